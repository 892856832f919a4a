/*
 * Builds an OkHttp client with a 5 MB disk cache in the app cache directory, an optional trust
 * store loaded from bundled certificates, and a chain of interceptors. build is the only entry
 * point. When sslEnabled is set, it calls trustManagerForCertificates, which uses
 * newEmptyKeyStore. It then attaches REWRITE_RESPONSE_INTERCEPTOR as a network interceptor and the
 * cache, logging and curl interceptors as application interceptors. Each call returns a new client
 * with its own Cache object over the same directory.
 */
package com.pelleren.sdk.service.http

import android.content.Context
import android.util.Log
import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpBuilder {

    fun build(
        context: Context,
        isProduction: Boolean = true,
        curl: Boolean = false,
        sslEnabled: Boolean = false,
        connectTimeOut: Long? = 20L,
        writeTimeout: Long? = 20L,
        readTimeout: Long? = 30L
    ): OkHttpClient {
        val cacheDirectory = context.cacheDir
        // 5 * 1024 * 1024 = 5,242,880 bytes is the cap on the response cache.
        val size = 5 * 1024 * 1024

        val cache = Cache(cacheDirectory, size.toLong())

        val logging = HttpLoggingInterceptor()
        // Production builds log nothing; otherwise the headers and bodies of every call are
        // logged.
        if (isProduction) {
            logging.level = HttpLoggingInterceptor.Level.NONE
        } else {
            logging.level = HttpLoggingInterceptor.Level.BODY
        }
        // A CurlInterceptor is added either way; with curl off, its logger drops each message, so
        // only the output changes.
        val curlInterceptor = if (curl)
            CurlInterceptor(object : Logger {
                override fun log(message: String) {
                    Log.d("Ok2Curl", message)
                }
            })
        else
            CurlInterceptor(object : Logger {
                override fun log(message: String) {
                    // curl output disabled
                }
            })

        var builder2 = OkHttpClient.Builder()

        try {
            if (sslEnabled) {
                // The finally block closes the stream whether or not the trust manager is built.
                val mInputStream = HttpInputStream.inputStream2018_2021(context)
                try {
                    val mTrustManager = trustManagerForCertificates(mInputStream)
                    val sslContext = SSLContext.getInstance("TLS")
                    // No key managers are supplied, so the context presents no client certificate,
                    // and it trusts only what mTrustManager accepts.
                    sslContext.init(null, arrayOf(mTrustManager), null)
                    val mSslSocketFactory = sslContext.socketFactory
                    // A null trust manager means the key store step failed, and the client keeps
                    // the platform's default socket factory and trust.
                    if (mTrustManager != null) {
                        builder2.sslSocketFactory(mSslSocketFactory, mTrustManager)
                    }
                } catch (e: GeneralSecurityException) {
                    throw e
                } finally {
                    mInputStream.close()
                }
            } else {
                // Platform default trust applies.
            }
        } catch (e: Exception) {
            throw e
        }

        builder2.cache(cache)
        // As a network interceptor it sees responses straight from the server, before the cache
        // decides whether to store them, so the rewritten headers make them cacheable.
        builder2.addNetworkInterceptor(REWRITE_RESPONSE_INTERCEPTOR)
        // Application interceptors run in the order added: CacheInterceptor first, then logging,
        // then curl.
        builder2.addInterceptor(CacheInterceptor(context))
        builder2.addInterceptor(logging)
        builder2.addInterceptor(curlInterceptor)

        // A null timeout skips the call and leaves OkHttp's default; values are in seconds, so
        // readTimeout 30 allows 30 seconds between reads.
        if(readTimeout != null) builder2.readTimeout(readTimeout.toLong(), TimeUnit.SECONDS)
        if(writeTimeout != null) builder2.writeTimeout(writeTimeout.toLong(), TimeUnit.SECONDS)
        if(connectTimeOut != null) builder2.connectTimeout(connectTimeOut.toLong(), TimeUnit.SECONDS)

        return builder2.build()

    }

    private val REWRITE_RESPONSE_INTERCEPTOR = Interceptor {chain ->
            val response = chain.proceed(chain.request())

            val cacheControlValue = response.header("Cache-Control")

            if (cacheControlValue == null || cacheControlValue.contains("no-store")
                || cacheControlValue.contains("no-cache")
                || cacheControlValue.contains("must-revalidate")
                || cacheControlValue.contains("max-age=0")) {

                response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + 5000)
                    .build()
            } else {
                response
            }


        }

    /**
     * Every X.509 certificate in the stream goes into a fresh key store under the aliases "0", "1"
     * and so on, and the method returns the single X509TrustManager the default factory builds
     * over that store. An empty stream throws IllegalArgumentException out of the method. Any
     * failure inside the try, including the trust-manager check, is caught and becomes a null
     * return.
     */
    @Throws(GeneralSecurityException::class)
    private fun trustManagerForCertificates(inputStream: InputStream): X509TrustManager? {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val certificates = certificateFactory.generateCertificates(inputStream)
        if (certificates.isEmpty()) {
            throw IllegalArgumentException("expected non-empty set of trusted certificates")
        }

        // Put the certificates a key store.
        val password = "password".toCharArray() // Any password will work.
        try {
            val keyStore = newEmptyKeyStore(password)
            var index = 0
            for (certificate in certificates) {
                val certificateAlias = Integer.toString(index++)
                keyStore.setCertificateEntry(certificateAlias, certificate)
            }

            // Use it to build an X509 trust manager.
            val keyManagerFactory = KeyManagerFactory.getInstance(
                KeyManagerFactory.getDefaultAlgorithm()
            )
            keyManagerFactory.init(keyStore, password)
            val trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
            trustManagerFactory.init(keyStore)
            val trustManagers = trustManagerFactory.trustManagers
            // sslSocketFactory needs an X509TrustManager, so exactly one such manager is required
            // here.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException("Unexpected default trust managers:" + trustManagers.contentToString())
            }
            return trustManagers[0] as X509TrustManager
        } catch (e: Exception) {
            // Any failure leaves the caller without a pinned trust manager
        }
        return null
    }

    /**
     * Loading a keystore of the platform default type from a null stream initialises it with no
     * entries; an IOException is rethrown as an AssertionError.
     */
    @Throws(GeneralSecurityException::class)
    private fun newEmptyKeyStore(password: CharArray): KeyStore {
        return try {
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            val `in`: InputStream? = null // By convention, 'null' creates an empty key store.
            keyStore.load(`in`, password)
            keyStore
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }


}
