/*
 * Shows a centered VIP prompt with three buttons. The break button plays a rewarded video under
 * the "Lock" key: a finished video starts a trial and closes the dialog, and a skipped one shows
 * the "finishmulti" interstitial. OK opens VipActivity, and close dismisses and shows that
 * interstitial at most once per local day.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.DialogVipBinding
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.VideoTrialManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VipDialog(context : Activity) : BaseDialog<DialogVipBinding>(
    context, R.style.Dialog_Fullscreen
)
{
    var context: Activity = context

    private var content: String = "111111"
    private var breakText: String = "明天继续"

    /**
     * Only stores the values. The content value reaches the layout in onStart, so calling this
     * after show() has no visible effect until the dialog is shown again.
     */
    fun setContent(content: String, breakText: String = "明天继续") {
        this.content = content
        this.breakText = breakText
    }

    override fun initListener()
    {
        binding.tvCEBreak.setOnClickListener{
            val adver = AdvertVideo(
                context,
                TFInterfaceCustom { isOk ->
                    if (isOk) {
                        // 用户成功观看视频，启动试用
                        val trialManager = VideoTrialManager(context)
                        trialManager.startTrial("user123")
                        dismiss()
                    } else {
                        // 用户关闭视频广告，显示插屏广告
                        val intertitial = AdvertPlaque()
                        intertitial.advertPlaqueShow(context, "finishmulti")
                    }
                }

            )
            adver.showAdvertVideo("Lock")
        }
        binding.tvCEOk.setOnClickListener{
            val mainIntent = Intent(AppClient.appContext, VipActivity::class.java)
            // Needed because the activity is started from the application context rather than an
            // Activity, and Android rejects such a start without this flag.
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.appContext.startActivity(mainIntent)
            dismiss()
        }
        binding.tbnClose.setOnClickListener{
            dismiss()
            // 每天首次关闭时显示插屏广告
            val currentDate = getCurrentDate()
            // The stored yyyyMMdd string is compared with today's. The first close on a new day,
            // or with nothing stored yet, shows the ad and records today, so later closes on the
            // same day skip it.
            val prefs = context.getSharedPreferences("AdvertPlaquePrefs", Context.MODE_PRIVATE)
            val lastDate = prefs.getString("last_finish_multi_date", "")
            if (lastDate != currentDate) {
                AdvertPlaque().advertPlaqueShow(context, "finishmulti")
                // 更新最后调用日期
                prefs.edit().putString("last_finish_multi_date", currentDate).apply()
            }
        }
    }

    /**
     * Formats the current time in the device's default time zone, so the daily limit rolls over at
     * local midnight.
     */
    fun getCurrentDate(): String {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return sdf.format(Date())
    }


    override fun initDate() {
        setWindowSize(Gravity.CENTER)
    }

    override fun onStart() {
        super.onStart()
        binding.tvContent.text = content
    }
}
