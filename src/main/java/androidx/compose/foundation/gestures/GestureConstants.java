/*
 * Abstract holder with no members, so nothing here can be called or read.
 */
package androidx.compose.foundation.gestures;

public abstract class GestureConstants {
}
