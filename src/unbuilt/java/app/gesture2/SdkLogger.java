/*
 * Bundles several unrelated roles in one class, and the type field decides which of them respond.
 * With type 2, the public logging methods pass a priority, tag, message, lazy message provider or
 * throwable to println. println builds the text through formatMessage and writes it to Logcat
 * under one fixed tag. With other types those methods do nothing. With type 8, the subtitle
 * methods map a format's MIME type to a parser and a cue kind. The rest are static helpers for
 * paths, HTTP headers, content URIs, responses and bundle bytes, plus command checks and
 * fixed-result interface methods.
 */
package app.gesture2;

import bundle.ToBundleFunction;

import datasource.DataSourceInputStream;

import dvb.DvbParser;

import extractor.ExtractorInput;
import extractor.MultiParser;
import extractor.SeekMap;
import extractor.UnseekableSeekMap;

import filesystem.Path;

import http.HeaderStore;

import image.ImageSubtitleParser;

import loading.StreamParser;

import logging.Logger;
import logging.LoggerFactory;

import ogg.Seeker;

import provider.ResultProvider;

import ssa.SsaParser;

import subrip.SubripParser;

import text.TextParser;
import text.TextParserFactory;

import ttml.TtmlParser;

import tx3g.Tx3gParser;

import util.ParseUtil;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import com.google.common.collect.ImmutableList;

import io.bidmachine.media3.common.Format;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;

import okhttp3.Kkkkkkkkkk_2;
import okhttp3.Kkkkkkkkkkk_2;

import org.slf4j.helpers.NOPLogger;

public class SdkLogger implements TaggedFunction1, StreamParser, TextParserFactory, LoggerFactory, HeaderStore, Seeker {
    /**
     * The value 2 enables the logging methods and 8 enables the subtitle methods. With any other
     * value, logging does nothing, supportsFormat returns false, getCueKindForFormat returns 1 and
     * createParser throws IllegalStateException.
     */
    public final int type;

    public SdkLogger(int type) {
        this.type = type;
    }

    private final void logException(Throwable exception) {
    }

    public static Path resolve(Path path, Path link) {
        String prefix = link.bytes.utf8();
        // Backslashes are replaced with forward slashes before the combined string is resolved, so
        // either separator style ends up the same.
        return okio.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwww.resolve(StringsKt.Kkkkkkkkkkkkkkkkkkkkkkkk(path.bytes.utf8(), prefix).replace('\\', '/'));
    }

    private final void logMessage(String message, ResultProvider resultProvider) {
    }

    /**
     * Returns false for the eight listed hop-by-hop names and true for every other name, ignoring
     * case. For example, "keep-alive" gives false and "Content-Type" gives true. A null header
     * matches none of the names, so it gives true.
     */
    public static boolean isEndToEndHeader(String header) {
        if ("Connection".equalsIgnoreCase(header) || "Keep-Alive".equalsIgnoreCase(header) || "Proxy-Authenticate".equalsIgnoreCase(header) || "Proxy-Authorization".equalsIgnoreCase(header) || "TE".equalsIgnoreCase(header) || "Trailers".equalsIgnoreCase(header) || "Transfer-Encoding".equalsIgnoreCase(header) || "Upgrade".equalsIgnoreCase(header)) {
            return false;
        }
        return true;
    }

    /**
     * Reads the "_data" column of the first matching row. The result is null when the query
     * returns no cursor or no rows. getColumnIndexOrThrow throws if the provider has no such
     * column. The finally block closes the cursor on every path, including the early return and
     * any exception.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private final void logText(String text) {
    }

    public void warn(String tag, ResultProvider resultProvider) {
        // Priority 5 is Android's WARN level. The message comes lazily from the provider, because
        // no plain message is passed.
        int priority = 5;
        switch (this.type) {
            case 2:
                this.println(priority, tag, null, resultProvider, null);
                break;
            default:
                break;
        }
    }

    public void warnWithException(Object object, Throwable throwable) {
        int priority = 5;
        switch (this.type) {
            case 2:
                // The object becomes the bracketed tag, and the throwable's stack trace follows it
                // on a new line.
                this.println(priority, object, null, null, throwable);
                break;
            default:
                break;
        }
    }

    public void warnContextNotAttached() {
        switch (this.type) {
            case 2:
                int priority = 5;
                ResultProvider provider = null;
                // This is logged as "[SessionManager] Context not attached" at WARN level.
                this.println(priority, "SessionManager", "Context not attached", provider, null);
                break;
            default:
                break;
        }
    }

    /**
     * Formats once, then writes either a single line or a series of pieces, all under the tag
     * "BidMachineLog". A text of exactly 1000 characters still goes out as one line, because the
     * test is strictly greater.
     */
    public void println(int priority, Object object, String message, ResultProvider resultProvider, Throwable throwable) {
        int chunkCount;
        String formatted = this.formatMessage(object, message, resultProvider, throwable);
        // Logcat truncates long lines, so long messages go out in 1000-character chunks
        if(formatted.length() > 1000) {
            // Ceiling division: 2500 characters give (2500+999)/1000 = 3 chunks, covering 0-1000,
            // 1000-2000 and 2000-2500.
            chunkCount = (formatted.length() + 999) / 1000;
            int chunk = 0;
            int offset = 0;
            while(chunk < chunkCount) {
                // Math.min stops the last substring at the end of the text instead of running past
                // it.
                Log.println(priority, "BidMachineLog", formatted.substring(offset, Math.min(formatted.length(), offset + 1000)));
                ++chunk;
                offset += 1000;
            }

            return;
        }

        Log.println(priority, "BidMachineLog", formatted);
    }

