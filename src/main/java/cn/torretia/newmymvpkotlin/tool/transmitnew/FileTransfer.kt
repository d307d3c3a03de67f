package cn.torretia.newmymvpkotlin.tool.transmitnew

import java.io.Serializable

/**
 * Header sent ahead of a transfer over an ObjectOutputStream: the file's name and length and the
 * sending device's model name.
 */
class FileTransfer(val fileName: String, val fileLength: Long, val equipmentName: String) : Serializable
