package cn.torretia.newmymvpkotlin.eventbustool

/**
 * Implemented by every class that registers with EventBus.
 */
interface EventBusInterface {
    fun eventData(data: EventBusData)
}
