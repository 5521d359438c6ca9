/*
 * Adapts a Player into a SimpleBasePlayer.PositionSupplier. Each get() reads one live position or
 * duration from the wrapped player, chosen by the selector fixed at construction, so the value
 * reflects the player at read time rather than at creation.
 */
package androidx.media3.common;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements SimpleBasePlayer.PositionSupplier {
    // Selects which player position is returned.
    public final int Wwwwwwwwwwww;
    public final Player Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Player player, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = player;
    }

    @Override // androidx.media3.common.SimpleBasePlayer.PositionSupplier
    public final long get() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return this.Wwwwwwwwwww.getCurrentPosition();
            case 1:
                return this.Wwwwwwwwwww.getBufferedPosition();
            case 2:
                return this.Wwwwwwwwwww.getContentPosition();
            case 3:
                return this.Wwwwwwwwwww.getContentBufferedPosition();
            // Any selector outside 0–3, negatives included, falls through to the total buffered
            // duration.
            default:
                return this.Wwwwwwwwwww.getTotalBufferedDuration();
        }
    }
}
