/*
 * Declares an empty abstract base class that has no members yet.
 */
package app.proto2;

public abstract class ProtoBase {

}
