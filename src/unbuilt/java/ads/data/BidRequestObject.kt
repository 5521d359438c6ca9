package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class BidRequestObject(
    val id: String,
    val imp: List<Imp>,
    val app: AppObject,
    val device: Device,
    val user: User,
    val at: Int = 1,

    val source: Source2,
    val regs: Regs,
    val ext: BidRequestExt?,
) {
    /**
     * Construction fails with IllegalArgumentException when the id is empty, or when there are no
     * impressions and the source extension has no schain.
     */
    init {
        require(id.isNotEmpty())
        // A request without impressions is only valid when the source extension carries its own data
        require(imp.isNotEmpty() || source.ext.schain != null)
    }
    companion object BidRequestObjectCompanion {
        const val sdkVersion = "opera-android-2.14.0"
    }
}
