package AppIdentity

/** Ids of this install that other SDKs give the app; each API request carries those known. */
object DebugLogHolder {
    /** The AppsFlyer user id. */
    @JvmStatic
    var afuid: String? = null

    /** Facebook's anonymous app-device id. */
    @JvmStatic
    var fbAnonId: String = ""

    /** Firebase's app-instance id. */
    @JvmStatic
    var firebaseInstanceId: String? = null

    /** Whether this start is the first after a new install; null while unknown. */
    @JvmStatic
    var newInstallFlag: Boolean? = null
}
