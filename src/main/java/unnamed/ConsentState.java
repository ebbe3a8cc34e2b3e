/*
 * Immutable holder of three consent flags, with DEFAULT denying all three.
 */
package unnamed;

final class ConsentState {
    public static final ConsentState DEFAULT = new ConsentState(false, false, false);
    public final boolean adGranted;
    public final boolean analyticsGranted;
    public final boolean personalizationGranted;

    /**
     * Arguments run analytics, ad, personalization, which differs from the field declaration
     * order, so positional callers must follow this order.
     */
    public ConsentState(boolean analyticsGranted, boolean adGranted, boolean personalizationGranted) {
        this.analyticsGranted = analyticsGranted;
        this.adGranted = adGranted;
        this.personalizationGranted = personalizationGranted;
    }
}
