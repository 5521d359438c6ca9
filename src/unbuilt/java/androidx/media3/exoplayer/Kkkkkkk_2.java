/*
 * Guava Function bound to a target object and an int, dispatching on the id. Ids 0, 1 and 2 cast
 * the input to a StreamVolumeState and pass it, with the target as a StreamVolumeManager and the
 * int, to one of three static methods. Any other id casts the input to Integer and calls a static
 * method on ExoPlayerImpl.
 */
package androidx.media3.exoplayer;

import com.google.common.base.Function;

public final class Kkkkkkk_2 implements Function {
    public final int Wwwwwwwwwwwww;
    public final Object Wwwwwwwwwwww;
    public final int Wwwwwwwwwww;

    public Kkkkkkk_2(Object obj, int value, int id) {
        this.Wwwwwwwwwwwww = id;
        this.Wwwwwwwwwwww = obj;
        this.Wwwwwwwwwww = value;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // The target must fit the id: a StreamVolumeManager for ids 0 to 2 and an ExoPlayerImpl
        // otherwise, or the cast throws.
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                StreamVolumeManager.StreamVolumeState streamVolumeState = (StreamVolumeManager.StreamVolumeState) obj;
                return StreamVolumeManager.Wwwwwwwwwwwwwwwwwwwwwwww((StreamVolumeManager) this.Wwwwwwwwwwww, this.Wwwwwwwwwww, streamVolumeState);
            case 1:
                StreamVolumeManager.StreamVolumeState streamVolumeState2 = (StreamVolumeManager.StreamVolumeState) obj;
                return StreamVolumeManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((StreamVolumeManager) this.Wwwwwwwwwwww, this.Wwwwwwwwwww, streamVolumeState2);
            case 2:
                StreamVolumeManager.StreamVolumeState streamVolumeState3 = (StreamVolumeManager.StreamVolumeState) obj;
                return StreamVolumeManager.Wwwwwwwwwwwwwwwwwwwwwwwwwww((StreamVolumeManager) this.Wwwwwwwwwwww, this.Wwwwwwwwwww, streamVolumeState3);
            default:
                // A null input survives the cast and is passed on as null.
                Integer num = (Integer) obj;
                return ExoPlayerImpl.Wwwwwwwwww((ExoPlayerImpl) this.Wwwwwwwwwwww, this.Wwwwwwwwwww, num);
        }
    }
}
