/*
 * Pattern constants and conversions between epoch milliseconds, formatted text and parsed dates.
 * The Long overload formats in the default zone, while the String overload keeps the wall-clock
 * time written in the ISO text and drops its offset.
 */
package cn.torretia.newmymvpkotlin.tool

import android.annotation.SuppressLint
import android.os.Build

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

@SuppressLint("SimpleDateFormat")
 object TimeStampTool {
    const val formatHttp="yyyyMMdd"
    const val formatWeek4="EEEE"
    const val formatWeek3="EEE"
    const val formatYMD="yyyy年MM月dd日"
    const val formatYMDGG="yyyy-MM-dd"
    const val formatYMDH="yyyy-MM-dd HH"
    const val formatYMDHMS="yyyy-MM-dd HH:mm:ss"
    const val formatYMDEEEE="yyyy-MM-dd EEEE"
    const val formatYMDEEE="yyyy-MM-dd EEE"
    const val formatMD="MM月dd日"
    const val formatMDEEE="MM月dd日 EEEE"
    /**
     * hh gives the 1–12 hour with no AM/PM marker; formatA yields only that marker.
     */
    const val formathm="hh:mm"
    const val formatHM="HH:mm"
    const val formatH="HH"
    const val formatHMS="HH:mm:ss"
    const val formatA="a"

    fun getTimeDateString(time: Long, format: String): String {
        val df= SimpleDateFormat(format)
        return df.format(Date(time))
    }

    fun getTimeDateString(time: String, format: String): String {
        // java.time needs API 26; older devices get an empty string.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val localDateTime = LocalDateTime.parse(time, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                localDateTime.format(DateTimeFormatter.ofPattern(format))
            } else {
                ""
            }
    }

    private fun getTime(originalTime: String, format: String): String {
        // The parsed instant is moved to a fixed GMT+8 offset before formatting.
        val dateTime = ZonedDateTime.parse(originalTime)
        val beijingZone = ZoneId.of("GMT+8")
        val beijingTime = dateTime.withZoneSameInstant(beijingZone)
        val outputFormat = DateTimeFormatter.ofPattern(format)
        return beijingTime.format(outputFormat)
    }

    /**将日期转换为时间戳**/
    @Throws(ParseException::class)
    fun getTimeLong(date:String):Long{
        var sdf = SimpleDateFormat("yyyy-MM-dd")
        // Returns midnight of that day in the default zone; a null parse result becomes 0, and
        // unparsable text throws ParseException.
        return sdf.parse(date)?.time?:0L
    }

    /**将String日期格式转换为时间戳**/
    fun getTimeLongString(date:String):Long{
        // Relies on the legacy Date(String) parser, which throws IllegalArgumentException for text
        // it cannot read.
        return Date(date).time
    }

}
