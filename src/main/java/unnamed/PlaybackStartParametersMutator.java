/*
 * Marker interface with no methods; PlaybackStart always stores null for it.
 */
package unnamed;

public interface PlaybackStartParametersMutator {
}
