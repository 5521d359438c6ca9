package com.applovin.impl.communicator;

import java.util.concurrent.ThreadFactory;

// Creates threads in one of several ways, selected by the id passed to the constructor.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements ThreadFactory {

    public final int Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int n) {
        this.Wwwwwwwwwwww = n;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Id 0 hands thread creation to MessagingServiceImpl. Any other id builds a plainly named
        // thread around the runnable, which is not started here.
        switch (this.Wwwwwwwwwwww) {
            default: {
                return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
            }
            case 0: {
                return MessagingServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(runnable);
            }
        }
    }
}
