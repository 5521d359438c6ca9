/*
 * Gives one static method for each framework constructor or builder call of the
 * android.service.credentials begin-create and begin-get types, covering requests, calling-app
 * info, entries and responses. The builder helpers change the builder passed in and return
 * nothing. A caller gets a builder from createBeginCreateCredentialResponseBuilder, fills it
 * through the add and set helpers, then builds it itself. Entries are made from a Slice the caller
 * has already assembled.
 */
package androidx.credentials.provider;

import android.app.slice.Slice;
import android.content.pm.SigningInfo;
import android.os.Bundle;

/**
 * Static wrappers around constructors and builder calls of the framework
 * {@code android.service.credentials} types.
 */
public abstract class BeginCredentialObjectFactory {

  // Intentionally empty.
  public static void noOpOne() {}
  public static void noOpTwo() {}
  public static void noOpThree() {}

  public static android.service.credentials.BeginCreateCredentialResponse.Builder
      createBeginCreateCredentialResponseBuilder() {
    // Returns a new, empty builder on each call, so builders are never shared between callers.
    return new android.service.credentials.BeginCreateCredentialResponse.Builder();
  }

  public static android.service.credentials.BeginCreateCredentialRequest
      createBeginCreateCredentialRequest(
      String type,
      Bundle bundle,
      android.service.credentials.CallingAppInfo info) {
    return new android.service.credentials.BeginCreateCredentialRequest(type, bundle, info);
  }

  /**
   * Unlike addCreateEntry, this sets the builder's remote create entry rather than appending to a
   * list of entries.
   */
  public static void setRemoteCreateEntry(
      android.service.credentials.BeginCreateCredentialResponse.Builder builder,
      android.service.credentials.RemoteEntry remoteEntry) {
    builder.setRemoteCreateEntry(remoteEntry);
  }

  public static void addCreateEntry(
      android.service.credentials.BeginCreateCredentialResponse.Builder builder,
      android.service.credentials.CreateEntry entry) {
    builder.addCreateEntry(entry);
  }

  public static android.service.credentials.CallingAppInfo createCallingAppInfo(
      String packageName, SigningInfo signingInfo, String origin) {
    return new android.service.credentials.CallingAppInfo(packageName, signingInfo, origin);
  }

  public static android.service.credentials.RemoteEntry createRemoteEntry(Slice slice) {
    return new android.service.credentials.RemoteEntry(slice);
  }

  /**
   * Constructs a new framework {@code CreateEntry} from the provided {@code slice}.
   **/
  public static android.service.credentials.CreateEntry createCreateEntry(Slice slice) {
    return new android.service.credentials.CreateEntry(slice);
  }

  /**
   * This is the only helper here that works on a BeginGetCredentialResponse builder; the other
   * builder helpers take the create-response builder.
   */
  public static void addGetAction(
      android.service.credentials.BeginGetCredentialResponse.Builder builder,
      android.service.credentials.Action action) {
    builder.addAction(action);
  }
}
