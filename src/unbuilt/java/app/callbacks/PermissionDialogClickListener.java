package app.callbacks;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.inmobi.media.Nh;

/**
 * Dialog click listener that dispatches by mode:
 * mode 0 → Nh.a with a geolocation permission callback and a string
 * mode 1 → Nh.b with a geolocation permission callback and a string
 * other  → the track selection dialog builder with its TrackSelectionView
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The mode picks both the static target and the casts applied to target and data, so the two
     * objects must match the mode or onClick throws ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final Object data;

    public PermissionDialogClickListener(int mode, Object target, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any mode other than 0 or 1 falls through to the track selection branch, so an unexpected
        // value gets no error here.
        switch (mode) {
            case 0:
                Nh.a(
                        ((GeolocationPermissions.Callback) target),
                        (String) data,
                        dialog, which);
                break;
            case 1:
                Nh.b(
                        ((GeolocationPermissions.Callback) target),
                        (String) data,
                        dialog, which);
                break;
            default:
                // Both arguments are cast unchecked; target must be a TrackSelectionDialogBuilder
                // and data a TrackSelectionView.
                TrackSelectionDialogBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (TrackSelectionDialogBuilder) target,
                        (TrackSelectionView) data,
                        dialog, which
                );
        }
    }
}
