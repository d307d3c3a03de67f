package cn.torretia.newmymvpkotlin.eventbustool

/**
 * One event for EventBus.postData.
 * @param data payload
 * @param postName fully qualified class name of the receiver
 * @param promptly true delivers at once; false caches it until the receiver's setReceptionDesk
 * @param message extra text, usually ""
 * @param eventNumber event kind chosen by the receiver; 0 by default
 */
class EventBusData(
    val data: Any?,
    val postName: String,
    val promptly: Boolean,
    val message: String = "",
    val eventNumber: Int = 0
)
