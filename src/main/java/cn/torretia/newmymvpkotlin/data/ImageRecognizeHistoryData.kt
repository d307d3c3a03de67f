/*
 * Serializable record of one past image recognition: id, name, image, similarity and content.
 */
package cn.torretia.newmymvpkotlin.data

import java.io.Serializable

data class ImageRecognizeHistoryData( val id:Long, val name: String, val image: String,val similarity:String,val content:String): Serializable
