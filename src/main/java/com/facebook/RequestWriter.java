/*
 * Declares one operation that writes a single key and value pair, and it may throw IOException.
 */
package com.facebook;

import java.io.IOException;

public interface RequestWriter {
    void writePart(String key, String value) throws IOException;
}
