/*
 * Each get() returns a new ConferenceLabel, so no two callers share a label.
 */
package unnamed;

public final class ConferenceLabelProvider implements Provider2 {
    @Override
    public final Object get() {
        return new ConferenceLabel(0);
    }
}
