package com.pelleren.sdk.utils

import android.annotation.SuppressLint
import android.content.Context
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * @param fotmat default "dd/MM/yyyy"
 * @return result format string depend on @param fotmat
 */
@SuppressLint("WrongConstant")
fun getToday(fotmat: String = "dd/MM/yyyy"): String{
    val date = Date()
    // Uses the device locale and zone.
    return SimpleDateFormat(fotmat, Locale.getDefault()).format(date)
}

/**
 * @param fotmat default "dd/MM/yyyy"
 * @param addDay default 0 if you want back to yesterday you can set it to -1
 * @param addMonth default 0 if you want next month you can set it to 1
 * @param addYear default 0 if you want next year you can set it to 1
 * @callbackString e.g. selected = getTodayCustom()
 * @callbackCalendar e.g. calendar = getTodayCustom()
 */
@SuppressLint("WrongConstant")
fun getTodayCustom(fotmat: String = "dd/MM/yyyy", addDay: Int = 0, addMonth: Int = 0, addYear: Int = 0,callbackString : ((date : String) ->  Unit)? = null,callbackCalendar: ((calendar: Calendar) ->  Unit)? = null){
    val calendar = GregorianCalendar.getInstance()
    // Day, month and year are added in this order. Adding months keeps the day of month but clamps
    // it, so Jan 31 plus one month gives Feb 28 or 29.
    calendar.add(Calendar.DATE, addDay)
    calendar.add(Calendar.MONTH, addMonth)
    calendar.add(Calendar.YEAR, addYear)
    val sdf = SimpleDateFormat(fotmat, Locale.getDefault())
    // The string callback runs before the calendar callback; either may be null.
    callbackString?.invoke(sdf.format(calendar.time))
    callbackCalendar?.invoke(calendar)
}

/**
 * @return currentTime e.g. 1580566987974
 */
@SuppressLint("SimpleDateFormat")
fun getCurrentTime(): Long {
    val cal = Calendar.getInstance()
    return cal.timeInMillis
}

/**
 * @return currentTime e.g. Thu Feb 20 16:30:44 GMT+07:00 2020
 */
fun getCurrentDate(): Date{
    return Calendar.getInstance().time
}

/**
 * @param digit2
 *
 * @return currentMonth e.g. 2 (February) if @param digit2 = false
 * @return currentMonth e.g. 02 (February) if @param digit2 = true
 */
fun getCurrentMonth(digit2: Boolean = false): String{
    // getMonth is zero-based, so 1 is added: February gives "2", or "02" with digit2.
    return if (digit2)  (getMonth()+1).format2LenStr() else (getMonth()+1).toString()
}

/**
 * @return currentCalendar e.g. [java.util.GregorianCalendar[time=?,areFieldsSet=false,areAllFieldsSet=false,lenient=true,zone=sun.util.calendar.ZoneInfo[id="GMT+07:00",offset=25200000,dstSavings=0,useDaylight=false,transitions=0,lastRule=null],firstDayOfWeek=2,
 * minimalDaysInFirstWeek=4,ERA=?,YEAR=2020,MONTH=1,WEEK_OF_YEAR=?,WEEK_OF_MONTH=?,DAY_OF_MONTH=29,DAY_OF_YEAR=?,DAY_OF_WEEK=?,DAY_OF_WEEK_IN_MONTH=?,AM_PM=?,HOUR=?,HOUR_OF_DAY=?,MINUTE=?,SECOND=?,MILLISECOND=?,ZONE_OFFSET=?,DST_OFFSET=?]
 */
fun getCalendar(): Calendar {
    return Calendar.getInstance()
}

/**
 * @param addYear default 0 if you want next year you can set it to 1
 * @return year e.g. 2020
 */
fun getYear(addYear: Int = 0): Int {
    val calendar = GregorianCalendar.getInstance()
    calendar.add(Calendar.YEAR, addYear)
    return calendar.get(Calendar.YEAR)
}

