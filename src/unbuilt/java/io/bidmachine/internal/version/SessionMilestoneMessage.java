/*
 * Builds a log text for a milestone change: kind 0 gives the new-session message, and any other
 * kind gives the pause-session one, each followed by the milestone's string form.
 */
package io.bidmachine.internal.version;

import provider.ResultProvider;

public final class SessionMilestoneMessage implements ResultProvider {

    public final int kind;
    public final Milestone milestone;

    public SessionMilestoneMessage(Milestone milestone, int kind) {
        this.kind = kind;
        this.milestone = milestone;
    }

    @Override
    public final Object get() {
        // Any kind but 0, for example 1 or -1, falls through to the pause message.
        switch (kind) {
            case 0:
                return "New session, milestone updated:\n" + milestone;
        }
        return "Pause session, milestone updated:\n" + milestone;
    }
}
