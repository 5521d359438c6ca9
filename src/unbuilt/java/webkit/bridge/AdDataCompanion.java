/*
 * Final subclass of AdDataBaseExt that adds no fields or methods of its own.
 */
package webkit.bridge;

public final class AdDataCompanion extends AdDataBaseExt {
}
