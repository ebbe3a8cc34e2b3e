/*
 * Callback handed a VideoStageChangedEvent, under the name onPlayerResponse.
 */
package unnamed;

public interface VideoStageResponseListener {
  void onPlayerResponse(VideoStageChangedEvent player);
}
