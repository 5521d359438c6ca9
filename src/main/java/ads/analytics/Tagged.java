/*
 * Declares no members, so implementing it adds only the type.
 */
package ads.analytics;

public interface Tagged {
}
