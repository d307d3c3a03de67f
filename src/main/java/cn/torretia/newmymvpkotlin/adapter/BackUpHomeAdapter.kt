/*
 * Lists the backup folders, each shown with its file count and a thumbnail. A per-row menu offers
 * delete and rename. Image taps and menu actions all go to the ItemDataOnClick listener through
 * sendOnClick, and the position argument tells which action happened.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemBackupBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import java.io.File

/**备份主界面的RecyclerView的适配器*/
class BackUpHomeAdapter(dataList: List<File>, itemDataOnClick: ItemDataOnClick<File>) :
        BaseAdapter<File, ItemBackupBinding>(dataList, itemDataOnClick) {
    /**
     * The title is the folder name followed by its file count in parentheses, so a folder "A"
     * holding 3 files shows "A(3)". listFiles() returns null for a non-directory or an unreadable
     * one, which counts as 0 and falls back to the default album image. Otherwise the first listed
     * file becomes the thumbnail.
     */
    override fun setDataView(binding: ItemBackupBinding, data: File, position: Int) {
        //读取文件夹内的文件
        val listFiles = data.listFiles()
        //设置文件名称
        binding.tvFileName.text = StringBuilder(data.name).append("(")
                .append(listFiles?.size ?: 0).append(")").toString()
        //设置图片
        if (listFiles != null && listFiles.isNotEmpty()) {
            //判断图片是否有数据
            GlideLoadingTool.glideLoad(binding.ivImageShow, listFiles[0].path, 15)
        } else {
            //读入默认数据
            binding.ivImageShow.setImageResource(R.mipmap.image_morenxiangce)
        }
        //监听事件
        binding.llMakeChoose.visibility = View.GONE
        // The menu is hidden on every bind, so a reused row never shows a menu opened for another
        // folder. The edit icon reveals it, and each menu action hides it again before reporting.
        binding.ivEditShow.setOnClickListener {
            binding.llMakeChoose.visibility = View.VISIBLE
        }
        binding.tvDelete.setOnClickListener {
            binding.llMakeChoose.visibility = View.GONE
            sendOnClick(it, -1, data);   //-1代表点击删除按钮
        }
        binding.tvReName.setOnClickListener {
            binding.llMakeChoose.visibility = View.GONE
            sendOnClick(it, -2, data);   //-2代表点击重命名按钮
        }

        //点击事件监听
        binding.ivImageShow.setOnClickListener {
            // Image taps pass the real row position, which is 0 or above, so they cannot be
            // mistaken for the -1 and -2 action codes.
            sendOnClick(it, position, data);
        }
    }

}
