/*
 * Coroutine task manager whose scope context combines the name NetworkTaskManager, the element
 * from SupervisorKt and the element from DefaultIoScheduler.
 */
package io.bidmachine.util.taskmanager.coroutine;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class NetworkTaskManager extends CoroutineTaskManager {

    public NetworkTaskManager() {
        super(
                new CoroutineName("NetworkTaskManager")
                        .plus(SupervisorKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww())
                        .plus(DefaultIoScheduler.Wwwwwwwwwwww)
        );
    }
}
