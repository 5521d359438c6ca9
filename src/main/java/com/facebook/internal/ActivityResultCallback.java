/*
 * Callback contract receiving an activity's result code and returned intent.
 */
package com.facebook.internal;

import android.content.Intent;

public interface ActivityResultCallback {
  void onResult(int resultCode, Intent data);
}
