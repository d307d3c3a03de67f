package cn.torretia.newmymvpkotlin.contract

/**
 * MVP contract shared by all screens.
 */
interface BaseContract {
    /**
     * The view side: a presenter hands its model's results here.
     */
    interface avView<D> {
        fun getSuccessful(data: D)
        fun getMessage(message: String)
    }
}
