package io.privonor.core.net;

import java.util.HashMap;
import java.util.UUID;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Error event in the JSON shape of the Sentry event payload.
 */
public final class SentryEvent implements JsonSerializable {

    public final UUID eventId;
    public final long timestamp;
    public final SdkInfo2 sdkInfo;
    public final String logger;
    public final LogLevel level;
    public final String platform;
    public final String release;
    public final HashMap tags;
    public final String serverName;
    public final String environment;
    public final ContextJsonBuilder contexts;
    public final UserContext user;
    public final FormattedValue message;

    public ThrowableChain exception;

    public SentryEvent(DeviceSnapshot snapshot, LogLevel level, FormattedValue message, Throwable exception, String platform) {
        this.level = level;
        this.platform = platform;
        this.eventId = UUID.randomUUID();
        // Timestamp is in whole seconds, for example 1,700,000,123,456 ms becomes 1,700,000,123.
        this.timestamp = System.currentTimeMillis() / 1000;
        this.sdkInfo = new SdkInfo2(0);
        this.logger = Logger.class.getCanonicalName();
        this.release = "4.2.1";
        this.tags = new HashMap();
        this.serverName = "https://prod.sdk-backend.example/";
        this.environment = "production";
        this.user = new UserContext(snapshot);
        this.contexts = new ContextJsonBuilder(snapshot);
        if (exception != null) {
            // exception stays null without a throwable, so the "exception" key is then left out.
            this.exception = new ThrowableChain(exception);
        }
        this.message = message;

        this.tags.put("platform", platform);
        // The build id tag comes from the snapshot; a null value passed to a HashMap is kept as a
        // null entry.
        this.tags.put("app.build_id", snapshot.buildId);

    }

    // event_id is the UUID without dashes, timestamp is in seconds since epoch
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject root = new JSONObject()
                .put("event_id", StringsKt.Kkkkkkkkkkkkkkkkkkkk(this.eventId.toString(), "-", "", false))
                .put("timestamp", this.timestamp)
                .put("debug_meta", new SdkInfoSerializer().toJson())
                .put("platform", this.platform);

        if (this.level != null) {
            root.put("level", this.level.toString());
        }

        if (this.logger != null && this.logger.length() != 0) {
            root.put("logger", this.logger);
        }

        if (this.serverName != null && this.serverName.length() != 0) {
            root.put("server_name", this.serverName);
        }

        if (this.release != null && this.release.length() != 0) {
            root.put("release", this.release);
        }

        // tags always holds "platform", so "tags" is written in practice.
        if (!this.tags.isEmpty()) {
            root.put("tags", TagsJson.fromMap(this.tags));
        }

        if (this.environment != null && this.environment.length() != 0) {
            root.put("environment", this.environment);
        }

        root.put("sdk", this.sdkInfo.toJson());

        if (this.exception != null) {
            root.put("exception", this.exception.toJson());
        }

        if (this.message != null) {
            root.put("message", this.message.toJson());
        }

        // user and contexts are always present and are written unconditionally.
        root.put("user", this.user.toJson());
        root.put("contexts", this.contexts.toJson());

        return root;
    }
}
