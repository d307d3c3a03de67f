package cn.torretia.newmymvpkotlin.data.publicdata.recognize

/**
 * Animal recognition answer: hits ordered best first.
 */
data class AnimalData(val result: List<Result> = emptyList())
