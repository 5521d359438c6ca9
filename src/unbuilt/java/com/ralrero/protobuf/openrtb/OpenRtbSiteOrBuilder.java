/*
 * Extends MessageOrBuilder and adds no members of its own.
 */
package com.ralrero.protobuf.openrtb;

import com.ralrero.protobuf.MessageOrBuilder;

public interface OpenRtbSiteOrBuilder extends MessageOrBuilder {
}
