/*
 * Fills each app row with the entry's icon, version name and label. A check box is kept in step
 * with the entry's isChoose flag, so the selection lives on the data object and survives rows
 * being rebound.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.AppInfoData
import cn.torretia.newmymvpkotlin.databinding.ItemApkBinding

class ApkAdapter(dataList: List<AppInfoData>) : BaseAdapter<AppInfoData, ItemApkBinding>(dataList, null) {

    override fun setDataView(binding: ItemApkBinding, data: AppInfoData, position: Int) {
        binding.ivItemImage.setImageDrawable(data.icon)
        binding.tvItemVersionName.text = data.versionName
        binding.tvItemName.text = data.label
        binding.checkBox.isChecked = data.isChoose
        // A tap anywhere on the row flips isChoose and pushes it to the box. A tap on the box
        // itself has already toggled the box, so its listener copies the box's state back instead.
        binding.root.setOnClickListener {
            data.isChoose = !data.isChoose
            binding.checkBox.isChecked = data.isChoose
        }
        binding.checkBox.setOnClickListener {
            data.isChoose = binding.checkBox.isChecked
        }
    }
}
