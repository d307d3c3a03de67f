/*
 * Shows the same VIP layout as a centered prompt, but hosts the rewarded video on the first
 * activity in AppClient.activityList and tags its interstitials "mainadmulti". A finished video
 * starts a trial and closes the dialog, and a skipped one shows the interstitial. OK opens
 * VipActivity in a new task, and close always dismisses and then shows the interstitial with no
 * daily limit. onStart sets no text, so the layout keeps its own content.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.DialogVipBinding
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.VideoTrialManager

class VipDialog2(context : Activity) : BaseDialog<DialogVipBinding>(context, R.style.Dialog_Fullscreen)
{
    var context: Activity = context

    private var content: String = "111111"
    private var breakText: String = "明天继续"

    fun setContent(content: String, breakText: String = "明天继续") {
        this.content = content
        this.breakText = breakText
    }

    override fun initListener()
    {
        binding.tvCEBreak.setOnClickListener{
            // 使用当前列表中的第一个页面展示视频广告
            val appCompatActivity = AppClient.activityList[0] as AppCompatActivity
            val adver = AdvertVideo(
                appCompatActivity,
                TFInterfaceCustom { isOk ->
                    if (isOk) {
                        // 用户成功观看视频，启动试用
                        val trialManager = VideoTrialManager(context)
                        trialManager.startTrial("user123")
                        dismiss()
                    } else {
                        // 用户关闭视频广告，显示插屏广告
                        val intertitial = AdvertPlaque()
                        intertitial.advertPlaqueShow(context, "mainadmulti")
                    }
                }

            )
            adver.showAdvertVideo("Lock")
        }
        binding.tvCEOk.setOnClickListener{
            val mainIntent = Intent(AppClient.appContext, VipActivity::class.java)
            // Needed because the intent is started from the application context, not from an
            // Activity.
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.appContext.startActivity(mainIntent)
            dismiss()
        }
        binding.tbnClose.setOnClickListener{
            dismiss()
            AdvertPlaque().advertPlaqueShow(context, "mainadmulti")
        }
    }



    override fun initDate() {
        setWindowSize(Gravity.CENTER)
    }

    override fun onStart() {
        super.onStart()
    }


}
