/*
 * Extracts text from an image whose URI string arrives in the bundle and lets the user copy that
 * text. The text callback is registered on ImageRecognizeTool before any work starts. The image is
 * then loaded as a Bitmap, shown and handed to the tool, whose callback writes the text into
 * tvResults. A once-a-day ad check runs first and shares its stored time with
 * ImageRecognizeActivity.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityImageTextBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.ImageRecognizeTool
import cn.torretia.newmymvpkotlin.tool.showToast

class ImageTextActivity : BaseActivity<ActivityImageTextBinding>() {

    private val imageRecognizeTool = ImageRecognizeTool()
    private var imageUrl = ""
    override fun initData() {
        checkAndShowDailyAd()
        // Registered before startImageText is called, so a result from it reaches the view.
        imageRecognizeTool.setImageTextCall(DataCallCustom<String> { data ->
            binding.tvResults.text = data
        })
        imageUrl = getBundleData(0) as String
        GlideLoadingTool.getUriBitmap(this,getBundleData(0).toString(),DataCallCustom<Bitmap> { data ->
            binding.ivResultsPhoto.setImageBitmap(data)
            imageRecognizeTool.startImageText(data)
        })



        //复制到剪切板
        binding.ivCopy.setOnClickListener {
            val content = binding.tvResults.text.toString()
            // tvResults stays empty until the callback fills it, so a tap before then only shows
            // the no-result toast.
            if(content.isNotEmpty()){
                val mClipData = ClipData.newPlainText("lable",content)
                val cm = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(mClipData)
                showToast("已经为您复制到粘贴板！")
            }else{
                showToast("没有识别结果呢,请稍后再试试吧！")
            }
        }
    }

    private fun checkAndShowDailyAd() {
        val sharedPreferences = getSharedPreferences("ad_prefs2", Context.MODE_PRIVATE)
        val lastShowTime = sharedPreferences.getLong("last_show_time2", 0)
        val currentTime = System.currentTimeMillis()
        val dayInMillis = (1000 * 60 * 60 * 24).toLong()

        // Uses the same preference file and key as ImageRecognizeActivity, so an ad shown in
        // either screen counts for both for a day.
        if (currentTime - lastShowTime >= dayInMillis) {
            AdvertPlaque().advertPlaqueShow(this, "newinsert")
            sharedPreferences.edit().putLong("last_show_time2", currentTime).apply()
        }
    }
}
