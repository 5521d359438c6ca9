/*
 * Wraps the constructors of the framework credential result and error types, so each one can be
 * built with a single static call from a Bundle, a Credential, or a type and message pair.
 */
package androidx.credentials.provider;

import android.credentials.ClearCredentialStateException;
import android.credentials.CreateCredentialResponse;
import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;

/**
 * Static wrappers around constructors of the framework {@code android.credentials} types.
 */
public abstract class CredentialObjectFactory {

  // Intentionally empty.
  public static void noOpOne() {}
  public static void noOpTwo() {}
  public static void noOpThree() {}
  public static void noOpFour() {}
  public static void noOpFive() {}

  /**
   * The parameters arrive as (data, type) but the framework constructor takes (type, data), so the
   * order is swapped here and callers must pass the Bundle first.
   */
  public static Credential createCredential(Bundle data, String type) {
    return new Credential(type, data);
  }

  public static CreateCredentialResponse createCreateCredentialResponse(Bundle data) {
    return new CreateCredentialResponse(data);
  }

  public static GetCredentialException createGetCredentialException(String type, String message) {
    return new GetCredentialException(type, message);
  }

  public static ClearCredentialStateException createClearCredentialStateException(
      String type, String message) {
    return new ClearCredentialStateException(type, message);
  }

  /**
   * Wraps an already built Credential, for example one from createCredential, into the framework
   * get response.
   */
  public static GetCredentialResponse createGetCredentialResponse(Credential cred) {
    return new GetCredentialResponse(cred);
  }
}
