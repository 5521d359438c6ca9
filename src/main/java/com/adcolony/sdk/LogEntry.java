/*
 * Holds one log record (time, numeric level, tag triple and message) and renders it as one line:
 * timestamp, level name, a slash, the tag's first string, a colon, then the message. The nested
 * Builder sets fields through chained calls, and build() fills in the current time when no date
 * was given.
 */
package com.adcolony.sdk;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogEntry {
    /**
     * The pattern yields the date digits, a literal T, the time with milliseconds, then the
     * numeric zone offset.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss.SSSZ", Locale.US);
    public Date date;
    public int level;
    public StringTriple tag;
    public String message;

    public String getTimestamp() {
        return dateFormat.format(date);
    }

    public String getMessage() {
        return message;
    }

    public String getLevelName() {
        // Levels -1 to 3 map to Fatal through Debug. A level that was never set stays at the int
        // default 0, so it reads as Error.
        switch (level) {
            case -1:
                return "Fatal";
            case 0:
                return "Error";
            case 1:
                return "Warn";
            case 2:
                return "Info";
            case 3:
                return "Debug";
            default:
                return "UNKNOWN LOG LEVEL";
        }
    }

    public StringTriple getTag() {
        return tag;
    }

    @Override
    public String toString() {
        // The tag must be non-null here, because getFirst is called on it even though withTag
        // accepts null.
        return getTimestamp() + " " + getLevelName() + "/" + getTag().getFirst() + ": " + getMessage();
    }

    public static class Builder {

        public LogEntry entry = new LogEntry();

        /**
         * Each call returns the same LogEntry instance, so with... calls made after build still
         * change that entry.
         */
        public LogEntry build() {
            if (entry.date == null) entry.date = new Date(System.currentTimeMillis());
            return entry;
        }

        public Builder withMessage(@Nullable String message) {
            entry.message = message;
            return this;
        }

        public Builder withTag(@Nullable StringTriple tag) {
            entry.tag = tag;
            return this;
        }

        public Builder withLevel(int level) {
            entry.level = level;
            return this;
        }
    }

}
