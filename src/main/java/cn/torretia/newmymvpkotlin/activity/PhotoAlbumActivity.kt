/*
 * Image picker that lists the files in a storage directory and hands them to RecoverTool. Each
 * image the tool reports is added to a three-column grid as it arrives. Tapping an image either
 * posts its url to ChooseCameraActivity or opens ImgCompressionActivity with it, depending on the
 * position passed in the bundle. Either choice then closes this screen.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.os.Environment
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.PhotoAlbumAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.databinding.ActivityPhotoAlbumBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.recover.RecoverTool
import java.io.File

class PhotoAlbumActivity : BaseActivity<ActivityPhotoAlbumBinding>() {
    private var position = 0
    private val dataList = ArrayList<RecoverData>()
    private var isIng = true
    // 数据恢复工具，回调为null表示加载结束
    private val recoverTool = RecoverTool(DataCallCustom {
        if (it == null) {
            isIng = true
        } else {
            dataList.add(it)
            binding.rvImgList.adapter?.notifyItemInserted(dataList.size - 1)
        }
    })
    override fun initData() {
        //获取位置
        position = getBundleData(0) as Int
        // 设置数据
        binding.rvImgList.apply {
            // 适配器
            adapter = PhotoAlbumAdapter(
                dataList,
                ItemDataOnClickCustom<RecoverData> { _, _, data ->
                    if (position <= 1) {
                        // Positions 0 and 1, and any negative value, return the url by event.
                        // Larger values open the compression page.
                        EventBus.postData(
                            EventBusData(
                                data.url,
                                ChooseCameraActivity::class.java.name, true
                            )
                        )
                    } else {//压缩页面
                        val intent = Intent(AppClient.appContext, ImgCompressionActivity::class.java)
                            .putExtras(MyBundleData.setKeyData(data.url))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        AppClient.appContext.startActivity(intent)
                    }
                    // The picker closes after either choice.
                    finish()
                })
            // 样式
            layoutManager = GridLayoutManager(context, 3)
            // Adds 10 spacing on each side of every grid cell.
            addItemDecoration(MyItemDecoration(10, 10, 10, 10))
        }
        //开始加载图片
        startImageList(0)
    }

    /**
     * 加载目录下的文件
     */
    private fun startImageList(position: Int) {
        // 按位置选择扫描目录
        val imgs = when (position) {
            // This parameter, not the position field, chooses the directory, and initData passes
            // 0, which selects DCIM.
            0 -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .listFiles()
            1 -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles()
            else -> Environment.getExternalStorageDirectory().listFiles()
        }
        // listFiles returns null when the directory is missing or unreadable. In that case nothing
        // is cleared and isIng keeps its value.
        if (imgs == null || imgs.isEmpty()) return
        // Marks a scan in progress, and the tool's null callback sets it back to true.
        isIng = false
        val loadPath = ArrayList<File>()
        for (img in imgs) {
            loadPath.add(img)
        }

        // Old results are dropped and the grid refreshed before the new scan streams in items.
        dataList.clear()
        binding.rvImgList.adapter?.notifyDataSetChanged()
        // 开始加载数据
        recoverTool.startRecover(loadPath, RecoverTool.imageSign)
    }


}