/**
 * @param addMonth default 0 if you want next month you can set it to 1
 * @return month e.g. 1 (February)
 *
 * wrong -> January value is 0
 */
fun getMonth(addMonth: Int = 0): Int {
    val calendar = GregorianCalendar.getInstance()
    calendar.add(Calendar.MONTH, addMonth)
    // Zero-based: January is 0 and December is 11.
    return calendar.get(Calendar.MONTH)
}

/**
 * @param addMonth default 0 if you want next month you can set it to 1
 * @return current date moved by @param addMonth months
 */
fun getMonthToDate(addMonth: Int = 0): Date {
    val calendar = GregorianCalendar.getInstance()
    calendar.add(Calendar.MONTH, addMonth)
    return calendar.time
}

/**
 * @param addDay default 0 if you want yesterday you can set it to -1
 * @return day e.g. 30
 */
fun getDay(addDay: Int = 0): Int {
    val calendar = GregorianCalendar.getInstance()
    calendar.add(Calendar.DATE, addDay)
    // Adding days rolls over month and year, e.g. the 31st plus one day gives 1.
    return calendar.get(Calendar.DAY_OF_MONTH)
}

/**
 * @param gmt default 0 if you want gmt+7 you can set it to 7
 * @param format default "dd/MM/yyyy"
 * @param thai default "true" if you want English you can set it to "false"
 *
 * @return thai date e.g.
 *      if @param format = "MMMM" return กุมภาพันธ์
 *      if @param format = "MMM" return ก.พ.
 *      if @param format = "MM" return 02
 *      if @param format = "yy" return 63
 *      if @param format = "yyyy" return 2563
 *      if @param format ="HH:mm" return 12:00
 *      a single-character format is used as the separator of dd, MM and yyyy
 *      ...
 */
fun Number?.secToDate(gmt: Int = 0,format: String = "dd/MM/yyyy",thai: Boolean = true,onNull:()-> String = { "-" }): String {
    // The receiver holds seconds: 1580566987 becomes 1580566987000 ms. toLong drops any fractional
    // part, and a null receiver returns onNull(), "-" by default.
    return this?.toLong()?.times(1000)?.let { getDate(it, gmt, format, thai) }?: onNull()
}

/**
 * Formats the date with a SimpleDateFormat pattern
 *
 * @param gmt default "0" if you want gmt+7 you can set it to "7"
 * @param format default "dd MMM yy, HH:mm"
 * @param thai default isThai(), if you want English you can set it to "false"
 *
 * @return thai date e.g.
 *      if @param format = "MMMM" return กุมภาพันธ์
 *      if @param format = "MMM" return ก.พ.
 *      if @param format = "MM" return 02
 *      if @param format = "yy" return 63
 *      if @param format = "yyyy" return 2563
 *      if @param format ="HH:mm" return 12:00
 *      a single-character format is used as the separator of dd, MM and yyyy
 *      ...
 */
