/*
 * Callback receiving the AdvertData of a banner advert closed through its dislike menu.
 */
package cn.torretia.newmymvpkotlin.myview;

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;

/**
 * 广告关闭监听器
 */
public interface OnAdvertCloseListener {
    void onClose(AdvertData advertData);
}
