/*
 * Provides a parser whose only override builds a CodeGeneratorResponse File message from a coded
 * input stream.
 */
package com.ralrero.protobuf.compiler;

import com.ralrero.protobuf.AbstractParser;
import com.ralrero.protobuf.CodedInputStream;
import com.ralrero.protobuf.ExtensionRegistryLite;
import com.ralrero.protobuf.InvalidProtocolBufferException;

public final class FileParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Decoding is handed to the File constructor, which receives the stream and extension
        // registry unchanged.
        return new com.ralrero.protobuf.compiler.PluginProtos.CodeGeneratorResponse.File(input, extensionRegistry);
    }
}