fun getDate(timestamp: Long,gmt: Any = 0,format: String = "dd MMM yy, HH:mm", thai: Boolean = isThai()): String{
    var newFormat = format
    // mark the year so it can be replaced by the Buddhist year afterwards
    if (thai && newFormat.length != 1){
        // In Thai mode the year field is wrapped in "||" markers, which SimpleDateFormat prints
        // literally because they are not pattern letters, so the Gregorian year can be found and
        // swapped for the Buddhist year afterwards. "yyyy" is checked first so "yy" is never
        // wrapped inside a four-letter year.
        newFormat = if (newFormat.contains("yyyy")) newFormat.replace("yyyy", "||yyyy||") else newFormat.replace("yy", "||yy||")
    }
    val sdf: SimpleDateFormat = when {
        newFormat.length == 1 -> {
            // A single character is a separator, so "/" builds "dd/MM/yyyy" and "-" builds
            // "dd-MM-yyyy".
            SimpleDateFormat("dd${newFormat}MM${newFormat}yyyy", if (thai) Locale("th") else Locale("en"))
        }
        else -> {
            SimpleDateFormat(newFormat, if (thai) Locale("th") else Locale("en"))
        }
    }
    // The zone id is "GMT+" followed by gmt, so 7 gives "GMT+7". A negative gmt gives an id like
    // "GMT+-7", which TimeZone does not recognise and replaces with GMT.
    sdf.timeZone = TimeZone.getTimeZone("GMT+$gmt")
    val date = Date(timestamp)
    val c = Calendar.getInstance(TimeZone.getTimeZone("GMT+$gmt"))
    c.time = date
    val year = c.get(Calendar.YEAR)
    c.set(year,c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH),c.get(Calendar.HOUR_OF_DAY),c.get(Calendar.MINUTE),c.get(Calendar.SECOND))
    // A single-character format skipped the marker step, so this path keeps the Gregorian
    // four-digit year even when thai is true.
    return if (thai && format.length == 1){
        val sdf = sdf.format(c.time.time)
        sdf
    } else if (thai && newFormat.contains("yyyy")){
        val sdf = sdf.format(c.time.time)
        // The marker must match the year as printed in the formatter's zone, which is why year
        // comes from c in GMT+gmt. E.g. 2020 prints as "||2020||" and becomes 2563 (2020 + 543).
        sdf.replace("||${year.value()}||", (year + 543).value())
    } else if (thai && newFormat.contains("yy")){
        val sdf = sdf.format(c.time.time)
        // The two-digit form keeps the last two digits of the Buddhist year: 2020 + 543 = 2563
        // gives "63" in place of the marker "||20||".
        val value = (year + 543).value().substring(2)
        sdf.replace("||${year.value().substring(2)}||", value)
    }
    else sdf.format(c.time.time)
}

/**
 * @param mDate e.g. 20/12/2019
 * @param format default "dd/MM/yyyy"
 *
 * @return thai date e.g. Fri Dec 20 00:00:00 GMT+07:00 2019
 */
