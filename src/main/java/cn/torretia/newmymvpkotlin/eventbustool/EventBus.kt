/*
 * Keeps a registry of receivers and routes each posted EventBusData to every registered receiver
 * whose runtime class name equals its postName. The data is either delivered at once or cached
 * until setReceptionDesk is called with that name. Unregistering also drops that receiver's cached
 * entries.
 */
package cn.torretia.newmymvpkotlin.eventbustool

object EventBus {
    private val dataList = mutableListOf<EventBusInterface>()//所有的类
    private val cacheList = mutableListOf<CacheEventBean>()//缓存的数据

    val registerList: MutableList<EventBusInterface>
        get() = dataList

    fun registerClass(postInterface: EventBusInterface) {
        dataList.add(postInterface)
    }

    /**
     * 解除注册类
     */
    fun unregisterClass(postInterface: EventBusInterface) {
        dataList.remove(postInterface)
        // Iterates over a copy so entries can be removed from cacheList inside the loop.
        for (cached in cacheList.toList()) {
            if (cached.eventBusInterface == postInterface) {
                cacheList.remove(cached)
            }
        }
    }

    /**
     * 通知接收缓存数据
     */
    fun setReceptionDesk(name: String) {
        for (cached in cacheList.toList()) {
            if (name == cached.data.postName) {
                cached.eventBusInterface.eventData(cached.data)
                cacheList.remove(cached)
            }
        }
    }

    /**
     * 发送数据
     */
    fun postData(data: EventBusData) {
        for (receiver in dataList) {
            // Matching uses the fully qualified class name, so postName must be the receiver's
            // complete class name.
            if (receiver.javaClass.name == data.postName) {
                if (data.promptly) {
                    //直接派发
                    receiver.eventData(data)
                } else {
                    //存储数据
                    cacheList.add(CacheEventBean(receiver, data))
                }
            }
        }
    }
}
