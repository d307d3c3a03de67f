package cn.torretia.newmymvpkotlin.eventbustool

/**
 * An event held back for a receiver until it calls EventBus.setReceptionDesk.
 */
data class CacheEventBean(val eventBusInterface: EventBusInterface, val data: EventBusData)
