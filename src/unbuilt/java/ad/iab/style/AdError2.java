/*
 * Immutable ad error values, each holding a numeric code, a message, a reportable flag and an
 * optional nested cause. Shared constants cover common failures, and static factories fix the code
 * for each category. Equality and hashing use only the code and the message.
 */
package ad.iab.style;

import android.os.Handler;
import android.text.TextUtils;
import utils.HandlerHolder;

public final class AdError2 {
   public final int code;
   public final String message;
   /**
    * Set true by the two-argument constructor; NO_BID is the only shown constant that passes
    * false.
    */
   public final boolean reportable;
   public final AdError2 cause;

   public static final AdError2 CONNECTION_FAILED = new AdError2(100, "Can't connect to server");
   public static final AdError2 TIMEOUT = new AdError2(102, "Timeout reached");
   public static final AdError2 BAD_REQUEST = new AdError2(110, "Request contains bad syntax or cannot be fulfilled");
   public static final AdError2 SERVER_ERROR = new AdError2(109, "Server failed to fulfil an apparently valid request");

   public static final AdError2 AD_REQUEST_EXPIRED = new AdError2(107, "AdRequest expired, load new one please");
   public static final AdError2 AD_REQUEST_DESTROYED = new AdError2(106, "AdRequest destroyed, create new one please");
   /**
    * Same code 107 as AD_REQUEST_EXPIRED, so only the message tells these two apart under equals.
    */
   public static final AdError2 AD_RESPONSE_EXPIRED = new AdError2(107, "AdResponse expired, load new one please");
   public static final AdError2 AD_RESPONSE_SHOWN = new AdError2(111, "AdResponse already was shown");

   static {
      new AdError2(111, "Ads was already shown, load new one please");
   }

   public static final AdError2 ADS_EXPIRED = new AdError2(107, "Ads was expired, load new one please");
   public static final AdError2 ADS_DESTROYED = new AdError2(106, "Ads destroyed, load new one please");

   public static final AdError2 PLACEHOLDER_TIMEOUT = new AdError2(201, "Placeholder timeout error");
   public static final AdError2 NO_FILL = new AdError2(103, "No ads fill");
   /**
    * Calling a static factory during static initialization works here; it yields code 108.
    */
   public static final AdError2 UNKNOWN_ERROR = ofInternal("Unknown error");
   public static final AdError2 NO_BID = new AdError2(103, "No bid", false, /* cause */ null);

   public AdError2(int code, String message) {
      this(code, message, true, /* cause */ null);
   }

   public AdError2(int code, String message, boolean reportable, AdError2 cause) {
      this.code = code;
      // Reading the shared handler makes sure its holder is initialized.
      Handler handler = HandlerHolder.handler;
      // A null or empty message is replaced, so message is never null, which equals and hashCode
      // depend on.
      this.message = TextUtils.isEmpty(message) ? "Unknown error" : message;
      this.reportable = reportable;
      this.cause = cause;
   }

   /**
    * Keeps the base's code, message and flag, and turns the new code and message into the cause;
    * the base's own cause is dropped. TIMEOUT wrapped with (5, "x") prints "(102) Timeout reached
    * - (5 - x)".
    */
   public AdError2(AdError2 base, int code, String message) {
      this(base.code, base.message, base.reportable, new AdError2(code, message));
   }

   public static AdError2 notFound(String object) {
      // notFound("Banner") gives code 103 with "Banner not found"; a null argument throws from
      // concat.
      return new AdError2(103, object.concat(" not found"));
   }

   public static AdError2 ofInvalid(String message) {
      return new AdError2(101, message);
   }

   public static AdError2 ofInternal(String message) {
      return new AdError2(108, message);
   }

   public static AdError2 ofPlaceholderError(String message) {
      return new AdError2(200, message);
   }

   /**
    * Creates an internal error whose cause describes the given throwable.
    */
   public static AdError2 fromThrowable(String message, Throwable throwable) {
      AdError2 cause = null;
      // Any failure while describing the throwable is swallowed, and the error is still returned
      // with a null cause.
      try {
         if (throwable != null) {
            StringBuilder sb = new StringBuilder(throwable.getClass().getName());
            String msg = throwable.getMessage();
            if (!TextUtils.isEmpty(msg)) {
               sb.append(": ").append(msg);
            }
            // The cause uses code -1 and a message such as "java.io.IOException: reset".
            cause = new AdError2(-1, sb.toString());
         }
      } catch (Throwable ignored) {
      }

      return new AdError2(108, message, true, cause);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      AdError2 adError = (AdError2) o;

      if (code != adError.code) return false;
      return message.equals(adError.message);
   }

   @Override
   public int hashCode() {
      int result = code;
      result = 31 * result + message.hashCode();
      return result;
   }

   @Override
   public String toString() {
      String message = this.message;
      int code = this.code;

      AdError2 cause = this.cause;
      if (cause != null) {
         // Only one level of cause is printed; a cause's own cause is not shown.
         return "(" + code + ") " + message + " - (" + cause.code + " - " + cause.message + ")";
      }

      return "(" + code + ") " + message;
   }
}
