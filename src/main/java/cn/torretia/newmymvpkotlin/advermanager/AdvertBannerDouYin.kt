package cn.torretia.newmymvpkotlin.advermanager

import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Douyin (Pangle) content banner: its placements come from the same config and show like
 * [AdvertBanner], across the whole container.
 */
class AdvertBannerDouYin(container: LinearLayout) : AdvertBanner(container, ViewGroup.LayoutParams.MATCH_PARENT)
