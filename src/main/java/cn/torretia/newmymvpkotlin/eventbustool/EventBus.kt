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
        // Iterates over a copy so entries can be removed inside the loop without a
        // ConcurrentModificationException.
        for (i in cacheList.toList()) {
            if (i.eventBusInterface == postInterface) {
                cacheList.remove(i)
            }
        }
    }

    /**
     * 通知接收缓存数据
     */
    fun setReceptionDesk(name: String) {
        // Each cached event is delivered once and then dropped from the cache.
        for (i in cacheList.toList()) {
            if (name == i.data.postName) {
                i.eventBusInterface.eventData(i.data)
                cacheList.remove(i)
            }
        }
    }

    /**
     * 发送数据
     */
    fun postData(data: EventBusData) {
        for (i in dataList) {
            // Matching is by the receiver's runtime class name, so postName must hold a fully
            // qualified class name. Every registered instance of that class gets the event.
            if (i.javaClass.name.toString() == data.postName) {
                if (data.promptly) {
                    //直接派发
                    i.eventData(data)
                } else {
                    //存储数据
                    cacheList.add(CacheEventBean(i, data))
                }
            }
        }
    }
}
