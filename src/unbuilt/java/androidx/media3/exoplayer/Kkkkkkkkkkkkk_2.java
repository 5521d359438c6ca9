/*
 * A Guava Function that captures a target object and an int. A selector chooses one of four static
 * methods. apply passes the target, the captured int and the input to that method and returns its
 * result.
 */
package androidx.media3.exoplayer;

import com.google.common.base.Function;

public final class Kkkkkkkkkkkkk_2 implements Function {
    // Selects which of the grouped functions this instance applies.
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final int Wwwwwwwwww;

    /**
     * The selector comes last in the argument list, though it is assigned first. Swapping the two
     * int arguments would silently run the wrong case.
     */
    public Kkkkkkkkkkkkk_2(Object obj, int i, int mode) {
        this.Wwwwwwwwwwww = mode;
        this.Wwwwwwwwwww = obj;
        this.Wwwwwwwwww = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Cases 0 to 2 expect a StreamVolumeState input. Any other selector value, for example 3,
        // reaches ExoPlayerImpl and expects an Integer.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return StreamVolumeManager.Wwwwwwwwwwwwwwwwwwwwwwww((StreamVolumeManager) this.Wwwwwwwwwww, this.Wwwwwwwwww, (StreamVolumeManager.StreamVolumeState) obj);
            case 1:
                return StreamVolumeManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((StreamVolumeManager) this.Wwwwwwwwwww, this.Wwwwwwwwww, (StreamVolumeManager.StreamVolumeState) obj);
            case 2:
                return StreamVolumeManager.Wwwwwwwwwwwwwwwwwwwwwwwwwww((StreamVolumeManager) this.Wwwwwwwwwww, this.Wwwwwwwwww, (StreamVolumeManager.StreamVolumeState) obj);
            default:
                return ExoPlayerImpl.Wwwwwwwwww((ExoPlayerImpl) this.Wwwwwwwwwww, this.Wwwwwwwwww, (Integer) obj);
        }
    }
}
