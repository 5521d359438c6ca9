/*
 * Stateless text output that hands every cue group unchanged to a static helper on the renderer
 * capabilities list factory.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.text.TextOutput;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements TextOutput {
    @Override // androidx.media3.exoplayer.text.TextOutput
    public final void onCues(CueGroup cueGroup) {
        DefaultRendererCapabilitiesList.Factory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(cueGroup);
    }
}
