package unnamed;

/**
 * Gets an ad pod's skip click, with the playback position and length in milliseconds
 * (AdPodSkipListener's event logger).
 */
public interface PlaybackListeners {
  void onSkipClicked(int currentMs, int totalMs);
}
