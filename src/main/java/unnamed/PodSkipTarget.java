package unnamed;

/**
 * Told when a skip is requested for the ad pod layout it was registered under.
 */
public interface PodSkipTarget {
    void onSkipRequested();
}
