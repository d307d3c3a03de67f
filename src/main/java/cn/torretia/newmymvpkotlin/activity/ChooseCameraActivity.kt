/*
 * Lets the user pick an image from the album or take a photo, shows it, and sends its path to a
 * recognition screen. The position value from the launching bundle decides whether a history link
 * is added to the title bar and which screen receives the path. imageUrl is the shared state:
 * album results arrive through eventData, while camera captures go to a path set before the camera
 * starts and are confirmed in onActivityResult. The go button proceeds only when imageUrl is
 * non-empty.
 */
package cn.torretia.newmymvpkotlin.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.view.View
import android.widget.TextView

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityChooseCameraBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.permissions.manager.PermissionsManager

import java.io.File

class ChooseCameraActivity : BaseActivity<ActivityChooseCameraBinding>() {

    /**
     * Read from bundle index 0 in initData, and the cast throws if that slot is not an Int.
     */
    private var position = 0
    /**
     * Built only on first access, which happens in initData only when position is 1.
     */
    private val historyTextView by lazy {
        TextView(this).apply {
            text = "历史记录"
            textSize = 16f
            setTextColor(Color.WHITE)
        }
    }

    /**
     * Any event delivered here replaces imageUrl, including a path set by an earlier capture, and
     * lastImageUrl is left as it was.
     */
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        imageUrl = data.data.toString()
        GlideLoadingTool.glideLoad(binding.ivPhoto, imageUrl, 15)
    }

    private var imageUrl = ""
    /**
     * Holds the path from before a capture started, so a capture that writes no file can restore
     * it.
     */
    private var lastImageUrl = ""
    override fun initData() {
        position = getBundleData(0) as Int
        binding.root.titleLinearLayout.titleView.text = getBundleData(1).toString()
        setOnClickListener(
            binding.ivGoto,
            binding.ivPhotoAlbum,
            binding.ivTakingOk
        )
        // Only position 1 gets the history link, and every other value leaves the title bar
        // unchanged.
        if (position == 1) {
            binding.root.titleLinearLayout.addView(historyTextView)
            historyTextView.setOnClickListener {
                val intent = Intent(AppClient.appContext, ImageRecognizeHistoryActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppClient.appContext.startActivity(intent)
            }
        }

        initPhotoError()
    }

    // Replaces the VM policy so a file:// Uri can be handed to the camera app
    private fun initPhotoError() {
        try {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onMyClick(v: View) {
        when (v.id) {
            binding.ivPhotoAlbum.id -> {
                // The album request passes an empty list while the camera request passes CAMERA.
                // Both go through setPermissionsSdList before request, and the callback receives
                // whether permission was granted.
                PermissionsManager.init().setPermissionsData(
                    "相册功能，我们需要您的存储权限，获取设备上的图片，供您选择需要识别的图片。",
                    emptyList()
                ).setPermissionsSdList().request(this) {
                    if (it) {
                        val intent = Intent(AppClient.appContext, PhotoAlbumActivity::class.java)
                            .putExtras(MyBundleData.setKeyData(position))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        AppClient.appContext.startActivity(intent)
                    } else {
                        showToast("没有获取到权限，我们无法为您服务哦")
                    }
                }
            }
            binding.ivTakingOk.id -> {
                PermissionsManager.init().setPermissionsData(
                    "相机功能，我们需要您的相机权限和存储权限，拍照之后，获取设备上您刚刚拍照的照片识别照片上的文字。",
                    listOf(
                        Manifest.permission.CAMERA
                    )
                ).setPermissionsSdList().request(this) {
                    if (it) {
                        // The path is set before the camera runs, so it is non-empty even if the
                        // capture is cancelled. The result handler puts back the previous path when
                        // no file was written.
                        lastImageUrl = imageUrl
                        // The file name is the current time in milliseconds, for example
                        // DCIM/Camera/<millis>.jpg, so captures started in different milliseconds
                        // get distinct files.
                        imageUrl = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM
                        ).path + "/Camera/${System.currentTimeMillis()}" + ".jpg"
                        val uri = Uri.fromFile(File(imageUrl))
                        val intent = Intent("android.media.action.IMAGE_CAPTURE")
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        // Request code 10 is the only one that onActivityResult handles.
                        startActivityForResult(intent, 10)
                    } else {
                        showToast("没有获取到权限，我们无法为您服务哦")
                    }
                }
            }
            binding.ivGoto.id -> {
                // Empty only until an image has been chosen or captured, because a capture that
                // writes no file restores the previous value.
                if (imageUrl.isNotEmpty()) {
                    startCROP()
                } else {
                    showToast("请选择一张照片或者取拍照一张照片再来吧")
                }
            }
        }

    }

    private fun startCROP() {
        // Position 0 goes to ImageTextActivity, and every other value, including 1, goes to
        // ImageRecognizeActivity.
        if (position == 0) {
            val intent = Intent(AppClient.appContext, ImageTextActivity::class.java)
                .putExtras(MyBundleData.setKeyData(imageUrl))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.appContext.startActivity(intent)
        } else {
            val intent = Intent(AppClient.appContext, ImageRecognizeActivity::class.java)
                .putExtras(MyBundleData.setKeyData(imageUrl))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.appContext.startActivity(intent)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns early only when isFinish() is true and the result is not OK. Otherwise even a
        // cancelled capture reaches the file check below.
        if (isFinish() && resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            10 -> {
                // File existence, not the result code, decides whether the photo is kept. A
                // cancelled capture leaves no file, and the image chosen before it (or none, which
                // keeps the next step blocked) stays.
                if (File(imageUrl).exists()) {
                    GlideLoadingTool.glideLoad(binding.ivPhoto, imageUrl, 15)
                } else {
                    imageUrl = lastImageUrl
                }
            }
        }
    }
}
