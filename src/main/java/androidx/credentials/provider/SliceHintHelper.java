/*
 * Appends actions and text to a Slice.Builder, creates the slice specs for authentication actions
 * and remote entries, builds a remote user record, and tests a SliceItem for one of six fixed hint
 * strings. The hint checks only match what writers of those slices put in, so a hint string must
 * change on both sides together.
 */
package androidx.credentials.provider;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.app.slice.SliceSpec;
import android.media.session.MediaSessionManager;

import java.util.List;

/**
 * Helpers for building slices, checking slice hints and creating slice specs and
 * {@link MediaSessionManager.RemoteUserInfo} instances.
 */
public abstract class SliceHintHelper {
  /**
   * Appends an action to a passed in slice.
   */
  public static Slice.Builder appendAction(Slice.Builder builder, PendingIntent pi, Slice title) {
    // Passes null as the subtype, so the action carries only the intent and the title slice; the
    // builder is returned for chaining.
    return builder.addAction(pi, title, null);
  }

  /**
   * Appends text to a passed in slice.
   */
  public static Slice.Builder appendText(Slice.Builder builder, CharSequence message, List hints) {
    // Adds the text with a null subtype; addTextToBuilder below makes the same call but does not
    // return the builder.
    return builder.addText(message, null, hints);
  }

  public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int callingPid,
      int callingUid, String origin) {
    // RemoteUserInfo takes the package name first, so origin goes into that slot, followed by pid
    // and uid, which is a different order from this method's parameters.
    return new MediaSessionManager.RemoteUserInfo(origin, callingPid, callingUid);
  }

  public static SliceSpec createAuthenticationActionSpec() {
    // The second SliceSpec argument is the spec revision: authentication actions use 0 and remote
    // entries use 1.
    return new SliceSpec("AuthenticationAction", 0);
  }

  public static SliceSpec createRemoteEntrySpec() {
    return new SliceSpec("RemoteEntry", 1);
  }

  public static void addTextToBuilder(Slice.Builder builder, CharSequence text,
      List hints) {
    builder.addText(text, null, hints);
  }

  public static boolean hasActionTitleHint(SliceItem sliceItem) {
    // Each has* check returns true only when the item carries that exact hint string.
    return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_TITLE");
  }

  public static boolean hasActionSubtextHint(SliceItem sliceItem) {
    return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_SUBTEXT");
  }

  public static boolean hasActionPendingIntentHint(SliceItem sliceItem) {
    return sliceItem.hasHint("androidx.credentials.provider.action.SLICE_HINT_PENDING_INTENT");
  }

  public static boolean hasAuthActionPendingIntentHint(SliceItem sliceItem) {
    return sliceItem.hasHint(
        "androidx.credentials.provider.authenticationAction.SLICE_HINT_PENDING_INTENT");
  }

  public static boolean hasAuthActionTitleHint(SliceItem sliceItem) {
    return sliceItem.hasHint("androidx.credentials.provider.authenticationAction.SLICE_HINT_TITLE");
  }

  public static boolean hasRemoteEntryPendingIntentHint(SliceItem sliceItem) {
    return sliceItem.hasHint("androidx.credentials.provider.remoteEntry.SLICE_HINT_PENDING_INTENT");
  }
}
