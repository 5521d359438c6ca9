package com.adcolony.sdk;

/**
 * Holds three String values.
 */

public class StringTriple {
  /**
   * Fields are public and can be reassigned after construction, and the constructor stores nulls
   * as given.
   */
  public String first, second, third;

  /**
   * Create a new triple of strings with first, second and third values.
   */
  public StringTriple(String f, String s, String t) {
    // Arguments are stored positionally.
    first  = f;
    second = s;
    third  = t;
  }

  /** Return the third value of the triple */
  public String getThird() {
  	return third;
  }

  /** Return the second value of the triple */
  public String getSecond() {
  	return second;
  }

  /** Return the first value of the triple */
  public String getFirst() {
  	return first;
  }
}
