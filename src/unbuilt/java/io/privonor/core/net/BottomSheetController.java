/*
 * Holds the dependencies a bottom sheet needs, a list of pending items, and the current dialog
 * with a showing flag. When the sheet is dismissed, the static callback clears the flag and passes
 * the controller to a SheetShowTask on the UI executor scope.
 */
package io.privonor.core.net;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.privonor.localization.Localization;
import io.privonor.storage.Storage;

import java.util.ArrayList;

public final class BottomSheetController implements BottomSheetListener {

    public final PasskeyContext sdkContext;
    public final Localization localization;
    public final UserAgreementState apiClient;
    public final Storage storage;
    public final EventTracker eventTracker;
    public final EventManager themeProvider;
    public final SessionManager2 sessionManager;
    /**
     * Created empty in the constructor; the field is final, so the list object is never replaced.
     */
    public final ArrayList pendingItems;
    /**
     * Volatile, so a dialog assigned on one thread is seen by reads on other threads.
     */
    public volatile BottomSheetDialog bottomSheet;
    public boolean isShowing;


    public BottomSheetController(final PasskeyContext sdkContext,
                                 final Localization localization,
                                 final UserAgreementState apiClient,
                                 final Storage storage,
                                 final EventTracker eventTracker,
                                 final EventManager themeProvider,
                                 final SessionManager2 sessionManager) {
        this.sdkContext = sdkContext;
        this.localization = localization;
        this.apiClient = apiClient;
        this.storage = storage;
        this.eventTracker = eventTracker;
        this.themeProvider = themeProvider;
        this.sessionManager = sessionManager;

        pendingItems = new ArrayList<>();
    }

    // Marks the sheet as hidden and runs the follow-up task on the UI scope.
    public static void onSheetDismissed(final BottomSheetController controller) {
        // The flag is cleared before the task is built and queued.
        controller.isShowing = false;

        final SheetShowTask task = new SheetShowTask(controller);
        Executors2.executorScope.getValue().ui(task);
    }

}
