/*
 * Shows an animal-recognition result for an image. The result comes either from a new request or
 * from a saved history entry. A String bundle value starts the live path: a loading dialog opens,
 * and the image is loaded into a Bitmap, kept in the bitmap field and shown. The presenter is then
 * asked for a result, which arrives through getSuccessful or getMessage, and both close the
 * dialog. An ImageRecognizeHistoryData value fills the views directly with no request, and the
 * copy button puts the result text on the clipboard.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.ImageRecognizeHistoryData
import cn.torretia.newmymvpkotlin.data.publicdata.recognize.AnimalData
import cn.torretia.newmymvpkotlin.data.publicdata.recognize.Result
import cn.torretia.newmymvpkotlin.databinding.ActivityImageRecognizeBinding
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.presenter.ImageRecognizePresenter
import cn.torretia.newmymvpkotlin.tool.BitmapToBase64Tool
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.showToast

class ImageRecognizeActivity : BaseMVPActivity<ActivityImageRecognizeBinding,AnimalData,ImageRecognizePresenter>() {
    /**
     * Set only on the live path, once loading finishes; addHistory needs it, so a result that
     * arrives while it is still null is not saved.
     */
    private var bitmap : Bitmap? = null
    override fun initData() {
        checkAndShowDailyAd()
        val bundleData = getBundleData(0)
        if(bundleData is String){
            DialogManagerTool.openLoadingDialog(this,"正在为您识别中，请稍等!")
            GlideLoadingTool.getUriBitmap(this,bundleData,DataCallCustom<Bitmap> { data ->
                bitmap = data
                binding.ivResultsPhoto.setImageBitmap(data)
                // The request is sent only after the bitmap is in place, and it passes the
                // original string rather than the bitmap.
                presenter.startGetData(bundleData)
            })
        }else if(bundleData is ImageRecognizeHistoryData){
            // Saved entries keep the image as a Base64 string, so it is decoded back to a Bitmap
            // here.
            binding.ivResultsPhoto.setImageBitmap(BitmapToBase64Tool().base642Bitmap(bundleData.image))
            binding.itResultsText.text = bundleData.name
            binding.tvResults.text = bundleData.content
        }


        //复制到剪切板
        binding.ivCopy.setOnClickListener {
            val content = binding.tvResults.text.toString()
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

        // On the first run the stored time reads as the default 0, so the ad shows at once; after
        // that it needs 86,400,000 ms since the stored time. ImageTextActivity uses the same file
        // and key, so an ad in either screen holds back both.
        if (currentTime - lastShowTime >= dayInMillis) {
            AdvertPlaque().advertPlaqueShow(this, "newinsert")
            sharedPreferences.edit().putLong("last_show_time2", currentTime).apply()
        }
    }

    override fun getMessage(message: String) {
        DialogManagerTool.dismissLoadingDialog()
        showToast(message)
    }

    override fun getSuccessful(data: AnimalData) {
        DialogManagerTool.dismissLoadingDialog()
        // Only the first entry of the result list is used; an empty list leaves the views
        // unchanged.
        if(data.result.size > 0){
            val dataAll = data.result[0]
            binding.itResultsText.text = dataAll.name
            if(dataAll.baike_info?.description != null){
                binding.tvResults.text = dataAll.baike_info?.description
            }
            // Results named "非动物" are shown but not written to history.
            if(dataAll.name != "非动物"){
                if(bitmap != null){
                    addHistory(bitmap!!,dataAll)
                }
            }
        }
    }

    private fun addHistory(bitmap: Bitmap, data : Result) {
        val imageRecognizeHistoryData = ImageRecognizeHistoryData(
            System.currentTimeMillis(),
            data.name,
            BitmapToBase64Tool().bitmapToBase64String(bitmap),
            data.score,
            data.baike_info?.description.toString()
        )
        UserDBHelper.Companion.userDBHelper.insertHistory(imageRecognizeHistoryData)
    }

}
