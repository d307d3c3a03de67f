/*
 * Shows one RecoverData full screen, as an image when signType is 0 or a video when it is 1; any
 * other signType adds nothing. setData stores the item and returns the dialog for chaining, and
 * initDate reads it, so setData has to run before initDate. Clicks on the content and the player's
 * finish signal all end in dismiss, which also stops playback.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.VideoView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.data.RecoverData
import cn.torretia.newmymvpkotlin.databinding.DialogPreviewBinding
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.recover.PlayVideo

class PreviewDialog(context: Context) : BaseDialog<DialogPreviewBinding>(context,R.style.Dialog_Fullscreen) {
    /**
     * Null until setData; while it stays null initDate adds no view.
     */
    private var data:RecoverData? = null
    fun setData(data:RecoverData):PreviewDialog{
        this.data = data
        return this
    }
    override fun initListener() {
        binding.llRecovery.setOnClickListener {
            dismiss()
        }
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER)
        if(data!=null){
            if(data!!.signType == 0){
                addImg()
            }else if(data!!.signType == 1){
                addVideo()
            }
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setWindowSize(Gravity.CENTER,WindowManager.LayoutParams.WRAP_CONTENT)
    }
    private fun addImg(){
        binding.llRecovery.removeAllViews()
        val image = ImageView(context)
        // This is the container's own params object, not a copy, so setting WRAP_CONTENT here also
        // resizes llRecovery itself.
        val params = binding.llRecovery.layoutParams
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        image.layoutParams = params
        binding.llRecovery.addView(image)
        setOnClickListener(image)
        GlideLoadingTool.glideLoad(image,data!!.url,20)
        image.setOnClickListener {
            dismiss()
        }
    }
    private var playVideo:PlayVideo? = null
    private fun addVideo(){
        binding.llRecovery.removeAllViews()
        val videoView = VideoView(context)
        val params = binding.llRecovery.layoutParams
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        videoView.layoutParams = params

        binding.llRecovery.addView(videoView)

        // The callback dismisses only when PlayVideo passes 2; every other value is ignored.
        playVideo = PlayVideo(context,NumberInterfaceCustom {
            if(it==2){
                dismiss()
            }
        })
        playVideo!!.setVideo (videoView,data!!.url)

        videoView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * playVideo stays null when an image is shown, so the safe call skips stopping in that case.
     */
    override fun dismiss() {
        super.dismiss()
        playVideo?.stopVideo()
    }
}
