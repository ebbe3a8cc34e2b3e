/*
 * Mutable holder for a label string, which mode 4 teardown in ConferenceManager clears to null.
 */
package unnamed;

public final class ConferenceLabel {
    public String label;

    public ConferenceLabel() {}

    /**
     * The int argument is ignored; this builds the same empty label as the no-argument
     * constructor.
     */
    public ConferenceLabel(int ignored) {}
}