fun getDateToCalendar(mDate: String, format: String = "dd/MM/yyyy"): Date {
    // On a parse failure the current time is returned, so a bad string cannot be told apart from
    // now.
    val date = Date()
    try {
        // Parses with the device locale and zone.
        val sdf = SimpleDateFormat(format)
        return sdf.parse(mDate)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

/**
 * @param mDate e.g. 20/12/2019
 * @param gmt e.g. gmt+7 you can set it to "7"
 * @param formatDate e.g. "dd/MM/yyyy"
 * @param returnFormat e.g. "dd MMM yy, HH:mm"
 *
 * @return thai date e.g. 20 ธ.ค. 62, 00:00
 */
fun getDate(mDate: String, gmt: Any, formatDate: String, returnFormat: String,thai: Boolean = isThai()): String {
    var date: Date? = null
    try {
        val sdf = SimpleDateFormat(formatDate)
        date = sdf.parse(mDate)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    // An unparseable mDate yields "" rather than an exception.
    var result = ""
    date?.let { result =  getDate(it.time, gmt, returnFormat, thai) }
    return result
}

/**
 * @param date e.g. 18 Feb 2018 00:00:00 GMT+07:00
 * @param pattern e.g. "dd MMM yyyy HH:mm:ss zzz"
 *
 * @return result e.g. Sun Feb 18 00:00:00 GMT+07:00 2018
 */
@Throws(ParseException::class)
fun parseToDate(date: String, pattern: String): Date {
    val format = SimpleDateFormat(pattern)
    return format.parse(date)
}

/**
 * @param date e.g. 18 Feb 2018 00:00:00 GMT+07:00
 * @param pattern e.g. "dd MMM yyyy HH:mm:ss zzz"
 * @param gmt e.g. gmt+7 you can set it to "7"
 *
 * @return result e.g. [java.util.GregorianCalendar[time=?,areFieldsSet=false,areAllFieldsSet=false,lenient=true,zone=sun.util.calendar.ZoneInfo[id="GMT+07:00",offset=25200000,dstSavings=0,useDaylight=false,transitions=6,lastRule=null],firstDayOfWeek=2,minimalDaysInFirstWeek=4,ERA=1,YEAR=2018,MONTH=1,WEEK_OF_YEAR=8,WEEK_OF_MONTH=3,DAY_OF_MONTH=18,DAY_OF_YEAR=49,DAY_OF_WEEK=1,DAY_OF_WEEK_IN_MONTH=3,AM_PM=0,HOUR=0,HOUR_OF_DAY=0,MINUTE=0,SECOND=0,MILLISECOND=0,ZONE_OFFSET=25200000,DST_OFFSET=0]
 */
@Throws(ParseException::class)
fun parseToCalendar(date: String, pattern: String,gmt: Any): Calendar {
    val format = SimpleDateFormat(pattern)
    format.timeZone = TimeZone.getTimeZone("GMT+$gmt")
    // The text is parsed in GMT+gmt unless it carries its own zone, as with "zzz", which then
    // takes precedence. The returned Calendar itself uses the device zone.
    return Calendar.getInstance().apply { time = format.parse(date) }
}

/**
 * @param date e.g. 18 Feb 2018 00:00:00 GMT+07:00
 * @param pattern e.g. "dd MMM yyyy HH:mm:ss zzz"
 * @param timeZoneThai true -> timezone +7 and 8 hours are added to the result, false -> timezone +0
 *
 * @return result e.g. [java.util.GregorianCalendar[time=?,areFieldsSet=false,areAllFieldsSet=false,lenient=true,zone=sun.util.calendar.ZoneInfo[id="GMT+07:00",offset=25200000,dstSavings=0,useDaylight=false,transitions=6,lastRule=null],firstDayOfWeek=2,minimalDaysInFirstWeek=4,ERA=1,YEAR=2018,MONTH=1,WEEK_OF_YEAR=8,WEEK_OF_MONTH=3,DAY_OF_MONTH=18,DAY_OF_YEAR=49,DAY_OF_WEEK=1,DAY_OF_WEEK_IN_MONTH=3,AM_PM=0,HOUR=0,HOUR_OF_DAY=0,MINUTE=0,SECOND=0,MILLISECOND=0,ZONE_OFFSET=25200000,DST_OFFSET=0]
 */
@Throws(ParseException::class)
fun parseToCalendar(date: String, pattern: String,timeZoneThai: Boolean): Calendar {
    val format = SimpleDateFormat(pattern)
    format.timeZone = TimeZone.getTimeZone("GMT+${if (timeZoneThai) "7" else "0"}")
    return Calendar.getInstance().apply {
        time = format.parse(date)
        if (timeZoneThai){
            // After parsing in GMT+7, 28800000 ms (8 hours) is added to the instant.
            timeInMillis += 28800000L
        }
    }
}

/**
 * @param symbolStartEnd default "" for example if date is 12 Jan 2020 -> then you must set value is " "
 *
 * @return e.g. 12 Jan 2020 -> 12 ม.ค. 2020
 */
fun String.replaceShortMonthEngToThai(context: Context,symbolStartEnd: String = ""): String {
    when {
        context.isEnglish() -> {
            return this
        }
        // With the default "" the abbreviation also matches inside longer words, e.g. the "Mar" in
        // "March", so pass " " for "12 Jan 2020". Only the first month found in Jan to Nov order
        // is replaced. The else branch replaces Dec or leaves the text unchanged.
        this.contains("${symbolStartEnd}Jan${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}Jan${symbolStartEnd}", "${symbolStartEnd}ม.ค.${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}Feb${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}Feb${symbolStartEnd}", "${symbolStartEnd}ก.พ.${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}Mar${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}Mar${symbolStartEnd}", "${symbolStartEnd}มี.ค.${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}Apr${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}Apr${symbolStartEnd}", "${symbolStartEnd}เม.ย.${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}May${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}May${symbolStartEnd}", "${symbolStartEnd}พ.ค.${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}Jun${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}Jun${symbolStartEnd}", "${symbolStartEnd}มิ.ย.${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}Jul${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}Jul${symbolStartEnd}", "${symbolStartEnd}ก.ค.${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}Aug${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}Aug${symbolStartEnd}", "${symbolStartEnd}ส.ค.${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}Sep${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}Sep${symbolStartEnd}", "${symbolStartEnd}ก.ย.${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}Oct${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}Oct${symbolStartEnd}", "${symbolStartEnd}ต.ค.${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}Nov${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}Nov${symbolStartEnd}", "${symbolStartEnd}พ.ย.${symbolStartEnd}")
        }
        else -> {
            return this.replace("${symbolStartEnd}Dec${symbolStartEnd}", "${symbolStartEnd}ธ.ค.${symbolStartEnd}")
        }
    }
}

/**
 * @param symbolStartEnd default "" for example if date is 12 January 2020 -> then you must set value is " "
 *
 * @return e.g. 12 January 2020 -> 12 มกราคม 2020
 */
fun String.replaceFullMonthEngToThai(context: Context,symbolStartEnd: String = ""): String {
    when {
        context.isEnglish() -> {
            return this
        }
        // Only the first month found in January to November order is replaced. The else branch
        // replaces December or returns the text unchanged.
        this.contains("${symbolStartEnd}January${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}January${symbolStartEnd}", "${symbolStartEnd}มกราคม${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}February${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}February${symbolStartEnd}", "${symbolStartEnd}กุมภาพันธ์${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}March${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}March${symbolStartEnd}", "${symbolStartEnd}มีนาคม${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}April${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}April${symbolStartEnd}", "${symbolStartEnd}เมษายน${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}May${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}May${symbolStartEnd}", "${symbolStartEnd}พฤษภาคม${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}June${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}June${symbolStartEnd}", "${symbolStartEnd}มิถุนายน${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}July${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}July${symbolStartEnd}", "${symbolStartEnd}กรกฎาคม${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}August${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}August${symbolStartEnd}", "${symbolStartEnd}สิงหาคม${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}September${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}September${symbolStartEnd}", "${symbolStartEnd}กันยายน${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}October${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}October${symbolStartEnd}", "${symbolStartEnd}ตุลาคม${symbolStartEnd}")
        }
        this.contains("${symbolStartEnd}November${symbolStartEnd}") -> {
            return this.replace("${symbolStartEnd}November${symbolStartEnd}", "${symbolStartEnd}พฤศจิกายน${symbolStartEnd}")
        }
        else -> {
            return this.replace("${symbolStartEnd}December${symbolStartEnd}", "${symbolStartEnd}ธันวาคม${symbolStartEnd}")
        }
    }
}

/**
 * @param justNow default "just now" for example if date time is [1s ago .. 59s ago] -> return value is "just now"
 * @param minAgo default "a min ago" for example if date time is [60s ago] -> return value is "a min ago"
 * @param minsAgo default "mins ago" for example if date time is [2min ago .. 49min ago] -> return value is "2 mins ago" .. "49 mins ago"
 * @param hourAgo default "a hour ago" for example if date time is [50min ago .. 89min ago] -> return value is "a hour ago",
 *      from 90min ago to less than 24h ago it follows the hour count e.g. "2 a hour ago"
 * @param yesterday default "yesterday" for example if date time is [24h ago .. less 48h ago] -> return value is "yesterday"
 * @param dayAgo default "days ago" for example if date time is [48h ago .. less 7 day ago] -> return value is "2 days ago"
 * @param weekAgo default "week ago" for example if date time is [7 day ago ... less 2 week ago...] -> return value is "1 week ago"
 * @param weeksAgo default "weeks ago" for example if date time is [2 week ago ... less 3.5 week ago...] -> return value is "2 weeks ago", "3 weeks ago"
 *
 * @param format24hours default "dd/MM/yyyy h:mm aa", not used
 * @param formatDay default "dd/MM/yyyy" for example if date time is more than 3.5 weeks ago -> return value is 12/12/2018
 *
 * @param context optional, the result is the same with or without it
 * @param gmt default 7 for gmt+7
 * @param forceEng default false, not used
 * @param isThai default false
 * @return result
 */
@SuppressLint("SimpleDateFormat", "WrongConstant")
fun Long.getTimeAgo(
    justNow: String = "just now",
    minAgo: String = "a min ago",
    minsAgo: String = "mins ago",
    hourAgo: String = "a hour ago",
    yesterday: String = "yesterday",
    dayAgo: String = "days ago",
    weekAgo: String = "week ago",
    weeksAgo: String = "weeks ago",
    format24hours: String = "dd/MM/yyyy h:mm aa",
    formatDay: String = "dd/MM/yyyy",
    context: Context? = null,
    gmt: Any = 7,
    forceEng: Boolean = false,
    isThai : Boolean = false
): String {
    val now = context?.run {
        // The current instant is used as is, independent of any zone. Both branches
        // compute the same value, so context has no effect.
        getCurrentTime()
    }?: getCurrentTime()
    // A timestamp in the future gives a negative diff and falls into the first branch, returning
    // justNow.
    val diff: Long = now - this
    return when {
        diff < 60000L -> {
            justNow
        }
        diff < 2 * 60000L -> {
            minAgo
        }
        // Gives a count of 2 to 49 whole minutes.
        diff < 50 * 60000L -> {
            (diff / 60000L).toString() + " $minsAgo"
        }
        diff < 90 * 60000L -> {
            hourAgo
        }
        // From 90 minutes up to 24 hours the whole-hour count goes in front of hourAgo, e.g. 5h30m
        // gives "5 a hour ago".
        diff < 24 * 3600000L -> {
            (diff / 3600000L).toString()+ " $hourAgo"
        }
        diff < 48 * 3600000L -> {
            yesterday
        }
        // 48 hours up to 7 days gives a count of 2 to 6.
        diff < 7 * 86400000L -> {
            (diff / 86400000L).toString()+" $dayAgo"
        }
        // 7 to 13 days always gives "1" followed by weekAgo.
        diff < 2 * 604800000L -> {
            (diff / 604800000L).toString()+" $weekAgo"
        }
        // 3.5 weeks is 2116800000 ms, compared as a Double. Between 2 and 3.5 weeks the whole-week
        // count is 2 or 3.
        diff < 3.5 * 604800000L -> {
            (diff / 604800000L).toString()+" $weeksAgo"
        }
        else -> {
            // Older than 3.5 weeks, the timestamp is printed with formatDay in GMT+gmt; isThai
            // selects the Thai locale and the Buddhist year.
            getDate(this,gmt, formatDay,isThai)
        }
    }

}

/**
 * @return format2LenStr e.g. 01-09
 */
fun Int.format2LenStr(): String{
    // Only values under 10 are padded: 7 gives "07" and 12 stays "12".
    return if (this<10){
        "0$this"
    }
    else this.toString()
}

/**
 * @return Months(January - December)
 */
fun getMonths(isThai: Boolean): ArrayList<String>{
    val locale = if (isThai) Locale("th") else Locale.US
    return ArrayList(DateFormatSymbols(locale).months.toList())
}

/**
 * @return Array<Months>(January - December)
 */
fun getMonthArray(isThai: Boolean): Array<String> {
    val locale = if (isThai) Locale("th") else Locale.US
    return DateFormatSymbols(locale).months
}

/**
 * @return Years e.g. 2019,2020,2021,...
 */
fun getYearsByRange(start: Int,end: Int): ArrayList<Int>{
    // Both ends are included; a start greater than end gives an empty list.
    return ArrayList((start..end).toList())
}

/**
 * @param year e.g. 1988
 */
fun isLeapYear(year: Int): Boolean{
    // && binds tighter than ||, so the rule is divisible by 4 but not by 100, or divisible by 400.
    // 1900 is not a leap year; 2000 and 1988 are.
    return ((year%4 == 0) && (year%100!=0) || (year%400==0))
}
