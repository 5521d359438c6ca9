package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

/**
 * Lets callers get the host activity and start an activity for a result through one interface.
 */
public interface Wwwww_2 {
    // Returns the activity that hosts this component.
    Activity Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();

    void startActivityForResult(Intent intent, int requestCode);
}
