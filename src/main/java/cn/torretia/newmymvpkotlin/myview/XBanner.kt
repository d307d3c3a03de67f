/*
 * Stored state (models, layoutResId, loader, clickListener) is read by the inner pager adapter
 * only when pages are created or bound, so each setter stores its value and then calls
 * notifyDataSetChanged to rebind the pages already shown. Auto play runs playTask on a main-thread
 * Handler, which re-posts itself until its callbacks are removed. isAutoPlay survives detaching,
 * so the timer stops while the view is off screen and resumes when it is attached again.
 */
package cn.torretia.newmymvpkotlin.myview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * The app's carousel: one page per model, each inflated from the item layout given to
 * setBannerData, filled by the loadImage callback and turned every 3 s while auto play is on.
 */
class XBanner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** Fills the item view of one page. */
    fun interface XBannerAdapter {
        fun loadBanner(banner: XBanner, model: Any, view: View, position: Int)
    }

    /** Click on one page. */
    fun interface OnItemClickListener {
        fun onItemClick(banner: XBanner, model: Any, view: View, position: Int)
    }

    @LayoutRes
    private var layoutResId = 0
    private var models: List<Any> = emptyList()
    private var loader: XBannerAdapter? = null
    private var clickListener: OnItemClickListener? = null
    /**
     * Records whether auto play is wanted; it stays true while the view is detached, so
     * onAttachedToWindow can restart the timer.
     */
    private var isAutoPlay = false
    private val playHandler = Handler(Looper.getMainLooper())
    private val pager = ViewPager2(context)

    private val playTask = object : Runnable {
        override fun run() {
            // Wraps to the first page: with 3 models on page 2, (2 + 1) % 3 = 0. With 0 or 1 model
            // the page is left alone, but the task still re-posts itself.
            if (models.size > 1) pager.currentItem = (pager.currentItem + 1) % models.size
            // Re-posts itself, so it keeps running until removeCallbacks(playTask) is called.
            playHandler.postDelayed(this, 3000)
        }
    }

    init {
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = models.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // getItemCount is 0 until setBannerData supplies models, so in that order no page
                // is inflated before layoutResId is set.
                val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
                // ViewPager2 pages must fill the pager.
                view.layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val model = models[position]
                // loader is read at bind time; while it is null, the page stays as inflated.
                loader?.loadBanner(this@XBanner, model, holder.itemView, position)
                // clickListener is read at click time, so a listener set later still applies;
                // while it is null, a click does nothing.
                holder.itemView.setOnClickListener { clickListener?.onItemClick(this@XBanner, model, it, position) }
            }
        }
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Shows one page per model, each built from layoutResId. Calling it again replaces the pages.
     */
    fun setBannerData(@LayoutRes layoutResId: Int, models: List<Any>) {
        this.layoutResId = layoutResId
        this.models = models
        pager.adapter?.notifyDataSetChanged()
    }

    fun loadImage(adapter: XBannerAdapter) {
        loader = adapter
        pager.adapter?.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        clickListener = listener
        pager.adapter?.notifyDataSetChanged()
    }

    fun startAutoPlay() {
        isAutoPlay = true
        // Removing any pending run first keeps repeated calls from queuing two tasks, which would
        // turn pages twice as fast.
        playHandler.removeCallbacks(playTask)
        playHandler.postDelayed(playTask, 3000)
    }

    fun stopAutoPlay() {
        isAutoPlay = false
        playHandler.removeCallbacks(playTask)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the timer that onDetachedFromWindow removed.
        if (isAutoPlay) startAutoPlay()
    }

    override fun onDetachedFromWindow() {
        // Only the pending task is dropped; isAutoPlay is kept so reattaching resumes play.
        playHandler.removeCallbacks(playTask)
        super.onDetachedFromWindow()
    }
}
