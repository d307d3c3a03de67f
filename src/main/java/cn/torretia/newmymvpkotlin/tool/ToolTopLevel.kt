@file:JvmName("ToolTopLevelKt")

package cn.torretia.newmymvpkotlin.tool

import android.graphics.Bitmap

/**
 * Receiver-less forms of the extensions in TopLevel.kt. They live in their own file because their
 * JVM signatures equal those of the extensions.
 */

fun showToast(message: String) = message.showToast()

fun showLog(message: String, logLocation: String = "") = message.showLog(logLocation)

fun saveImage(bitmap: Bitmap, path: String?): Boolean = bitmap.saveImage(path)
