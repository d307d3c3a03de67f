// Stand-in for the XBanner library's com.stx.xhb.xbanner.entity.SimpleBannerInfo (no registry serves it).
package com.stx.xhb.xbanner.entity;

/** Base class for app banner items; subclasses supply the url and title. */
public abstract class SimpleBannerInfo implements BaseBannerInfo {
}
