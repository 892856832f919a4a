package com.pelleren.megabangna

import java.io.File
import java.net.Socket
import java.nio.channels.FileChannel
import java.nio.file.Paths
import java.nio.file.StandardOpenOption
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Starts the stand-in server (stubs/server) as its own process on 127.0.0.1:443, once per test JVM, and
 * keeps its output: the OTP codes it "sends" by SMS are read from there.
 */
object StubServerProcess {
    /** Kept in the system properties: Robolectric loads this object once per sandbox, the server runs once. */
    @Suppress("UNCHECKED_CAST")
    val output: MutableList<String>
        get() = System.getProperties().getOrPut("stub.server.output") { CopyOnWriteArrayList<String>() } as MutableList<String>

    @Synchronized
    fun start() {
        if (System.getProperties().containsKey("stub.server.output")) return
        // one test JVM at a time on this machine holds port 443: wait for the others to finish
        val lock = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "stub-server-443.lock"),
            StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock()
        System.getProperties()["stub.server.lock"] = lock
        while (portOpen()) Thread.sleep(500)
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(
            java, "-cp", System.getProperty("java.class.path"), "stubserver.StubServer",
            "stubs/server/data.json", System.getProperty("stub.keystore", "target/stub-server.p12"), "changeit", "443"
        ).redirectError(File("target/stub-server.log")).start()
        val ready = CountDownLatch(1)
        val lines = output
        Thread {
            process.inputStream.bufferedReader().forEachLine {
                lines.add(it)
                if (it.startsWith("STUB SERVER READY")) ready.countDown()
            }
        }.apply { isDaemon = true }.start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        check(ready.await(30, TimeUnit.SECONDS)) { "stand-in server did not start" }
    }

    /** The code of the last OTP the server issued for this mobile number (its "OTP <mobile> <refcode> <code>" line). */
    fun lastOtp(mobile: String): String {
        // the server's output is read on another thread: the line may come a moment after the answer
        val end = System.currentTimeMillis() + 5000
        while (output.none { it.startsWith("OTP $mobile ") } && System.currentTimeMillis() < end) Thread.sleep(20)
        return output.last { it.startsWith("OTP $mobile ") }.split(" ")[3]
    }

    private fun portOpen() = try { Socket("127.0.0.1", 443).close(); true } catch (e: Exception) { false }
}
