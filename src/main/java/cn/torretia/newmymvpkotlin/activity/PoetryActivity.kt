/*
 * Collects a text and a style choice, then opens PoetryProduceActivity with both in a bundle.
 * PoetryStyleDialog reports its choice through two callbacks: a label shown in tvTypeStyle and a
 * number kept in chooseStyle. Three views open the dialog.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityPoetryBinding
import cn.torretia.newmymvpkotlin.dialog.PoetryStyleDialog
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast

class PoetryActivity:BaseActivity<ActivityPoetryBinding>() {
    private lateinit var poetryStyleDialog: PoetryStyleDialog
    /**
     * Used as-is if the dialog never reports a choice.
     */
    private var chooseStyle = 3
    override fun initData() {
        poetryStyleDialog = PoetryStyleDialog(this)
        // The two setMyCall calls are told apart by interface type, so both callbacks stay
        // registered.
        poetryStyleDialog.setMyCall(DataCallCustom {
            binding.tvTypeStyle.text = it.toString()
        })
        poetryStyleDialog.setMyCall(NumberInterfaceCustom {
            chooseStyle = it
        })
        binding.ivChooseStyle.setOnClickListener {            poetryStyleDialog.show()        }
        binding.tvTypeStyle.setOnClickListener {            poetryStyleDialog.show()        }
        binding.llTypeStyle.setOnClickListener {            poetryStyleDialog.show()        }
        binding.tvOk.setOnClickListener {
            val inputText = binding.edInputText.text.toString()
            // Only an empty field is rejected, so text made only of spaces still goes through.
            if (inputText.isEmpty()){
                showToast("请输入文字哦")
                return@setOnClickListener
            }
            if (DialogManagerTool.isVipGo(this, "今日免费次数已使用完毕，可明日再使用或解锁会员解除限制", "shici")){
                val intent = Intent(AppClient.appContext, PoetryProduceActivity::class.java)
                    .putExtras(MyBundleData.setKeyData(inputText, chooseStyle))
                // The start goes through the application context, which is not an Activity, and
                // Android requires this flag in that case.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppClient.appContext.startActivity(intent)
            }
        }
    }

}
