package app.fs;

import java.io.File;
import java.io.PrintWriter;

import org.apache.commons.io.output.StringBuilderWriter;

public abstract class SystemUtils {
    /**
     * Always zero, assigned in the static block below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The separator is read here but never stored.
        char c = File.separatorChar;

        // writes a line separator into a small buffer; the result is not kept
        try (StringBuilderWriter sw = new StringBuilderWriter(4)) {
            try (PrintWriter pw = new PrintWriter(sw)) {
                pw.println();
                sw.toString();
            }
        }
    }
}
