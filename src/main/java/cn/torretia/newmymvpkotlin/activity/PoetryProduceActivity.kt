package cn.torretia.newmymvpkotlin.activity

import android.content.ClipData
import android.content.ClipboardManager
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityPoetryProduceBinding
import cn.torretia.newmymvpkotlin.presenter.PoetryProducePresenter
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.showToast

class PoetryProduceActivity:BaseMVPActivity<ActivityPoetryProduceBinding,String,PoetryProducePresenter>() {
    private var text = ""
    private var chooseStyle = 0
    private var isProduce = false
    override fun initData() {
        text = getBundleData(0).toString()
        // The cast throws if slot 1 does not hold an Int.
        chooseStyle = getBundleData(1) as Int
        // This stays true while a request is pending, so the regenerate button sends no second
        // request until getSuccessful or getMessage clears it.
        isProduce = true
        presenter.startGetData(text, chooseStyle)
        binding.tvProduceTwo.setOnClickListener {
            if (DialogManagerTool.isVipGo(this, "今日免费次数已使用完毕，可明日再使用或解锁会员解除限制", "shici")){
                if (!isProduce){
                    isProduce = true
                    presenter.startGetData(text, chooseStyle)
                }
            }
        }

        binding.tvCopy.setOnClickListener {
            val text = binding.tvProduceText.text.toString()
            if (text.isNotEmpty()) {
                val data = ClipData.newPlainText("lable", text)
                val manager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(data)
                showToast("已经为您复制到粘贴板！")
            } else {
                showToast("没有诗词,请稍后再试试吧！")
            }
        }
    }

    override fun getMessage(message: String) {
        showToast(message)
        isProduce = false
    }

    override fun getSuccessful(data: String) {
        var poem = data
        // a doubled trailing character is dropped once, then each sentence gets its own line
        if (poem.length >= 2 && poem[poem.length - 1].toString() == poem[poem.length - 2].toString()) {
            poem = poem.dropLast(1)
        }
        // Only the ASCII "?" and ";" get breaks. Example: "春眠;不觉晓。。" becomes "春眠;不觉晓。" and
        // then "春眠;\n不觉晓。". trim drops the break after the final mark.
        poem =
            poem.replace("。", "。\n").replace("?", "?\n").replace(";", ";\n").trim()
        binding.tvProduceText.text = poem
        isProduce = false
    }


}
