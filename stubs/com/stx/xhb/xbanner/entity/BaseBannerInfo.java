// Stand-in for the XBanner library's com.stx.xhb.xbanner.entity.BaseBannerInfo (no registry serves it).
package com.stx.xhb.xbanner.entity;

/** One banner item: what the image loader gets, and the caption. */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
