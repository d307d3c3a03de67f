/*
 * Loads and shows a rewarded video ad through the TTAdNative SDK for an advert type, then reports
 * the outcome through tfInterface.tfChoose. showAdvertVideo resets the retry state and calls
 * loadAdvertVideo, which looks up AdvertData, builds an AdSlot and requests the ad. Load failures
 * go to handleLoadFailure, which may repost loadAdvertVideo on the main looper. A loaded ad gets
 * its listeners from setupAdListener before it is shown, and those listeners share
 * isVideoCompleted, which decides what onAdClose reports; destroy drops any pending retry.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.tool.showLog

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class AdvertVideo(private val activity: Activity, private val tfInterface: TFInterface) {
    /**
     * Retries are posted here, so loadAdvertVideo runs again on the main thread after RETRY_DELAY
     * milliseconds.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // 重试控制
    private val RETRY_DELAY = 100L
    /**
     * Counts failures since the last showAdvertVideo; handleLoadFailure compares it with
     * maxRetryCount.
     */
    private var currentRetryCount = 0
    /**
     * Kept so cancelRetry can remove exactly the queued retry from mainHandler.
     */
    private var retryRunnable: Runnable? = null
    /**
     * Set by onVideoComplete and onRewardVerify and read by onAdClose; setupAdListener resets it
     * for each loaded ad.
     */
    private var isVideoCompleted = false
    /**
     * At 0, the first failure makes currentRetryCount 1, which is not <= 0, so handleLoadFailure
     * calls tfChoose(true) at once without retrying.
     */
    private var maxRetryCount = 0

    /**
     * 开始展示广告
     */
    fun showAdvertVideo(advertType: String) {
        // Clears the count and any retry still queued from an earlier call, so that retry cannot
        // fire on top of this load.
        resetRetryState()
        loadAdvertVideo(advertType)
    }

    /**
     * 加载广告内容
     */
    private fun loadAdvertVideo(advertType: String) {
        // With no data for this type, tfChoose(true) is called directly and no retry is attempted,
        // unlike the SDK failures below.
        val advertData = AdvertDataType.getAdvertData(advertType) ?: run {
            tfInterface.tfChoose(true)
            showLog("广告数据获取失败")
            return
        }

        // 配置广告参数
        val adSlot = buildAdSlot(advertData)

        // 初始化广告
        val adNative = TTAdConfigManager.init(activity, advertData.advert_param_0)?.createAdNative(activity)
        // Null here covers both init returning null and createAdNative returning null.
        if (adNative == null) {
            handleLoadFailure(advertType, "广告初始化失败")
            Fhad_HttpMethodUtils.clickRate(AppClient.appContext, advertData.advert_param_1, "异常")
            return
        }

        // 发起广告请求
        adNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                val error = "代码=$code, 信息=$message"
                showLog("广告加载错误: $error")
                Fhad_HttpMethodUtils.clickRateErrorCode(activity, advertData.advert_param_1, "异常", "$code : $message")
                handleLoadFailure(advertType, "广告加载错误: $error")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                showLog("广告加载成功，准备展示")
                // Cancels any queued retry so that it cannot load a second ad after this one.
                cancelRetry()
                // The listeners are attached before showRewardVideoAd, so the show and close
                // callbacks of this ad reach them.
                setupAdListener(ad)
                ad.showRewardVideoAd(activity)
                Fhad_HttpMethodUtils.clickRate(AppClient.appContext, advertData.advert_param_1, "展示")
            }

            override fun onRewardVideoCached() {
                showLog("广告缓存完成")
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                showLog("广告缓存完成（带广告实例）")
            }
        })
    }

    /**
     * 构建广告位配置
     */
    private fun buildAdSlot(data: AdvertData): AdSlot {
        return AdSlot.Builder()
            .setCodeId(data.advert_param_1)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .setExpressViewAcceptedSize(500f, 500f)
            .setUserID("")
            .setMediaExtra("")
            .setAdLoadType(TTAdLoadType.LOAD)
            // 2 = 横屏, 1 = 竖屏
            .setOrientation(if (data.width > data.height) 2 else 1)
            .build()
    }

    /**
     * 处理加载失败（自动重试）
     */
    private fun handleLoadFailure(advertType: String, message: String) {
        // Pre-increment: the first failure makes the count 1, so maxRetryCount is the number of
        // retries allowed after the first attempt.
        if (++currentRetryCount <= maxRetryCount) {
            showLog("广告加载中，请耐心等待...")
            // A retry repeats the whole data lookup and SDK init, not only the ad request.
            retryRunnable = Runnable { loadAdvertVideo(advertType) }
            mainHandler.postDelayed(retryRunnable!!, RETRY_DELAY)
        } else {
            tfInterface.tfChoose(true)
        }
    }

    /**
     * 重置重试状态
     */
    private fun resetRetryState() {
        currentRetryCount = 0
        cancelRetry()
    }

    /**
     * 取消重试任务
     */
    private fun cancelRetry() {
        // Removes the callback only when one is stored; clearing the field makes later calls
        // no-ops.
        retryRunnable?.let {
            mainHandler.removeCallbacks(it)
            retryRunnable = null
        }
    }

    /**
     * 设置广告交互监听
     */
    private fun setupAdListener(ad: TTRewardVideoAd) {
        isVideoCompleted = false

        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                showLog("广告开始展示")
                // The show, click and error reports use advert_param_1 from the "Lock" advert
                // data, whatever advertType was loaded.
                AdvertDataType.getAdvertData("Lock")?.let {
                    Fhad_HttpMethodUtils.clickRate(AppClient.appContext, it.advert_param_1, "展示")
                }
            }

            override fun onAdVideoBarClick() {
                showLog("用户点击了广告条")
                AdvertDataType.getAdvertData("Lock")?.let {
                    Fhad_HttpMethodUtils.clickRate(AppClient.appContext, it.advert_param_1, "点击")
                }
            }

            override fun onAdClose() {
                showLog("广告被关闭")
                // Reports false if the video neither completed nor had its reward verified, and
                // true otherwise.
                if (!isVideoCompleted) {
                    showLog("广告关闭时未完成播放")
                    tfInterface.tfChoose(false)
                } else {
                    tfInterface.tfChoose(true)
                }
            }

            override fun onVideoComplete() {
                isVideoCompleted = true
                showLog("视频播放完成")
            }

            override fun onVideoError() {
                showLog("视频播放出错")
                AdvertDataType.getAdvertData("Lock")?.let {
                    Fhad_HttpMethodUtils.clickRate(AppClient.appContext, it.advert_param_1, "异常")
                }
                // Reports false right away, whatever isVideoCompleted holds.
                tfInterface.tfChoose(false)
            }

            override fun onRewardVerify(isValid: Boolean, amount: Int, name: String, errorCode: Int, msg: String) {
                showLog("奖励验证: 有效=$isValid, 数量=$amount, 名称=$name")
                // Overwrites the flag, so an invalid verification after onVideoComplete makes
                // onAdClose report false.
                isVideoCompleted = isValid
            }

            override fun onRewardArrived(isSuccess: Boolean, amount: Int, bundle: Bundle) {
                showLog("奖励到账: 成功=$isSuccess, 数量=$amount")
            }

            override fun onSkippedVideo() {
                showLog("用户跳过了视频")
            }
        })

        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}

            override fun onDownloadActive(total: Long, current: Long, fileName: String, appName: String) {
                // Guards against a total of 0; for example, total 200 and current 50 give 50 * 100
                // / 200 = 25 percent.
                showLog("下载中: ${if (total > 0) current * 100 / total else 0}%")
            }

            override fun onDownloadPaused(total: Long, current: Long, fileName: String, appName: String) {
                showLog("下载暂停")
            }

            override fun onDownloadFailed(total: Long, current: Long, fileName: String, appName: String) {
                showLog("下载失败")
            }

            override fun onDownloadFinished(total: Long, fileName: String, appName: String) {
                showLog("下载完成")
            }

            override fun onInstalled(fileName: String, appName: String) {
                showLog("安装完成")
            }
        })
    }

    /**
     * Only cancels a pending retry; an ad already shown keeps its listeners.
     */
    fun destroy() {
        cancelRetry()
    }
}
