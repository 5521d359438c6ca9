/*
 * Pairs a publicly assignable Android Lifecycle reference with a publicly assignable Uri.
 */
package app.registry;

import android.net.Uri;

import androidx.lifecycle.Lifecycle;

public final class LifecycleHolder {

    public Lifecycle lifecycle;
    public Uri uri;
}
