/*
 * Holds one shared ConferenceLabelProvider for callers that need ConferenceLabel instances.
 */
package unnamed;

public final class ConferenceFactories {
    public static final ConferenceLabelProvider FACTORY = new ConferenceLabelProvider();
}
