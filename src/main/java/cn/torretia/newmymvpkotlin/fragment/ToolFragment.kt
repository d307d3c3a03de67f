/*
 * Fills a tools screen with two tappable grids of tool entries and two banner slots, and sends
 * each tap to a screen. initData builds parallel icon, title and (for the second grid) subtitle
 * lists. It hands them to an adapter whose click callback switches on the tapped position, then
 * sets the grid layout. initOnclick only loads the banners. Entries that work on images first go
 * through chooseQx, which asks for storage access with a message built from the entry's title and
 * starts the target screen only when the request succeeds.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.BackupActivity
import cn.torretia.newmymvpkotlin.activity.BmiActivity
import cn.torretia.newmymvpkotlin.activity.ChooseCameraActivity
import cn.torretia.newmymvpkotlin.activity.HeadActivity
import cn.torretia.newmymvpkotlin.activity.LevelActivity
import cn.torretia.newmymvpkotlin.activity.PhotoAlbumActivity
import cn.torretia.newmymvpkotlin.activity.PoetryActivity
import cn.torretia.newmymvpkotlin.activity.RandomActivity
import cn.torretia.newmymvpkotlin.activity.RecordsPassWordActivity
import cn.torretia.newmymvpkotlin.adapter.ToolAdapterOne
import cn.torretia.newmymvpkotlin.adapter.ToolAdapterTwo
import cn.torretia.newmymvpkotlin.advermanager.AdvertBanner
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.databinding.FragmentToolBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.permissions.manager.PermissionsManager

class ToolFragment :BaseFragment<FragmentToolBinding>() {
    /**
     * When true, a fourth entry is appended to the second grid's icon, title and subtitle lists.
     * It starts false, and position 3 of that grid exists only while it is true.
     */
    private var isShi:Boolean = false
    override fun initData() {
        //工具列表1
        binding.rvToolList1.apply {
            // run yields the adapter as its last expression. imgList and textList are parallel, so
            // grid position i shows imgList[i] with textList[i], and the click callback indexes
            // textList with that same position.
            adapter = this@ToolFragment.run {
                val imgList : MutableList<Int> = mutableListOf()
                imgList.add(R.mipmap.icon_gongju_paizhaoshizi)
                imgList.add(R.mipmap.icon_gongju_shidongwu)
                imgList.add(R.mipmap.icon_gongju_tupianyasuo)
                imgList.add(R.mipmap.icon_gongju_touxiangsheji)
                imgList.add(R.mipmap.icon_gongju_suijimima)
                imgList.add(R.mipmap.icon_gongju_mimajilkuben)

                val textList : MutableList<String> = mutableListOf()
                textList.add("拍照识字")
                textList.add("拍照识别动物")
                textList.add("图片压缩")
                textList.add("头像设计")
                textList.add("随机密码")
                textList.add("密码记录本")
                // Positions 0 to 3 wait for the permission request before starting their screen,
                // while 4 and 5 start at once. A position outside 0..5 matches no branch and does
                // nothing.
                ToolAdapterOne(imgList,textList, ItemDataOnClickCustom { view, index, innerV ->
                    when(index){
                        0->{
                            chooseQx(textList[index], tfInterface = TFInterfaceCustom {
                                // Positions 0 and 1 open the same screen and differ only in their
                                // extras: tapping position 1 passes setKeyData(1, "拍照识别动物"), so
                                // the receiving screen gets both the position and the title.
                                val intent = Intent(AppClient.appContext, ChooseCameraActivity::class.java).putExtras(MyBundleData.setKeyData(index,textList[index]))
                                // The application context is not an Activity, so Android requires
                                // FLAG_ACTIVITY_NEW_TASK to start an activity from it; without the
                                // flag startActivity throws.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                AppClient.appContext.startActivity(intent)
                            })
                        }
                        1->{
                            chooseQx(textList[index], tfInterface = TFInterfaceCustom {
                                val intent = Intent(AppClient.appContext, ChooseCameraActivity::class.java).putExtras(MyBundleData.setKeyData(index,textList[index]))
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                AppClient.appContext.startActivity(intent)
                            })
                        }
                        2->{
                            chooseQx(textList[index], tfInterface = TFInterfaceCustom {
                                // Unlike positions 0 and 1, only the position goes into the extras
                                // here, not the title.
                                val intent = Intent(AppClient.appContext, PhotoAlbumActivity::class.java).putExtras(MyBundleData.setKeyData(index))
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                AppClient.appContext.startActivity(intent)
                            })
                        }
                        3->{
                            chooseQx(textList[index], tfInterface = TFInterfaceCustom {
                                val intent = Intent(AppClient.appContext, HeadActivity::class.java).putExtras(MyBundleData.setKeyData(index))
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                AppClient.appContext.startActivity(intent)
                            })
                        }
                        4->{
                            val intent = Intent(AppClient.appContext, RandomActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            AppClient.appContext.startActivity(intent)
                        }
                        5->{
                            val intent = Intent(AppClient.appContext, RecordsPassWordActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            AppClient.appContext.startActivity(intent)
                        }
                    }

                })
            }
            // Six entries in three columns give two full rows.
            layoutManager = GridLayoutManager(context,3)
            addItemDecoration(MyItemDecoration(30,20,30,20))
        }

        //工具列表2
        binding.rvToolList2.apply {
            adapter = this@ToolFragment.run {
                val imgList : MutableList<Int> = mutableListOf()
                imgList.add(R.mipmap.icon_gongju_zhaopianbeifen)
                imgList.add(R.mipmap.icon_gongju_shuipingyi)
                imgList.add(R.mipmap.icon_gongju_bmi)
                // Each isShi check appends to one list, and together the checks keep imgList,
                // textList and textDetails the same length, three or four, as ToolAdapterTwo reads
                // them by shared position.
                if (this@ToolFragment.isShi){ imgList.add(R.mipmap.icon_gongju_shicishengcheng) }
                val textList : MutableList<String> = mutableListOf()
                val textDetails : MutableList<String> = mutableListOf()
                if (this@ToolFragment.isShi){ textList.add("照片备份")}else{textList.add("照片备份")}
                textList.add("水平仪")
                textList.add("BIM计算")
                if (this@ToolFragment.isShi){ textList.add("诗词生成")}
                if (this@ToolFragment.isShi){ textDetails.add("快捷备份照片")}else{textDetails.add("快捷备份照片")}
                textDetails.add("实用水平仪工具")
                textDetails.add("随时了解体脂率")
                if (this@ToolFragment.isShi){ textDetails.add("趣味诗词生成器")}
                // In this grid only position 0 goes through chooseQx, with textList[0] as the
                // title in the permission message.
                ToolAdapterTwo(imgList,textList,textDetails, ItemDataOnClickCustom { view, index, innerV ->
                    when(index){
                        0->{
                            chooseQx(textList[index], tfInterface = TFInterfaceCustom {
                                val intent = Intent(AppClient.appContext, BackupActivity::class.java).putExtras(MyBundleData.setKeyData(index))
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                AppClient.appContext.startActivity(intent)
                            })
                        }
                        1->{
                            val intent = Intent(AppClient.appContext, LevelActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            AppClient.appContext.startActivity(intent)
                        }
                        2->{
                            val intent = Intent(AppClient.appContext, BmiActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            AppClient.appContext.startActivity(intent)
                        }
                        // Reachable only when isShi has added the fourth entry.
                        3->{
                            val intent = Intent(AppClient.appContext, PoetryActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            AppClient.appContext.startActivity(intent)
                        }
                    }

                })
            }
            // Two columns: three entries fill one row and half of the next, while four fill two
            // rows.
            layoutManager = GridLayoutManager(context,2)
            addItemDecoration(MyItemDecoration(30,20,30,20))
        }
    }

    override fun initOnclick() {
        // Each banner gets its own container from the binding; the two calls differ only in the
        // container and the string passed.
        AdvertBanner(binding.llBanner1,-1).showAdvertBanner("cancel")
        AdvertBanner(binding.llBanner2,-1).showAdvertBanner("payed")
    }
    //权限的获取
    private fun chooseQx(module:String,tfInterface:TFInterface){
        PermissionsManager.init().setPermissionsData("${module}功能，需要获取设备的图片，供您选择图片实现${module}功能，所以我们需要您的存储权限。", listOf()).setPermissionsSdList(true).request(requireContext()){
            // On success only tfChoose(true) runs, handing control back to the caller's launch
            // block. On refusal a toast is shown and the target screen is never started.
            if(it){
                tfInterface.tfChoose(true)
            }else{
                showToast("没有获取到权限，我们无法为您服务哦")
            }
        }
    }

}
