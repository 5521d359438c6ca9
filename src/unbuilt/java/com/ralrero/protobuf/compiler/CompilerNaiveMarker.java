/*
 * Declares a final class that implements ProtoMarker and adds no members of its own.
 */
package com.ralrero.protobuf.compiler;

import com.ralrero.protobuf.ProtoMarker;

public final class CompilerNaiveMarker implements ProtoMarker {
}
