/*
 * Binder subclass that declares no members and adds nothing to Binder.
 */
package io.privonor.core.net;

import android.os.Binder;

public final class ServiceBinder extends Binder {
}
