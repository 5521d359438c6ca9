/*
 * Holds integer view identifiers for the privacy sheet's title, subtitle, close control and action
 * button container.
 */
package io.bidmachine.rendering;

public final class R$id {
    public static int bmPrivacySheetActionButtonsContainer = 2131362016;
    public static int bmPrivacySheetClose = 2131362017;
    public static int bmPrivacySheetSubtitle = 2131362018;
    public static int bmPrivacySheetTitle = 2131362019;
}
