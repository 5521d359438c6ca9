package ads.config;

import android.app.Application;

import ads.network.Callback;
import ads.network.ConnectionInfo;

import kotlin.Result;

/**
 * Callback whose kind selects how the argument is cast; neither branch acts on the value.
 */
public final class ResultHandler implements Callback {
    public final int kind;

    public ResultHandler(int i) {
        this.kind = i;
    }

    @Override // ads.network.Callback
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 requires a ConnectionInfo argument; any other kind requires a Result, else
            // the cast throws.
            case 0:
                ConnectionInfo connectionInfo = (ConnectionInfo) obj;
                Application application = AppInitializer.application;
                return;
            default:
                Result result = (Result) obj;
                return;
        }
    }
}
