package cn.torretia.newmymvpkotlin.tool

import android.os.Environment
import android.os.StatFs

/**
 * Checks the free space left on the shared (external) storage.
 */
class CheckFreeSpace {
    /**
     * True when less than 100 MB is free, i.e. the user should be warned.
     */
    fun checkFreeSpace(): Boolean =
        StatFs(Environment.getExternalStorageDirectory().path).availableBytes < 100L * 1024 * 1024
}
