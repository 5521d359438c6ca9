/*
 * Value holder wrapping a single DetailType, with equality and hashing based on it.
 */
package io.privonor.core.net;

public final class ExtraPayload {
  public final DetailType source;

  public ExtraPayload(DetailType source) {
    this.source = source;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ExtraPayload)) return false;
    ExtraPayload other = (ExtraPayload) o;
    return this.source == other.source;
  }

  @Override
  public int hashCode() {
    // equals compares sources by reference while hashCode calls source.hashCode, so a null source
    // makes hashCode throw.
    return this.source.hashCode();
  }

  @Override
  public String toString() {
    return "ExtraPayload(source=" + this.source + ")";
  }
}
