package cn.torretia.newmymvpkotlin.tool.recover

import android.content.Context
import android.widget.MediaController
import android.widget.VideoView
import cn.torretia.newmymvpkotlin.myinterface.NumberInterface

/**
 * Plays one video file in a VideoView with playback controls. When playback ends, 2 is reported to
 * numberInterface.
 */
class PlayVideo(private val context: Context, private val numberInterface: NumberInterface) {
    private var videoView: VideoView? = null

    fun setVideo(videoView: VideoView, path: String) {
        this.videoView = videoView
        videoView.setMediaController(MediaController(context))
        videoView.setOnCompletionListener { numberInterface.numberEvent(2) }
        videoView.setVideoPath(path)
        videoView.start()
    }

    fun stopVideo() {
        videoView?.stopPlayback()
    }
}
