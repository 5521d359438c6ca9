/*
 * Extends MessageOrBuilder and adds no members of its own.
 */
package com.ralrero.protobuf.adcom;

import com.ralrero.protobuf.MessageOrBuilder;

public interface AdcomVersionOrBuilder extends MessageOrBuilder {
}