    private final void errorWithDetails(Object tag, ResultProvider resultProvider) {
    }

    public void error(String message) {
        switch (this.type) {
            case 2:
                // Priority 6 is Android's ERROR level. The tag is null, so the line carries no
                // bracketed prefix.
                int priority = 6;
                ResultProvider provider = null;
                this.println(priority, null, message, provider, null);
                break;
            default:
                break;
        }
    }

    private final void logDebugDetails(ResultProvider resultProvider) {
    }

    /**
     * Despite the name, this logs at priority 6, the same ERROR level that error() uses.
     */
    public void logInfoWithDetails(Object object, ResultProvider resultProvider) {
        switch (this.type) {
            case 2:
                int priority = 6;
                this.println(priority, object, null, resultProvider, null);
                break;
            default:
                break;
        }
    }

    private final void logWarning(String message) {
    }

    private final void logInfo(String message) {
    }

    @Override
    public Object parse(Uri uri, DataSourceInputStream inputStream) throws IOException {
        // Only the first line of the stream is read. readLine returns null for an empty stream,
        // and that null is passed on as is.
        return ParseUtil.parseLine(new BufferedReader(new InputStreamReader(inputStream)).readLine());
    }

    private final void logWarningWithTag(Object tag, String msg) {
    }

    /**
     * Builds "[tag] message", followed by a stack trace on the next line. A non-null message wins
     * over the provider, so the provider is only called when message is null, and its result must
     * be a String. With every argument null, the result is an empty string.
     */
    public String formatMessage(Object object, String message, ResultProvider resultProvider, Throwable throwable) {
        StringBuilder builder = new StringBuilder();
        if(object != null) {
            builder.append("[");
            builder.append(object);
            builder.append("] ");
        }

        if(message != null) {
            builder.append(message);
        }
        else if(resultProvider != null) {
            builder.append(((String)resultProvider.get()));
        }

        if(throwable != null) {
            // The newline is added only when something comes before the trace, so a trace-only
            // message does not start with a blank line.
            if(builder.length() != 0) {
                builder.append("\n");
            }

            // The stack trace is printed into memory, starting at 256 characters of capacity, so
            // that it can be appended to the same text.
            StringWriter stringWriter = new StringWriter(0x100);
            PrintWriter printWriter = new PrintWriter(stringWriter, false);
            throwable.printStackTrace(printWriter);
            printWriter.flush();
            builder.append(stringWriter.toString());
        }

        return builder.toString();
    }

    private final void logWarningWithDetails(Object tag, ResultProvider messageProvider) {
    }

    public static final Kkkkkkkkkk_2 stripBody(Kkkkkkkkkk_2 response) {
        // A null response, or one whose field is already null, is returned unchanged. Otherwise
        // the response is rebuilt through its builder with one builder field set to null.
        if((response == null ? null : response.Wwwwww) != null) {
            Kkkkkkkkkkk_2 builder = response.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = null;
            response = builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }

        return response;
    }

    public static final boolean isNotClassFile(Path path) {
        Path root = okio.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwww;
        return !StringsKt.Wwwwwwwwwwwwwwww(path.name(), ".class", true);
    }

    private final void logWarningDetails(ResultProvider resultProvider) {
    }

    @Override
    public long getDurationUs(ExtractorInput input) {
        // Returns -1 without reading anything from the input.
        return -1;
    }

    @Override
    public void setHeaders(Map headers) {
    }

    @Override
    public boolean isKnown(String name) {
        // Membership is checked only against KnownNames.NAMES.
        return KnownNames.NAMES.contains(name);
    }

