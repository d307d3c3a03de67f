/*
 * Runs ML Kit's Chinese text recognizer on a bitmap and passes the recognized text to the DataCall
 * set through setImageTextCall; without that callback startImageText does nothing. The result
 * arrives asynchronously through the task listeners, and a failure shows a toast.
 */
package cn.torretia.newmymvpkotlin.tool

import android.graphics.Bitmap

import cn.torretia.newmymvpkotlin.myinterface.DataCall

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions

class ImageRecognizeTool {

    private var dataTextCall:DataCall<String>?=null
    fun setImageTextCall (dataTextCall: DataCall<String>){
        this.dataTextCall=dataTextCall
    }

    fun startImageText (bitmap: Bitmap){
        if (dataTextCall==null)return
        val options=ChineseTextRecognizerOptions.Builder().build()
        val recognizer= TextRecognition.getClient(options)
        // Rotation 0 means the bitmap is read as already upright.
        val image= InputImage.fromBitmap(bitmap,0)
        recognizer.process(image)
            .addOnSuccessListener {
                dataTextCall?.postData(it.text)
            }
            .addOnFailureListener {
                "转化文字失败".showToast()
            }
    }



}
