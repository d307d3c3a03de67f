/*
 * Serializable record bundling an id, a host name and a RecoverData list.
 */
package cn.torretia.newmymvpkotlin.data

import java.io.Serializable

data class SendReceiveData(
    val id:Long,
    val hostName:String
    ,val dataList:List<RecoverData>
) : Serializable
