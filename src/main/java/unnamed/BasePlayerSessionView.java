package unnamed;

/**
 * Adds nothing to PlaybackSequenceStore.
 */
public interface BasePlayerSessionView extends PlaybackSequenceStore {
}
