/*
 * Date helpers that work on Unix timestamps in seconds, formatting them in the default locale and
 * time zone, checking whether they fall today, and measuring gaps in minutes or seconds.
 * getTimeString picks a short HH:mm form for today and a full date otherwise.
 */
package com.ralvotro.anxinbang.base.functional

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun getTimeString(time: Long,diff: Long): String? {
    // getDateDiff returns minutes, so only gaps above one minute produce text; for example, a
    // 120-second gap gives 2 and is formatted, while 90 seconds gives 1 and returns null.
    return if (time.getDateDiff(diff) > 1) {
        if (time.isToday()) time.getDateTimeToH() else time.getDateTimeToY()
    } else {
        null
    }
}

fun getTimeString(time: Long): String {
    return if (time.isToday()) time.getDateTimeToH() else time.getDateTimeToY()
}

fun Long.getDateTime(format: String = "yyyy-MM-dd"): String{
    // Seconds are multiplied by 1000 because SimpleDateFormat.format takes milliseconds.
    return SimpleDateFormat(format, Locale.getDefault()).format(this*1000)
}

fun Long.getDateTimeToM(format: String = "MM月dd日 HH:mm"): String{
    return SimpleDateFormat(format, Locale.getDefault()).format(this*1000)
}

fun Long.getDateTimeToY(format: String = "yyyy年MM月dd日 HH:mm"): String{
    return SimpleDateFormat(format, Locale.getDefault()).format(this*1000)
}

fun Long.getDateTimeToH(format: String = "HH:mm"): String{
    return SimpleDateFormat(format, Locale.getDefault()).format(this*1000)
}

fun Long.getDate(): String{
    return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this*1000)
}

@SuppressLint("SimpleDateFormat")
fun getToday(): String {
    val s = Calendar.getInstance()
    // Adding zero days leaves the current date unchanged.
    s.add(Calendar.DAY_OF_YEAR, 0)
    val date = s.time
    return SimpleDateFormat("yyyyMMdd").format(date)
}

@SuppressLint("SimpleDateFormat")
fun String.getDataTime(): Long {
    // The string must match yyyyMMddHHmm exactly or parse throws ParseException.
    val dt = SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault()).parse(this)
    val utime = dt.time/1000
    return utime
}

@SuppressLint("SimpleDateFormat")
fun getTomorrow(): String {
    val s = Calendar.getInstance()
    s.add(Calendar.DAY_OF_YEAR, 1)
    val date = s.time
    return SimpleDateFormat("yyyyMMdd").format(date)
}

fun Long.isToday(): Boolean{
    // Both sides are formatted as yyyyMMdd in the default time zone, so "today" means the local
    // calendar day.
    return this.getDate() == getToday()
}

// Returns the difference in minutes
fun Long.getDateDiff(diff: Long): Int{
    val minutes = (this-diff)/60
    val days = minutes/60/24
    return minutes.toInt()
}

// Returns the difference to now in minutes
fun Long.getDateDiff(): Int{
    // The result is positive when this timestamp lies in the future and negative when it has
    // passed.
    val seconds = this-System.currentTimeMillis()/1000
    val minutes = seconds/60
    val days = minutes/60/24
    return minutes.toInt()
}

 fun Long.getRemainingTime(): Long{
    return this-System.currentTimeMillis()/1000
 }
