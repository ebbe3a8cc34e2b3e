package unnamed;

/** Marker interface for a source of the user's account selection. */
public interface AccountSelectionSource {
}
