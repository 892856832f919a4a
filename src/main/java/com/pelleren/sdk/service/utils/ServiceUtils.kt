/*
 * Static helpers for SDK setup and formatting. initialBzbsApplication writes the base URL, app id,
 * flags and context into the shared BzbsInstance, stores the chosen SSL input stream type in
 * SharedPreferences and starts the cache. getInputStreamType reads that stored value back, and
 * getDate turns epoch milliseconds into a date string.
 */
package com.pelleren.sdk.service.utils

import android.content.Context
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.BzCacheLibs
import com.pelleren.sdk.service.http.InputStreamType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.jvm.JvmStatic

class ServiceUtils {
  companion object {
    @JvmStatic
    @JvmOverloads
    fun initialBzbsApplication(
      context: Context,
      baseUrl: String,
      appId: String,
      isProduction: Boolean = true,
      sslEnabled: Boolean = true,
      sslVersion: InputStreamType = InputStreamType.Input_2018_2021,
      useJWTToken: Boolean? = false
    ) {
      // Any exception is only printed, so a failure partway through leaves the earlier settings
      // applied and the later steps, such as caching, not started.
      try {
        BzbsInstance.instance.setBasePath(baseUrl)
        BzbsInstance.instance.setAppId(appId)
        BzbsInstance.instance.setProduction(isProduction)
        BzbsInstance.instance.setSslEnabled(sslEnabled)
        BzbsInstance.instance.setContext(context)
        BzbsInstance.instance.setUseJWTToken(useJWTToken?: false)
        setInputStreamType(context, sslVersion)
        BzCacheLibs.initCaching(context)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    fun clearData() {
      BzCacheLibs.clearSynchronous()
    }

    @JvmStatic
    fun setInputStreamType(context: Context, inputStreamType: InputStreamType) {
      val sharedPreferenceInputStreamType =
        context.getSharedPreferences("InputStreamType", Context.MODE_PRIVATE)
      val editor = sharedPreferenceInputStreamType.edit()
      editor.putString("KEY_InputStreamType", inputStreamType.toString())
      // apply writes to disk asynchronously, but the in-memory preferences already hold the value,
      // so an immediate getInputStreamType sees it.
      editor.apply()
    }

    @JvmStatic
    fun getInputStreamType(context: Context): String? {
      val sharedPreferenceInputStreamType =
        context.getSharedPreferences("InputStreamType", Context.MODE_PRIVATE)
      return sharedPreferenceInputStreamType.getString(
        "KEY_InputStreamType",
        InputStreamType.Input_2018_2021.toString()
      )
    }

    @JvmStatic
    fun getDate(
      timestamp: Long,
      GMT: Any = 0,
      format: String = "dd/MM/yyyy",
      thai: Boolean = false
    ): String {
      var formatType= SimpleDateFormat(format)
      // A one-character format is treated as a separator: "-" yields "dd-MM-yyyy".
      if(format.length==1)
        formatType= SimpleDateFormat("dd"+format+"MM"+format+"yyyy")
      formatType.timeZone = TimeZone.getTimeZone("GMT+$GMT")
      var date = Date(timestamp)
      var cal = Calendar.getInstance()
      cal.time = date
      // Sets year through second again, with the year shifted by 543 when thai is set, so 2020 is
      // printed as 2563.
      cal[cal[Calendar.YEAR] + if (thai) 543 else 0,cal[Calendar.MONTH],cal[Calendar.DATE],cal[Calendar.HOUR_OF_DAY],cal[Calendar.MINUTE]] =cal[Calendar.SECOND]
      date = cal.time
      return formatType.format(date.time)
    }
  }
}
