package unnamed;

/**
 * Told which caption track the user picked, by its id.
 */
public interface CaptionTrackListener {
  void onCaptionTrackSelected(String captionTrackId);
}
