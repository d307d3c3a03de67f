/*
 * Lets the user set a length between 4 and 16, starting at 8, with tvJJ lowering it and tvAdd
 * raising it. tvOk writes a string from RandomTool into tvResult, but only when
 * DialogManagerTool.isVipGo allows it.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityRandomBinding
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.RandomTool
import cn.torretia.newmymvpkotlin.tool.showToast

class RandomActivity : BaseActivity<ActivityRandomBinding>() {

    private val randomTool = RandomTool()
    /**
     * The starting 8 is shown in the view but is not passed to randomTool, so until the length is
     * changed, generation uses RandomTool's own setting.
     */
    private var numberLength = 8
    override fun initData() {
        setOnClickListener(
            binding.tvJJ,
            binding.tvAdd,
            binding.tvOk
        )
        binding.tvNumberLength.text = numberLength.toString()



    }

    override fun onMyClick(v: View) {
        when(v.id){
            binding.tvJJ.id -> {
                setNumberLength(false)
            }
            binding.tvAdd.id -> {
                setNumberLength(true)
            }
            binding.tvOk.id -> {
                if (DialogManagerTool.isVipGo(this,"今日免费次数已使用完毕，可明日再使用或解锁会员解除限制","mima")){
                    binding.tvResult.text = randomTool.getRandomString()
                }
            }
        }
    }

    private fun setNumberLength(isAdd:Boolean){

        // The step is applied before the check and undone if it fails. For example, at 16 a press
        // of add gives 17, which shows the toast and returns to 16, and randomTool is left
        // untouched.
        numberLength += if (isAdd) 1 else (-1)

        if (numberLength in 4..16){
            binding.tvNumberLength.text = numberLength.toString()
            randomTool.setNumberLength(numberLength)
        }else{
            showToast("密码长度只能是介于4-16之间哦！")
            numberLength += if (isAdd) (-1) else 1
        }
    }

}
