/*
 * Lists past image-similarity results. Each row decodes the stored Base64 image into a bitmap and
 * shows the record's name, date and similarity. A tap on a row opens ImageRecognizeActivity with
 * that record passed through MyBundleData.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.content.Intent
import cn.torretia.newmymvpkotlin.activity.ImageRecognizeActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.ImageRecognizeHistoryData
import cn.torretia.newmymvpkotlin.databinding.ItemHistoryBinding
import cn.torretia.newmymvpkotlin.tool.BitmapToBase64Tool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

/**相似度识别历史的适配器*/
class HistoryAdapter(dataList: List<ImageRecognizeHistoryData>) :
    BaseAdapter<ImageRecognizeHistoryData, ItemHistoryBinding>(dataList, null) {
    /**
     * A single decoder is shared by every row instead of being created on each bind.
     */
    private val base64Tool = BitmapToBase64Tool()
    /**
     * The record id is passed to getTimeDateString as the time value and shown as yyyy-MM-dd. The
     * similarity is appended after a fixed Chinese label.
     */
    override fun setDataView(binding: ItemHistoryBinding, data: ImageRecognizeHistoryData, position: Int) {
        //设置图片
        binding.ivImageBase.setImageBitmap(base64Tool.base642Bitmap(data.image))

        //设置图片的名称
        binding.tvImageName.text = data.name

        //设置识别的时间
        binding.tvItemTime.text = TimeStampTool.getTimeDateString(data.id, "yyyy-MM-dd")

        //设置相似度
        binding.tvSimilarity.text = "相似度：" + data.similarity

        //点击事件，跳转到相似度识别界面并传入此条数据
        binding.root.setOnClickListener {
            // The intent is started from the application context, not an Activity. That is why
            // FLAG_ACTIVITY_NEW_TASK is set below; without it Android refuses the launch from a
            // non-Activity context.
            val intent = Intent(AppClient.appContext, ImageRecognizeActivity::class.java)
                .putExtras(
                    MyBundleData.setKeyData(data)
                )
            //开启界面
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The activity reads the record back from the intent's extras, which MyBundleData
            // filled.
            AppClient.appContext.startActivity(intent)
        }
    }
}
