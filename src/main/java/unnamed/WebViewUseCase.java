package unnamed;

/**
 * What an in-app web view is opened for (ad center, identity verification, a gameplay mini app, a
 * copyright takedown page, ...), unspecified when not known. Only the constants that the tree names
 * are here. The proto numbers of these values appear nowhere in the tree, so the constants are
 * numbered from 0 in the order the tree names them (the order below): number is the constant's
 * position; forNumber maps a number back (null for a number with no constant).
 */
public enum WebViewUseCase {
    WEB_VIEW_USE_CASE_UNSPECIFIED,
    WEB_VIEW_USE_CASE_MY_AD_CENTER,
    WEB_VIEW_USE_CASE_IDENTITY_VERIFICATION,
    WEB_VIEW_USE_CASE_GEN_LIKENESS_IDENTITY_VERIFICATION,
    WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP,
    WEB_VIEW_USE_CASE_CREATOR_STUDIO_COPYRIGHT_TAKEDOWN;

    /** The constant's number: its position in the order above, from 0 (see the class comment). */
    public final int number = ordinal();

    /** The constant with the given number, or null when there is none. */
    public static WebViewUseCase forNumber(int number) {
        WebViewUseCase[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }

    /** The same as forNumber, under the name other callers use. */
    public static WebViewUseCase fromNumber(int number) {
        return forNumber(number);
    }
}
