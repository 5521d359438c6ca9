package cacheconfig;

public final class CacheConstants {
    /** The folder, under the app cache directory, that holds the image disk cache. */
    public static final String CD_IMAGE_CACHE = "cd_image_cache";

    private CacheConstants() {
    }
}
