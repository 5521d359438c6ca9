/*
 * Describes one serializable ad impression with optional banner, video or native formats, fixed
 * display-manager defaults, a 3600 expiry and an optional extension, and rejects construction when
 * no format is given.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class ImpObject(
	val id: String,

	val banner: Banner? = null,

	val video: Video? = null,

	val native: Native? = null,

	val displaymanager: String = "Opera",

	val displaymanagerver: String = "2.14.0",

	val instl: Int,

	val placementId: String,

	val clickbrowser: Int = 1,

	val secure: Int = 1,

	val rwdd: Int,

	val exp: Int = 3600,

	val ext: ImpExt?
) {
	/**
	 * A failed check throws IllegalArgumentException, so ImpObject built with banner, video and
	 * native all null cannot exist.
	 */
	init {
        // At least one ad format must be present
        require(banner != null || video != null || native != null)
    }
	/**
	 * Repeats the primary defaults as literals, so a default changed in one place alone makes the
	 * two constructors build different objects.
	 */
	constructor(
	    id: String,
	    banner: Banner?,
	    video: Video?,
	    native: Native?,
	    instl: Int,
	    placementId: String,
	    rwdd: Int,
	    ext: ImpExt?
	) : this(
	    id = id,
	    banner = banner,
	    video = video,
	    native = native,
	    displaymanager = "Opera",
	    displaymanagerver = "2.14.0",
	    instl = instl,
	    placementId = placementId,
	    clickbrowser = 1,
	    secure = 1,
	    rwdd = rwdd,
	    exp = 3600,
	    ext = ext
	)

}
