/*
 * Settings screen that lists three rows (user agreement, privacy agreement and log out) in a
 * single-column RecyclerView, plus a separate tvLogOut button. A row tap is routed by its
 * position: the first two rows open AgreementActivity with a true or false flag, and the third row
 * calls exitLogOut. tvLogOut calls logOut, and that button is shown only while the user is logged
 * in.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.adapter.SetAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivitySystemSetBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast

class SystemSetActivity : BaseActivity<ActivitySystemSetBinding>() {
    override fun initOnclick() {
        binding.tvLogOut.setOnClickListener {
            logOut()
        }
    }

    override fun initData() {
        // Each position in this list is the index the click handler switches on, so reordering
        // these strings changes which action a row triggers.
        val dataList = listOf("用户协议", "隐私协议", "注销登录")
        binding.rvSetList.adapter = SetAdapter(dataList, ItemDataOnClickCustom { view, position, string ->
            when (position) {
                0 -> {//用户协议
                    // Launched from the app context, which is why FLAG_ACTIVITY_NEW_TASK is set.
                    AppClient.appContext.startActivity(
                            Intent(AppClient.appContext, AgreementActivity::class.java)
                                    .putExtras(MyBundleData.setKeyData(true))
                                    .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                    )
                }

                1 -> {//隐私协议
                    AppClient.appContext.startActivity(
                            Intent(AppClient.appContext, AgreementActivity::class.java)
                                    .putExtras(MyBundleData.setKeyData(false))
                                    .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                    )
                }

                2 -> {//注销登录
                    exitLogOut()
                }
            }
        })
        // One span makes the grid a single vertical column.
        binding.rvSetList.layoutManager = GridLayoutManager(this, 1)
        binding.rvSetList.addItemDecoration(MyItemDecoration(0, 10, 0, 10))

        // Visibility is set once, here in initData, from the login state at that moment.
        binding.tvLogOut.visibility = if (AppClient.userData.isLogin) View.VISIBLE else View.GONE
    }

    /**
     * The list row and the tvLogOut button run the same check and show the same two toasts; a
     * signed-out user only gets the login prompt.
     */
    private fun exitLogOut() {
        if (!AppClient.userData.isLogin) {
            showToast("登录之后才能使用此功能哦！")
        } else {
            showToast("功能开发中")
        }
    }

    private fun logOut() {
        if (!AppClient.userData.isLogin) {
            showToast("登录之后才能使用此功能哦！")
        } else {
            showToast("功能开发中")
        }
    }
}
