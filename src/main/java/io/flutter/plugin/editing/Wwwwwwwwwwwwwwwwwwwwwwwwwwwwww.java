/*
 * Declares a single callback that receives a boolean focus flag.
 */
package io.flutter.plugin.editing;

public interface Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

  void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(boolean isFocused);
}
