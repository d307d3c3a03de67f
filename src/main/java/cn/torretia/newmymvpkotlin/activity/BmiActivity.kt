/*
 * Collects the inputs for a BMI calculation and passes them to ComputeBmiActivity. One BmiDialog
 * serves both the sex choice and the standard choice. onMyClick sets chooseType before showing the
 * dialog, and the callback registered in initData reads chooseType to decide which field and label
 * get the picked value.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.view.View

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityBmiBinding
import cn.torretia.newmymvpkotlin.dialog.BmiDialog
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast

class BmiActivity : BaseActivity<ActivityBmiBinding>() {

    private lateinit var bmiDialog: BmiDialog
    /**
     * These defaults are sent unchanged if the dialog is never used for that choice.
     */
    private var sex: String = "女"
    private var height: String = ""
    private var weight: String = ""
    private var standard: String = "中国标准"
    /**
     * A value of 1 routes the dialog result to sex, and any other value routes it to standard. It
     * must be set before show() so the callback writes the right field.
     */
    private var chooseType = 1
    override fun initData() {
        bmiDialog = BmiDialog(this)
        bmiDialog.setMyCall(DataCallCustom {
            if (chooseType == 1) {
                sex = it.toString()
                binding.tvSex.text = sex
            } else {
                standard = it.toString()
                binding.tvStandard.text = standard
            }
        })

        setOnClickListener(
            binding.ivChooseSex,
            binding.ivChooseStandard,
            binding.tvStartOk,
        )

    }

    override fun onMyClick(v: View) {
        when (v.id) {
            binding.ivChooseSex.id -> {
                chooseType = 1
                bmiDialog.setChooseData("男", "女").show()
            }
            binding.ivChooseStandard.id -> {
                chooseType = 2
                bmiDialog.setChooseData("中国标准", "国外标准").show()
            }
            binding.tvStartOk.id -> {
                height = binding.edHeight.text.toString()
                weight = binding.edWeight.text.toString()
                // Only emptiness is checked here. The bundle order sex, height, weight, standard
                // matches the order in which ComputeBmiActivity reads indices 0 to 3.
                if (height.isNotEmpty() && weight.isNotEmpty()) {
                    val intent = Intent(AppClient.appContext, ComputeBmiActivity::class.java)
                        .putExtras(MyBundleData.setKeyData(sex, height, weight, standard))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.appContext.startActivity(intent)
                } else {
                    showToast("请输入完整信息")
                }
            }
        }
    }
}
