package cn.torretia.newmymvpkotlin.adapter

/**
 * The settings list is a plain list of clickable texts, which is what TextAdapter shows.
 */
typealias SetAdapter = TextAdapter
