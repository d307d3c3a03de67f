/*
 * Splash screen that makes app start wait for the user agreement, then starts analytics, data
 * loading and the opening advert before moving on to MainActivity. initData goes straight to
 * agreement() when the in-memory agreement flag is set; otherwise it shows AgreementDialog, whose
 * result code decides between quitting, accepting or opening a document. agreement() records
 * consent, initializes Umeng, asks the presenter for data, gets the OAID and requests adverts.
 * Every advert outcome ends by starting MainActivity and finishing this activity. The presenter's
 * results arrive through getMessage on failure and getSuccessful on success.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.advermanager.AdvertOpen
import cn.torretia.newmymvpkotlin.advermanager.adv2.AdvertConfig
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseEntity
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseObserver
import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.databinding.ActivitySplashBinding
import cn.torretia.newmymvpkotlin.dialog.AgreementDialog
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.presenter.SplashPresenter
import cn.torretia.newmymvpkotlin.tool.CheckFreeSpace
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showLog
import cn.torretia.newmymvpkotlin.tool.showToast

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class SplashActivity : BaseMVPActivity<ActivitySplashBinding, List<AdvertData>, SplashPresenter>() {
    //MVP的View层

    override fun getMessage(message: String) {
        //失败的方法
        val intent = Intent(AppClient.appContext, MainActivity::class.java)
        // The app context is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK; without the flag Android throws instead of launching.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppClient.appContext.startActivity(intent)
        showLog(message)
        // Finishing takes the splash off the back stack, so Back from MainActivity does not return
        // here.
        finish()
    }


    /**
     * Success does not navigate here; isFinish() is inherited and decides what happens next.
     */
    override fun getSuccessful(data: List<AdvertData>) {

        isFinish()
    }

    override fun initOnclick() {
        //点击事件
    }

    override fun initData() {
        // A user who agreed earlier in this process skips the dialog and goes straight on.
        if (AppClient.userData.isAgreement) {
            agreement()
        } else {
            //协议弹窗，获取用户是否同意协议
            AgreementDialog(activity!!)
                    .setMyCall(NumberInterfaceCustom {
                        // Dialog result codes: -1 leaves without accepting, 2 accepts, and
                        // anything else opens AgreementActivity, where it == 0 passes true and any
                        // other value passes false.
                        when (it) {
                            -1 -> {
                                //拒绝协议，退出app
                                finish()
                            }

                            2 -> {
                                //同意协议，进入app
                                agreement()
                            }

                            else -> {
                                //0 查看用户协议，其他查看隐私协议
                                AppClient.appContext.startActivity(
                                        Intent(AppClient.appContext, AgreementActivity::class.java)
                                                .putExtras(MyBundleData.setKeyData(it == 0))
                                                .apply {
                                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                }
                                )
                            }
                        }
                    })
                    .show()
        }

    }

    /**
     * Runs only after consent, from either branch of initData, so analytics and advert requests
     * never start before the user agrees.
     */
    private fun agreement() {
        //同意协议后的操作
        AppClient.userData.isAgreement=true
        // Consent is kept both in memory and in shared preferences under the key "isAgreement".
        AppClient.sharedPf.setDataBoolean("isAgreement",true)

        //应用内设备标识符  隐私协议采取强提示，只有同意协议才初始化数据
        UMConfigure.preInit(AppClient.appContext, null, null)
        //设备信息日志输出
        UMConfigure.setLogEnabled(false)
        //监听Session间隔时长, 当用户退到后台超过一定时间认为Session结束,回到前台后为新Session
        MobclickAgent.setSessionContinueMillis(40000)
        //场景类型设置接口  普通统计场景
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL)
        //异常捕获设置变更
        MobclickAgent.setCatchUncaughtExceptions(true)
        //友盟SDK统计初始化
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null)
        //开始获取数据
        presenter.startGetData(1)

        //初始化广告数据
        if (AppClient.userData.isLogin) {//已经登录
            // A logged-in user's info request must complete before the OAID and advert steps run;
            // the signed-out branch below skips this wait.
            PublicUserHttpApiTool.info(TFInterfaceCustom {
                // The OAID from the callback is passed to AdvertConfig.initParam before the advert
                // request, so the request is configured with it.
                UMConfigure.getOaid(this) { oaid ->
                    AdvertConfig.initParam(this, oaid)
                    Fhad_HttpMethodUtils.updateAdvert_v2(this, object : FhAd_BaseObserver<List<AdvertData>>() {
                        override fun onNext(listFhAd_baseEntity: FhAd_BaseEntity<List<AdvertData>>) {
                            // When status is "2" the advert is skipped entirely and MainActivity
                            // opens at once.
                            if (AppClient.userData.status == "2") {
                                AppClient.appContext.startActivity(
                                        Intent(AppClient.appContext, MainActivity::class.java)
                                                .apply {
                                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                }
                                )
                                finish()
                            } else {
                                // The list is stored in AdvertDataType.advertList before
                                // AdvertOpen is built; the cast assumes the response data really
                                // is a List<AdvertData>.
                                AdvertDataType.advertList = listFhAd_baseEntity.data as List<AdvertData>
                                // Leaving the splash depends on AdvertOpen invoking this callback,
                                // which starts MainActivity and finishes.
                                AdvertOpen(
                                        TFInterfaceCustom {
                                            AppClient.appContext.startActivity(
                                                    Intent(AppClient.appContext, MainActivity::class.java)
                                                            .apply {
                                                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                            }
                                            )
                                            finish()
                                        }, this@SplashActivity, binding.root
                                ).showAdvertOpen("open")
                            }
                        }

                        // A failed advert request still leads to MainActivity, so the user is not
                        // left on the splash; super.onError runs first to keep the base observer's
                        // handling.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            AppClient.appContext.startActivity(
                                    Intent(AppClient.appContext, MainActivity::class.java)
                                            .apply {
                                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            }
                            )
                            finish()
                        }
                    })
                }
            })
        } else {
            // Same OAID, advert and status flow as the logged-in branch, minus the user info call.
            UMConfigure.getOaid(this) { oaid ->
                AdvertConfig.initParam(this, oaid)
                Fhad_HttpMethodUtils.updateAdvert_v2(this, object : FhAd_BaseObserver<List<AdvertData>>() {
                    override fun onNext(listFhAd_baseEntity: FhAd_BaseEntity<List<AdvertData>>) {
                        if (AppClient.userData.status == "2") {
                            AppClient.appContext.startActivity(
                                    Intent(AppClient.appContext, MainActivity::class.java)
                                            .apply {
                                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            }
                            )
                            finish()
                        } else {
                            AdvertDataType.advertList = listFhAd_baseEntity.data as List<AdvertData>
                            AdvertOpen(
                                    TFInterfaceCustom {
                                        AppClient.appContext.startActivity(
                                                Intent(AppClient.appContext, MainActivity::class.java)
                                                        .apply {
                                                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                        }
                                        )
                                        finish()
                                    }, this@SplashActivity, binding.root
                            ).showAdvertOpen("open")
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        AppClient.appContext.startActivity(
                                Intent(AppClient.appContext, MainActivity::class.java)
                                        .apply {
                                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        }
                        )
                        finish()
                    }
                })
            }
        }


        // This runs right after the asynchronous work is started, so the toast can appear before
        // any advert or navigation happens.
        if (CheckFreeSpace().checkFreeSpace()) {
            showToast(getString(R.string.sdToast))
        }
    }

}
