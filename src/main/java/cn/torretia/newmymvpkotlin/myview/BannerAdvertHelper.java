/*
 * Shows one advert inside a RelativeLayout container. showAdvertDataItem clears the container. For
 * advert type 9 it requests a single banner express ad from the openadsdk library, sized to the
 * container's width in dp; if the container has no width yet, the request waits for a layout pass.
 * Every other type is handed to AdvertUtils.showAdverts. When the banner arrives, bindAdListener
 * puts the ad view into the container, a dislike choice destroys the ad and notifies the
 * OnAdvertCloseListener, and then render is called.
 */
package cn.torretia.newmymvpkotlin.myview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.torretia.newmymvpkotlin.advermanager.TTAdConfigManager;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;
import cn.torretia.newmymvpkotlin.tool.AdvertUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class BannerAdvertHelper {

    /**
     * 显示广告
     *
     * @param rl_content 广告容器（尚无宽度时等布局完成后再加载）
     * @param model     广告数据
     * @param closeListener 广告关闭监听器
     */
    public void showAdvertDataItem(AppCompatActivity context, RelativeLayout rl_content, AdvertData model, OnAdvertCloseListener closeListener) {
        // A null model or container returns before anything is cleared, so the container keeps
        // whatever it showed.
        if (model == null || rl_content == null) return;
        // Clearing here, before either branch, means the previous advert never stays under the new
        // one.
        rl_content.removeAllViews();
        if (model.getAdvert_type() == 9) {
            // The banner's requested size and its height both come from the container width, so
            // nothing is requested while the width is 0.
            if (rl_content.getWidth()>0){
                loadPangleBanner(context,rl_content, model, closeListener);
            }else {
                rl_content.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // The listener removes itself first, so it runs at most once; if the width
                        // is still 0 on that pass, no banner is loaded and no retry is made.
                        view.removeOnLayoutChangeListener(this);
                        int width = view.getWidth();
                        if (width > 0){
                            loadPangleBanner(context,rl_content, model, closeListener);
                        }
                    }
                });
            }

        } else {
            AdvertUtils.showAdverts(context, model, rl_content);
        }
    }

    private void loadPangleBanner(AppCompatActivity context, RelativeLayout container, AdvertData model, OnAdvertCloseListener closeListener) {
        // Density converts pixels to dp, because the ad slot takes its accepted size in dp.
        float density = Density(context);
        // 使用实际可用宽度
        int containerWidthPx = container.getWidth();
        if (containerWidthPx <= 0) {
            return;
        }

        // Example: 1080 px at density 3 gives 360 dp, and a 600 by 300 advert then asks for a
        // height of 360 * 300 / 600 = 180 dp.
        float containerWidthDp = containerWidthPx / density;
        // 高度按原图比例缩放
        int adHeight = (int) (model.getHeight() * containerWidthDp / model.getWidth());
        // 初始化穿山甲广告管理器
        TTAdNative ttAdNative = TTAdConfigManager.init(context, model.getAdvert_param_0()).createAdNative(context);

        // The SDK is initialised with advert_param_0 and the slot uses advert_param_1 as its code
        // id; only one ad is requested and only the first one returned is used.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(model.getAdvert_param_1())
                .setSupportDeepLink(true)              // 支持深度链接
                .setAdCount(1)                         // 请求1条广告
                .setExpressViewAcceptedSize(containerWidthDp, adHeight) // 期望渲染尺寸（dp）
                .setImageAcceptedSize(640, 320)        // 图片素材建议尺寸
                .build();
        // === 加载广告 ===
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // A failed load is only logged, and the container stays empty because it was
                // cleared before the request.
                Log.d("PangleBanner", model.getAid() + " 加载失败: " + i + " - " + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty or null result leaves the container empty.
                if (list == null || list.isEmpty()) return;
                TTNativeExpressAd ad = list.get(0);
                // The ad view goes into the container before render is called, so the rendered ad
                // appears in place.
                bindAdListener(context, container, ad, model);
                ad.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int i, String s, boolean b) {
                        // The ad is destroyed but its view is not removed here; the caller's
                        // closeListener receives the model and decides what to do with the
                        // container.
                        ad.destroy();
                        if (closeListener != null) {
                            closeListener.onClose(model);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onShow() {

                    }
                });
                // 触发渲染
                ad.render();
            }
        });

    }

    /**
     * The load finishes asynchronously, so the container is cleared again in case other views were
     * added while the request was pending.
     */
    private void bindAdListener(AppCompatActivity activity, RelativeLayout layout, TTNativeExpressAd ad, AdvertData data) {
        // 清空旧视图
        layout.removeAllViews();
        // 添加广告视图
        layout.addView(ad.getExpressAdView());
        ad.setVideoAdListener(null);
    }

    /**
     * Returns the display density factor, for example 3.0 on a 480 dpi screen, because density is
     * dpi / 160.
     */
    public static float Density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
