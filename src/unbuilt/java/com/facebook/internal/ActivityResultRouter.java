/*
 * Routes an activity result to a callback registered for its request code. It checks the
 * per-instance map first, then falls back to the shared static map, and reports whether a callback
 * ran.
 */
package com.facebook.internal;

import android.content.Intent;

import com.facebook.ActivityResultHandler;

import java.util.HashMap;

public final class ActivityResultRouter implements ActivityResultHandler {

  // Guards access to globalCallbacks.
  public static final InternalSupport.TaggedObject lock = new InternalSupport.TaggedObject(19);
  public static final HashMap globalCallbacks = new HashMap<>();
  public final HashMap callbacks = new HashMap<>();

  @Override
  public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    boolean handled;
    // The int request code is autoboxed, so map keys must be Integer.
    ActivityResultCallback callback = (ActivityResultCallback) callbacks.get(requestCode);
    if (callback == null) {
      // Only the shared map is read under the lock; the callback runs after the lock is released.
      synchronized (lock) {
        callback = (ActivityResultCallback) globalCallbacks.get(requestCode);
      }
      if (callback == null) {
        handled = false;
      } else {
        callback.onResult(resultCode, data);
        handled = true;
      }
    } else {
      callback.onResult(resultCode, data);
      handled = true;
    }
    return handled;
  }
}
