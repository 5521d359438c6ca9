/*
 * Declares an empty final class with no members, state or behavior.
 */
package app.mediation;

public final class AdDataCompanion {
}
