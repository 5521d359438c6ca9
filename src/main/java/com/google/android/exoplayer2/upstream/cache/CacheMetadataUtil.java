/*
 * Reads cache metadata entries under fixed keys: the redirect URI as a parsed Uri, and the content
 * length with C.LENGTH_UNSET as the default.
 */
package com.google.android.exoplayer2.upstream.cache;

import android.net.Uri;
import com.google.android.exoplayer2.C;

/**
 * Utility methods for custom cache metadata.
 */
public abstract class CacheMetadataUtil {

  private static final String KEY_CONTENT_LENGTH = "exo_len";
  private static final String KEY_REDIRECTED_URI = "exo_redir";

  public static Uri getRedirectUri(ContentMetadata metadata) {
    // When no string is stored, null is returned rather than an empty Uri.
    String rawUri = metadata.get(KEY_REDIRECTED_URI, (String) null);
    return rawUri != null ? Uri.parse(rawUri) : null;
  }

  public static long getContentLength(ContentMetadata metadata) {
    return metadata.get(KEY_CONTENT_LENGTH, C.LENGTH_UNSET);
  }
}
