package cn.torretia.newmymvpkotlin.data.publicdata.recognize

/**
 * One recognition hit: "非动物" as [name] means no animal was found; [score] is the confidence as text.
 */
data class Result(val name: String = "", val score: String = "", val baike_info: Baike_info? = null)