    @Override
    public TextParser createParser(Format format) {
        // The nine MIME types here match those in getCueKindForFormat and supportsFormat, so
        // adding a type means changing all three. A null or unlisted MIME type throws
        // IllegalArgumentException.
        switch (this.type) {
            case 8: {
                String mimeType = format.Wwwwwwwwwwwwwwwwwwwww;
                List initializationData = format.Wwwwwwwwwwwwwwwwww;
                if (mimeType != null) {
                    switch (mimeType) {
                        case "application/dvbsubs":
                            return new DvbParser(initializationData);
                        case "application/pgs":
                            // PGS and VobSub both use ImageSubtitleParser, but through different
                            // constructors: one takes an int and the other takes the
                            // initialization data.
                            return new ImageSubtitleParser(15);
                        case "application/x-mp4-vtt":
                            return new MultiParser(1);
                        case "text/vtt":
                            return new io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwww(17);
                        case "application/x-quicktime-tx3g":
                            return new Tx3gParser(initializationData);
                        case "text/x-ssa":
                            return new SsaParser(initializationData);
                        case "application/vobsub":
                            return new ImageSubtitleParser(initializationData);
                        case "application/x-subrip":
                            return new SubripParser();
                        case "application/ttml+xml":
                            return new TtmlParser();
                        default:
                            break;
                    }
                }
                throw new IllegalArgumentException(androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww("Unsupported MIME type: ", mimeType));
            }
            default: {
                throw new IllegalStateException("This SubtitleParser.Factory doesn\'t support any formats.");
            }
        }
    }

    @Override
    public Map getHeaders() {
        // setHeaders keeps nothing, and this method returns null rather than an empty map.
        return null;
    }

    @Override
    public int getCueKindForFormat(Format format) {
        int kind = 1;
        // For type 8, cue kind 2 goes to dvbsubs, pgs, x-mp4-vtt, tx3g and vobsub, and kind 1 goes
        // to the other four types; an unknown MIME type throws. Any other type returns 1 without
        // looking at the format.
        switch (this.type) {
            case 8: {
                String mimeType = format.Wwwwwwwwwwwwwwwwwwwww;
                if (mimeType != null) {
                    switch (mimeType) {
                        case "application/dvbsubs":
                        case "application/pgs":
                        case "application/x-mp4-vtt":
                        case "application/x-quicktime-tx3g":
                        case "application/vobsub":
                            kind = 2;
                            return kind;
                        case "text/vtt":
                        case "text/x-ssa":
                        case "application/x-subrip":
                        case "application/ttml+xml":
                            return kind;
                        default:
                            break;
                    }
                }
                throw new IllegalArgumentException(androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww("Unsupported MIME type: ", mimeType));
            }
            default: {
                return 1;
            }
        }
    }

    @Override
    public Logger getLogger(String name) {
        // Every name gets the same SLF4J no-operation logger, so nothing logged through it is
        // written anywhere.
        return NOPLogger.NOP_LOGGER;
    }

    @Override
    public String extractCommand(String url) {
        return url.substring(8);
    }

    @Override
    public boolean isValidCommand(String command, HashMap params) {
        // A null command throws NullPointerException here, before the switch.
        command.getClass();
        switch(command) {
            case "createCalendarEvent": {
                if(!params.containsKey("eventJSON")) {
                    return false;
                }
                break;
            }
            case "setResizeProperties": {
                if(!params.containsKey("width") || !params.containsKey("height") || !params.containsKey("offsetX") || !params.containsKey("offsetY") || !params.containsKey("customClosePosition") || !params.containsKey("allowOffscreen")) {
                    return false;
                }
                break;
            }
            case "useCustomClose": {
                if(params.containsKey("useCustomClose")) {
                    return true;
                }
                return false;
            }
            case "playVideo": 
            case "open": 
            case "storePicture": {
                if(!params.containsKey("url")) {
                    return false;
                }
                break;
            }
            case "openPrivacySheet": {
                if(params.containsKey("data")) {
                    return true;
                }
                return false;
            }
            case "setOrientationProperties": {
                if(!params.containsKey("allowOrientationChange") || !params.containsKey("forceOrientation")) {
                    return false;
                }
                break;
            }
            default: {
                break;
            }
        }

        return true;
    }

    @Override
    public boolean supportsFormat(Format format) {
        switch (this.type) {
            case 8: {
                String mimeType = format.Wwwwwwwwwwwwwwwwwwwww;
                // Objects.equals makes a null MIME type give false here, where createParser would
                // throw.
                return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") || Objects.equals(mimeType, "application/vobsub") || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
            }
            default:
                return false;
        }
    }

    @Override
    public void clear() {
    }

    private final void logErrorDetails(Object errorMsg, Throwable throwable) {
    }

    @Override
    public SeekMap createSeekMap() {
        // Each call returns a new unseekable map.
        return new UnseekableSeekMap(-9223372036854775807L);
    }

    /**
     * Converts each command to a Bundle. The list of bundles is stored under "c" and the duration
     * under "d". The whole bundle is then written to a Parcel, whose marshalled bytes are
     * returned.
     */
    public static byte[] serializeBundle(long duration, ImmutableList commands) {
        ToBundleFunction toBundle = new ToBundleFunction(2);
        ArrayList bundles = new ArrayList<>(commands.size());
        int size = commands.size();
        int i = 0;
        while (i < size) {
            Object item = commands.get(i);
            i++;
            bundles.add((Bundle) toBundle.apply(item));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", bundles);
        bundle.putLong("d", duration);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        // The parcel is recycled only after its bytes have been taken by marshall.
        parcel.recycle();
        return bytes;
    }

    @Override
    public void startSeek(long targetPosition) {
    }

    private final void flush() {
    }
}
