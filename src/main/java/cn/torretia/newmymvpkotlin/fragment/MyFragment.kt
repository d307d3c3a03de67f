/*
 * Builds the user's "me" page: a header with avatar, name and VIP state, plus a one-column list of
 * menu rows driven by the parallel icons and titles lists. initData creates the exit dialog, fills
 * the header, and attaches the adapter. Every event-bus event re-runs setUserData, which adds the
 * logout and delete-account rows while logged in, removes them when logged out, and refreshes the
 * adapter. Row clicks are routed by index to activities or to the dialog. Header clicks go to
 * onMyClick. cancelExitDialog must be assigned in initData before rows 6 or 7 can be clicked.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.AboutActivity
import cn.torretia.newmymvpkotlin.activity.LoginActivity
import cn.torretia.newmymvpkotlin.activity.OpinionActivity
import cn.torretia.newmymvpkotlin.activity.PrivateActivity
import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.activity.WebViewActivity
import cn.torretia.newmymvpkotlin.adapter.MyAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.databinding.FragmentMyBinding
import cn.torretia.newmymvpkotlin.dialog.CancelExitDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData

class MyFragment : BaseFragment<FragmentMyBinding>() {

    /**
     * Assigned in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var cancelExitDialog: CancelExitDialog

    /**
     * Icons and labels are parallel lists: index i here must match index i in titles, and the
     * click handler switches on that index.
     */
    private val icons = mutableListOf(
        R.mipmap.icon_me_kefu, R.mipmap.icon_me_fankui, R.mipmap.icon_me_yinsi,
        R.mipmap.icon_me_xinxiqingdan, R.mipmap.icon_me_disanfangqingdan, R.mipmap.icon_me_guanyu
    )
    /**
     * Starts with 6 entries; setUserData grows it to 8 while the user is logged in, which is what
     * makes the indexes 6 and 7 reachable in the click handler.
     */
    private val titles = mutableListOf(
        "联系客服", "用户反馈", "隐私", "个人信息清单", "第三方信息共享清单", "关于我们"
    )
    /**
     * The adapter holds the same icons and titles list objects, so rows added or removed in
     * setUserData appear only after its notifyDataSetChanged call.
     */
    private val myAdapter by lazy {
        MyAdapter(icons, titles, ItemDataOnClickCustom { _, i, data ->
            when (i) {
                0 -> {//客服中心H5
                    val intent =
                        Intent(AppClient.appContext, ServiceH5Activity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppClient.appContext.startActivity(intent)
                }
                1 -> {//意见反馈
                    val intent =
                        Intent(AppClient.appContext, OpinionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppClient.appContext.startActivity(intent)
                }
                2 -> {//隐私
                    val intent =
                        Intent(AppClient.appContext, PrivateActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppClient.appContext.startActivity(intent)
                }
                3 -> {//个人信息清单
                    // Rows 3 and 4 both open WebViewActivity and differ only in the AppConst URL
                    // key bundled with the clicked row's data.
                    val intent =
                        Intent(AppClient.appContext, WebViewActivity::class.java).putExtras(
                            MyBundleData.setKeyData(
                                AppConst.userManifestUrl, data
                            )
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppClient.appContext.startActivity(intent)
                }
                4 -> {//第三方信息共享清单
                    val intent =
                        Intent(AppClient.appContext, WebViewActivity::class.java).putExtras(
                            MyBundleData.setKeyData(
                                AppConst.userManifestShareUrl, data
                            )
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppClient.appContext.startActivity(intent)
                }
                5 -> {//关于我们
                    val intent =
                        Intent(AppClient.appContext, AboutActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppClient.appContext.startActivity(intent)
                }
                // Rows 6 and 7 share one dialog instance, and the boolean passed to setExit
                // selects between its two modes before showing it.
                6 -> {//退出登录
                    cancelExitDialog.setExit(true).show()
                }
                7 -> {//注销账号
                    cancelExitDialog.setExit(false).show()
                }
            }
        })
    }

    /**
     * Every event refreshes the header and list, whatever the event carries.
     */
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        setUserData()
    }

    override fun initData() {
        cancelExitDialog = CancelExitDialog(requireContext())
        setUserData()
        // setUserData above has already touched myAdapter, so the lazy adapter exists by this
        // point and is only attached here.
        binding.rvMyList.adapter = myAdapter
        // A span count of 1 lays the grid out as a single vertical column.
        binding.rvMyList.layoutManager = GridLayoutManager(context, 1)
        binding.rvMyList.addItemDecoration(MyItemDecoration(15, 20, 15, 20))

        setOnClickListener(
            binding.tvUserName, binding.tvVipTime, binding.ivUserHead,
            binding.clLogin, binding.ivOpenVip
        )

    }

    /**
     * Each isLogin() branch picks between account values and logged-out placeholders. The VIP icon
     * and VIP time need both login and status "2".
     */
    private fun setUserData() {
        AppClient.userData.run {
            GlideLoadingTool.glideLoad(
                binding.ivUserHead,
                if (isLogin()) {
                    avatar
                } else {
                    R.mipmap.icon_me_touxiang
                },
                1000
            )
            binding.tvUserName.text = if (isLogin()) {
                userName
            } else {
                "戳我登录"
            }
            binding.ivVipIcon.visibility = if (isLogin() && status == "2") {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tvVipTime.text = if (isLogin() && status == "2") {
                userVipTime
            } else {
                "开通会员，解锁更多特权"
            }
            if (isLogin()) {
                // The size guard stops the two extra rows being appended again on later calls. For
                // example, the first logged-in call grows the lists from 6 to 8, and the next call
                // sees 8 and skips.
                if (titles.size <= 6) {
                    icons.add(R.mipmap.icon_me_zhuxiao)
                    icons.add(R.mipmap.icon_me_zhuxiao)
                    titles.add("退出登录")
                    titles.add("注销账号")
                }
            } else {
                // remove drops only the first matching element, so the icon id added twice is
                // removed twice. When the rows are already absent these calls change nothing.
                icons.remove(R.mipmap.icon_me_zhuxiao)
                icons.remove(R.mipmap.icon_me_zhuxiao)
                titles.remove("退出登录")
                titles.remove("注销账号")
            }
            myAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The VIP button opens VipActivity even when logged out. Any other click opens login only when
     * logged out, and does nothing when logged in.
     */
    override fun onMyClick(v: View) {
        if (v.id == binding.ivOpenVip.id) {//开通会员
            val intent = Intent(AppClient.appContext, VipActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppClient.appContext.startActivity(intent)
            return
        }
        if (!AppClient.userData.isLogin()) {
            //未登录
            val intent = Intent(AppClient.appContext, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppClient.appContext.startActivity(intent)
        }
    }

}
