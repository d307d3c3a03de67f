package cn.torretia.newmymvpkotlin.myview;

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * Wraps one AdvertData as an XBanner item. The advertData must not be null, because
 * getXBannerTitle reads from it.
 */
public class BannerImageInfo extends SimpleBannerInfo {
    private AdvertData advertData;

    public BannerImageInfo(AdvertData advertData){
        this.advertData = advertData;
    }


    /**
     * Returns the whole AdvertData instead of a URL string, so the banner's image loader receives
     * the model itself.
     */
    @Override
    public Object getXBannerUrl() {

        return advertData;
    }

    @Override
    public String getXBannerTitle() {
        return advertData.getAdvert_title();
    }
}
