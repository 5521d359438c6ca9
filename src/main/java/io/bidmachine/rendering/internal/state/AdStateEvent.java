/*
 * The kinds of event that AdState passes to its listeners, from the start of loading through
 * display to destruction.
 */
package io.bidmachine.rendering.internal.state;

public enum AdStateEvent {
    LoadingStarted,
    Loaded,
    FailedToLoad,
    ShowInitiated,
    Shown,
    FailedToShow,
    Clicked,
    Appeared,
    Disappeared,
    Finished,
    Expired,
    Destroyed
}
