/*
 * Previews an image at a compression factor the user chooses and saves that preview. The image
 * location comes from the bundle. Each valid factor typed into the input rebuilds the preview
 * through GetUrlBitmap and stores it in saveBitmap, so saving writes whichever preview was built
 * last. The screen opens at factor 4, and a daily ad appears only after a successful save.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityImgCompressionBinding
import cn.torretia.newmymvpkotlin.tool.GetUrlBitmap
import cn.torretia.newmymvpkotlin.tool.saveImage
import cn.torretia.newmymvpkotlin.tool.showToast

class ImgCompressionActivity : BaseActivity<ActivityImgCompressionBinding>() {


    /**
     * Holds the last preview that was built; save does nothing while it is null.
     */
    private var saveBitmap: Bitmap? = null
    private var getUrlBitmap = GetUrlBitmap()
    private var urlString = ""
    override fun initData() {
        urlString = getBundleData(0).toString()
        binding.edInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                /**
                 * 监听文字变化输出结果
                 * 过压缩倍数只能1-10
                 */
                if(TextUtils.isEmpty(s.toString())) return
                val i = s.toString().toInt()
                if( i> 0 && i< 11){
                    setPreviewImg(i)
                }else{
                    showToast("请输入1-10之间的数字哦！")
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        //默认是4
        setPreviewImg(4)
    }

    override fun initOnclick() {
        binding.tvCompressionOk.setOnClickListener {
            saveBitmap()
        }
        binding.tvFinish.setOnClickListener {
            finish()
        }
    }

    /**
     * 开始压缩
     */
    private fun setPreviewImg(i : Int) {
        saveBitmap = getUrlBitmap.getBitmap(urlString,i)
        binding.ivImagePreview.setImageBitmap(saveBitmap)
    }


    private fun saveBitmap() {
        if(saveBitmap == null) return
        // saveImage reports success as a Boolean, and the ad check runs only on success.
        if (saveImage(saveBitmap!!, null)){
            showToast("压缩成功，请到相册查看文件")
            checkAndShowDailyAd()
        }else{
            showToast("压缩失败，请稍后重试")
        }
    }

    private fun checkAndShowDailyAd() {
        // Uses its own preference file and key, so this screen's daily ad is timed separately from
        // the recognition screens.
        val sharedPreferences = getSharedPreferences("ad_prefs1", Context.MODE_PRIVATE)
        val lastShowTime = sharedPreferences.getLong("last_show_time1", 0)
        val currentTime = System.currentTimeMillis()
        val dayInMillis = (1000 * 60 * 60 * 24).toLong()

        if (currentTime - lastShowTime >= dayInMillis) {
            AdvertPlaque().advertPlaqueShow(this, "newinsert")
            sharedPreferences.edit().putLong("last_show_time1", currentTime).apply()
        }
    }
}
