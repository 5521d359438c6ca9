/*
 * Extends MessageOrBuilder without adding any methods of its own.
 */
package app.proto2;

import com.ralrero.protobuf.MessageOrBuilder;

public interface VersionOrBuilder extends MessageOrBuilder {}
