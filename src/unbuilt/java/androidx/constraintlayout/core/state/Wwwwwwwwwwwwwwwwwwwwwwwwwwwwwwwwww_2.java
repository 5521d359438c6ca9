/*
 * Carries one string plus an int mode and exposes it through four callback interfaces.
 * Interpolation always feeds the string to a Transition helper. construct passes it to one of
 * several ConstructorConstructor helpers chosen by mode, and get pairs it with a fixed message
 * prefix chosen by mode. The boolean callback can write the string to disk as an error report. The
 * string is set once in the constructor and shared by all these paths.
 */
package androidx.constraintlayout.core.state;

import com.facebook.FacebookException;
import com.facebook.Wwwwwwwwwwwwwwwwwwwww;
import com.facebook.internal.Wwwwwwwwwwwwwwwwwww;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import provider.ResultProvider;
import reportmodel.ErrorReport;
import reportstore.ReportFileWriter;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Interpolator, Wwwwwwwwwwwwwwwwwww, ObjectConstructor, ResultProvider {
    // Selects which target each interface call is forwarded to.
    public final int Wwwwwwwwwwww;
    public final String Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(String str, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = str;
    }

    /**
     * Ignores the mode; the stored string is handed to the helper together with the fraction on
     * every call.
     */
    @Override
    public float getInterpolation(float f) {
        return Transition.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, f);
    }

    // When enabled, stores the message as a timestamped JSON error log file.
    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(boolean shouldSendFile) {
        // The report message is the stored string, so a null string leaves nothing to write.
        String message = this.Wwwwwwwwwww;
        Wwwwwwwwwwwwwwwwwwwww companion = FacebookException.Companion;
        if (shouldSendFile) {
            // Any exception while building or writing the report is caught here, so a failed write
            // never reaches the caller.
            try {
                ErrorReport errorReport = new ErrorReport();
                // Dividing milliseconds by 1000 gives whole seconds. For example, 5500 ms becomes
                // 5, which names the file error_log_5.json, so two reports in the same second
                // share a file name.
                long currentTimeMillis = System.currentTimeMillis() / 1000;
                errorReport.timestamp = currentTimeMillis;
                errorReport.message = message;
                errorReport.fileName = "error_log_" + currentTimeMillis + ".json";
                // The timestamp was assigned just above, so in practice only a null message skips
                // the write.
                if (errorReport.message != null && errorReport.timestamp != null) {
                    ReportFileWriter.writeFile(errorReport.fileName, errorReport.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public Object construct() {
        // Modes 2 through 6 each pick their own helper, and every other mode, including 0 and 1,
        // uses the last one. The stored string is the only argument.
        switch (this.Wwwwwwwwwwww) {
            case 2:
                return ConstructorConstructor.Wwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 3:
                return ConstructorConstructor.Wwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 4:
                return ConstructorConstructor.Wwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 5:
                return ConstructorConstructor.Wwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 6:
                return ConstructorConstructor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            default:
                return ConstructorConstructor.Wwwwwwwwwwwwww(this.Wwwwwwwwwww);
        }
    }

    @Override
    public Object get() {
        // Modes 8 to 15 select a fixed prefix for a gradient type or direction error or for a
        // specific show-tracking check, and any other mode uses the out-of-window prefix. Each
        // prefix is passed with the stored string to the same helper.
        switch (this.Wwwwwwwwwwww) {
            case 8:
                return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww("Incorrect gradient type parameter - ", this.Wwwwwwwwwww);
            case 9:
                return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww("Incorrect gradient direction parameter - ", this.Wwwwwwwwwww);
            case 10:
                return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww("Show wasn't tracked: view visibility verification failed - ", this.Wwwwwwwwwww);
            case 11:
                return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww("Show wasn't tracked: view transparent verification failed - ", this.Wwwwwwwwwww);
            case 12:
                return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww("Show wasn't tracked: window focus verification failed - ", this.Wwwwwwwwwww);
            case 13:
                return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww("Show wasn't tracked: view size verification failed - ", this.Wwwwwwwwwww);
            case 14:
                return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww("Show wasn't tracked: global visibility verification failed - ", this.Wwwwwwwwwww);
            case 15:
                return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww("Show wasn't tracked: content or root layout not found - ", this.Wwwwwwwwwww);
            default:
                return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww("Show wasn't tracked: ad view is out of current window - ", this.Wwwwwwwwwww);
        }
    }
}
