/*
 * Defers one of several static calls until get is invoked: the constructor stores a kind code, a
 * target and an argument, and get casts the two objects to the types that kind expects and calls
 * the matching method. Kinds 0 to 7 call SimpleBasePlayer helpers with a SimpleBasePlayer.State
 * target; any other kind builds a Composite from the target's held object. Casts run only in get,
 * so a mismatched pairing is accepted at construction and fails later with ClassCastException.
 */
package androidx.media3.common;

import androidx.media3.common.util.Size;

import com.google.common.base.Supplier;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import io.bidmachine.rendering.internal.Wwwwwwwwwwwwww_2;

import composites.Composite;

public final class Wwwwwwwwwwwwwwwwwwww_2 implements Supplier {

    public final int Wwwwwwwwwwwww;
    public final Object Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwww_2(int kind, Object target, Object argument) {
        this.Wwwwwwwwwwwww = kind;
        this.Wwwwwwwwwwww = target;
        this.Wwwwwwwwwww = argument;
    }

    public Wwwwwwwwwwwwwwwwwwww_2(SimpleBasePlayer simpleBasePlayer, SimpleBasePlayer.State state) {
        // This constructor fixes kind 5 and stores the player in the argument field and the state
        // in the target field, the reverse of its parameter order, which is why case 5 casts the
        // two fields the other way round.
        this.Wwwwwwwwwwwww = 5;
        this.Wwwwwwwwwww = simpleBasePlayer;
        this.Wwwwwwwwwwww = state;
    }

    @Override
    public final Object get() {
        Object sourceNode = Wwwwwwwwwwww;
        // The kind chosen at construction selects the call made here.
        switch (Wwwwwwwwwwwww) {
            case 0:
                return SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwww((SimpleBasePlayer.State) sourceNode, (Size) Wwwwwwwwwww);
            case 1:
                return SimpleBasePlayer.Wwwwwwwwwwwwwwwww((SimpleBasePlayer.State) sourceNode, (MediaMetadata) Wwwwwwwwwww);
            case 2:
                return SimpleBasePlayer.Wwww((SimpleBasePlayer.State) sourceNode, (SurfaceHolder) Wwwwwwwwwww);
            case 3:
                return SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SimpleBasePlayer.State) sourceNode, (SurfaceView) Wwwwwwwwwww);
            case 4:
                return SimpleBasePlayer.Wwwwwwwwwww((SimpleBasePlayer.State) sourceNode, (AudioAttributes) Wwwwwwwwwww);
            case 5:
                return SimpleBasePlayer.Kkkkkkkkkkkkk((SimpleBasePlayer) Wwwwwwwwwww, (SimpleBasePlayer.State) sourceNode);
            case 6:
                return SimpleBasePlayer.Wwwwwwwww((SimpleBasePlayer.State) sourceNode, (PlaybackParameters) Wwwwwwwwwww);
            case 7:
                return SimpleBasePlayer.Kkkkkkkkkkkkkkkkkkk((SimpleBasePlayer.State) sourceNode, (TrackSelectionParameters) Wwwwwwwwwww);
            default:
                // Reached for any kind outside 0 to 7, such as 8 or -1; the target must then be a
                // Wwwwwwwwwwwwww_2 whose field holds a holders.HeldObject, and the argument must
                // be a components.Component.
                Wwwwwwwwwwwwww_2 container = (Wwwwwwwwwwwwww_2) sourceNode;
                holders.HeldObject heldObject = (holders.HeldObject) container.Wwwwwwwwwwww;
                return new Composite((components.Component) Wwwwwwwwwww, heldObject);
        }
    }
}
