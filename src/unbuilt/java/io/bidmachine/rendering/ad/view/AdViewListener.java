/*
 * An interface that extends AdViewEvents and declares no members of its own.
 */
package io.bidmachine.rendering.ad.view;

import events.AdViewEvents;

public interface AdViewListener extends AdViewEvents {
}
