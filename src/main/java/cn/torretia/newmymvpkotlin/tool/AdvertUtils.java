/*
 * Places ad images on screen and handles ad clicks. showAdverts builds a full-size ImageView,
 * inserts it into the parent and hands it to showAdvert, which picks a scale type from the ad
 * location and loads the image with Glide. getDeviceId keeps a random UUID in the default
 * SharedPreferences, and showAdvert adds it to the image URL for type 7 ads. clickAdvert branches
 * on the ad type: type 3 opens a WeChat mini program through the WeChat OpenSDK, and type 31 opens
 * another app's mini program through a VIEW intent. It then reports the click.
 */
package cn.torretia.newmymvpkotlin.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

/**
 * 广告工具类，用于在屏幕上展示以及处理广告事件
 */
public class AdvertUtils {

    /**
     * 使用简易方式展示广告到屏幕上
     *
     * @param context 上下文
     * @param data 来自广告接口的广告数据
     * @param parent 放置广告的父布局
     * @return 展示广告的ImageView，参数为空时返回null
     */
    public static ImageView showAdverts(Activity context, AdvertData data, RelativeLayout parent){
        // Any null argument stops the method before a view is created, so callers must handle a
        // null return.
        if (context == null || data == null || parent == null){
            return null;
        }
        ImageView iv = new ImageView(context);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        iv.setLayoutParams(params);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        // Index 0 puts the ad first in the child order, so views already in the parent are drawn
        // on top of it.
        parent.addView(iv, 0);
        // showAdvert replaces the FIT_XY set above with CENTER_CROP or FIT_CENTER, depending on
        // the ad location.
        showAdvert(context, data, iv);
        return iv;
    }

    /**
     * 展示广告到IamgeView，布局自定义时用到，使用简易方式时不会使用到
     *
     * @param context 上下文
     * @param data 来自广告接口的广告数据
     * @param imageView 展示广告的ImageView
     */
    public static void showAdvert(Activity context , AdvertData data, ImageView imageView){
        imageView.setAdjustViewBounds(true);
        // getAdvert_location must be non-null here. The "open" and "active" placements fill the
        // view and crop the image; every other placement scales the whole image to fit.
        if (data.getAdvert_location().equals("open")
                || data.getAdvert_location().equals("active")){
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else{
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // Type 7 image URLs get the persistent device id added as a query parameter; for example,
        // "p?a=1" becomes "p?a=1&device_id=" followed by the UUID.
        if (data.getAdvert_type() == 7){
            Glide.with(context).load(data.getAdvert_param_0() + "&device_id=" + getDeviceId(context)).into(imageView);
        } else{
            Glide.with(context).load(data.getAdvert_param_0()).into(imageView);
        }
        data.getAdvert_location().equals("banner");
    }

    /**
     * 获取广告设备ID（随机UUID），ID存储于本地，删除后会重置
     *
     * @param context 上下文
     * @return 设备ID
     */
    public static String getDeviceId(Context context) {
        String device_id = PreferenceManager.getDefaultSharedPreferences(context).getString("ad_device_id", null);
        // A missing id and an empty id are both treated as absent. The new UUID is saved with
        // apply(), so the disk write happens in the background but later reads in the same process
        // already see it.
        if (TextUtils.isEmpty(device_id)) {
            device_id = UUID.randomUUID().toString();
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("ad_device_id", device_id).apply();
        }
        return device_id;
    }

    /**
     * 根据广告类型处理点击事件
     *
     * @param context 上下文
     * @param data 来自广告接口的广告数据
     */
    public static void clickAdvert(AppCompatActivity context, AdvertData data ){
        // Only types 3 and 31 launch anything; the other listed cases just log. Every case,
        // including unknown types, then reaches the click report below.
        switch (data.getAdvert_type()){
            case 2:
                Log.d("=======", "apk（文件）下载");
                break;
            case 3:
                Log.d("=======", "微信小程序");
                // param_3 is passed as the app id, param_2 as the mini program user name and
                // param_1 as the path. param_1 is also the value sent with the click report.
                toSmallProgram(context, data.getAdvert_param_3(), data.getAdvert_param_2(), data.getAdvert_param_1());
                break;
            case 31:
                Log.d("=======", "抖音小程序");
                skipDy(context, data.getAdvert_param_3());
                break;
            case 4:
                Log.d("=======", "展示图");
                break;
            case 5:
                Log.d("=======", "广州图霸");
                data.getBrowser_open();
                break;
            case 6:
                Log.d("=======", "广点通");
                break;
            case 7:
                Log.d("=======", "推啊");
                break;
            case 8:
                Log.d("=======", "ali百川");
                break;
        }
        // 上报广告点击
        Fhad_HttpMethodUtils.clickRate(context,data.getAdvert_param_1(), "点击");
    }

    /**
     * 跳转抖音小程序
     *
     * @param context 上下文
     * @param id 抖音小程序id
     */
    public static void skipDy(Context context, String id) {
        try {
            // The id goes into a custom-scheme URI, and setPackage limits resolution to a single
            // app. If that app is not installed, startActivity throws and the catch shows the
            // install hint.
            String url = "snssdk1128://microapp?app_id=" + id;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            intent.setPackage("com.ss.android.ugc.aweme");
            context.startActivity(intent);
        }catch (Exception e){
            Toast.makeText(context,"请检查是否已安装抖音",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 跳转微信小程序
     *
     * @param context 上下文
     * @param app_id 微信开放平台应用id
     * @param user_name 小程序原始id
     * @param path 路径
     */
    public static void toSmallProgram(Context context, String app_id, String user_name, String path){
        // A new IWXAPI is created on each call with the ad's app id. If WeChat is not installed,
        // only a toast is shown and no request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(context, app_id);
        if (!api.isWXAppInstalled()){
            Toast.makeText(context, "请安装手机微信", Toast.LENGTH_LONG).show();
        } else{
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = user_name;
            req.path = path;
            // The release build of the mini program is always requested.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }
    }

}
