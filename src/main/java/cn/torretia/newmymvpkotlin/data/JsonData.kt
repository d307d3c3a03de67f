/*
 * Wraps a list of RecoverData entries in one object under the field name list.
 */
package cn.torretia.newmymvpkotlin.data

data class JsonData(
    val list: List<RecoverData>
)
