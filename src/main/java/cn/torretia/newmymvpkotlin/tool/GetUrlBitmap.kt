/*
 * Opens the file at the given path and decodes it as RGB_565 with a sample size from
 * calculateSampleSize, returning null when anything throws.
 */
package cn.torretia.newmymvpkotlin.tool

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect

import java.io.FileInputStream

import kotlin.math.roundToInt

class GetUrlBitmap {

    fun getBitmap(url:String,number:Int): Bitmap? {
        var bitmap:Bitmap? = null
        try {
            val inputStream = FileInputStream(url)
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.RGB_565   //更改编码格式加载资源数据
            options.inJustDecodeBounds = true
            options.inSampleSize = calculateSampleSize(options, 100f, 100f,number)    //使用压缩比例
            options.inJustDecodeBounds = false
            bitmap =  BitmapFactory.decodeStream(inputStream, Rect(10, 10,10, 10), options)
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * When either outWidth or outHeight exceeds its target, returns the longer side divided by its
     * target, rounded: 400x300 against 100x100 gives 4. Otherwise number is returned unchanged.
     */
    private fun calculateSampleSize(options: BitmapFactory.Options, w: Float, h: Float,number: Int): Int {
        val width = options.outWidth
        val height = options.outHeight
        var temp = number
        if (w<width||h<height) {
            if (width>height){
                temp=(width/w).roundToInt()
            }else{
                temp=(height/h).roundToInt()
            }
        }
        return temp
    }

}
