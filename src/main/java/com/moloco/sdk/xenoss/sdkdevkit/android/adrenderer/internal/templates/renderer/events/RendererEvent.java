package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interface for a Renderer Event.
 *
 * This interface defines the contract that all events related to the
 * renderer must implement.
 *
 */
public interface RendererEvent {
    /**
     * Retrieves the set of keys associated with this event.
     *
     * @return A set of keys.
     */
    public Set getKeys();

    /**
     * Fills this event from obj; any JSONException raised while reading it propagates to the
     * caller.
     */
    public void parse(JSONObject obj) throws JSONException;

    /**
     * Retrieves the type of this event.
     *
     * @return The type of the event as a string.
     */
    public String getType();
}
