/*
 * Parses protobuf CodeGeneratorResponse messages by passing the stream and extension registry to
 * the message constructor; checking required fields is left to AbstractParser's non-partial parse
 * methods.
 */
package app.proto2;

import com.ralrero.protobuf.AbstractParser;
import com.ralrero.protobuf.CodedInputStream;
import com.ralrero.protobuf.ExtensionRegistryLite;
import com.ralrero.protobuf.InvalidProtocolBufferException;
import com.ralrero.protobuf.compiler.PluginProtos$CodeGeneratorResponse;

public final class ResponseParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new PluginProtos$CodeGeneratorResponse(input, extensionRegistry, null);
    }
}
