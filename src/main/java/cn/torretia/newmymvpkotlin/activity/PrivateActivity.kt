/*
 * Shows a one-column list of three entries, each pairing an icon with a title by position. Tapping
 * the first or second entry opens AgreementActivity with a true or false flag. Tapping the third
 * entry shows the withdraw dialog. If that dialog reports true, a progress dialog that cannot be
 * dismissed appears, and after one second the app's user data is cleared through ActivityManager.
 * Both dialogs are built at the start of initData because the list's click handler refers to
 * withdrawDialog.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.MyAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityPrivateBinding
import cn.torretia.newmymvpkotlin.dialog.WithdrawDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.MyTimerTaskTool
import java.util.Timer

class PrivateActivity : BaseActivity<ActivityPrivateBinding>() {

    lateinit var progressDialog:AlertDialog
    private lateinit var withdrawDialog:WithdrawDialog
    override fun initData() {
        progressDialog = AlertDialog.Builder(this).create()
        progressDialog.setMessage("清除中，请稍后。。。")
        // With both cancel paths off, the progress dialog stays on screen for the whole one-second
        // wait.
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

        withdrawDialog = WithdrawDialog(this)
        withdrawDialog.setMyCall(TFInterfaceCustom {
            // A false result from the dialog does nothing; only true starts the clearing.
            if (it){
                DialogManagerTool.openDialog(progressDialog)
                // The task runs on the Timer's thread 1000 ms after scheduling, then hides the
                // progress dialog and clears the data.
                Timer().schedule( MyTimerTaskTool{
                    progressDialog.dismiss()
                    val am = AppClient.appContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
                    am.clearApplicationUserData()
                },1000)
            }
        })


        // The icon list and the title list are read in parallel by position, so both must keep the
        // same order as the branches of the click handler's when.
        val list_icon:MutableList<Int> = mutableListOf(
            R.mipmap.icon_me_yonghuxieyi,
            R.mipmap.icon_me_yinsi,
            R.mipmap.icon_me_chehui
        )
        val list_title:MutableList<String> = mutableListOf(
            "用户协议",
            "隐私协议",
            "撤回同意隐私协议"
        )

        binding.rvPrivateList.apply {
            adapter = MyAdapter(list_icon, list_title, ItemDataOnClickCustom { _, i, _ ->
                when(i){
                    0 -> {
                        AppClient.appContext.startActivity(
                            Intent(AppClient.appContext, AgreementActivity::class.java)
                                .putExtras(
                                    MyBundleData.setKeyData(true)
                                )
                                .apply {
                                    // The start goes through the application context, which has no
                                    // task of its own, so Android requires FLAG_ACTIVITY_NEW_TASK
                                    // here.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                        )
                    }
                    1 -> {
                        AppClient.appContext.startActivity(
                            Intent(AppClient.appContext, AgreementActivity::class.java)
                                .putExtras(
                                    MyBundleData.setKeyData(false)
                                )
                                .apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }

                        )
                    }
                    2 -> {
                        withdrawDialog.show()
                    }
                }
            })
            // A span count of 1 makes the grid a single vertical column.
            layoutManager = GridLayoutManager(context,1)
            addItemDecoration(MyItemDecoration(15,20,15,20))
        }

    }
}
