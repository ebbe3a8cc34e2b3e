package unnamed;

/**
 * Told when a hint tooltip goes away, with the reason it was dismissed.
 */
public interface TourRestartListener2 {
    void onDismissed(int reason);
}
