/*
 * Logs time range errors and attaches the playing video's identifiers when a player is available.
 * The constructor fetches the VideoPlayer once. reportError formats the message with String.format
 * and logs it with the content video id, the start descriptor's video id and the current player's
 * pause state.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class TimeRangeErrorReporter {
  private static final batd logger = batd.c();
  private final VideoPlayer player;

  public TimeRangeErrorReporter(AppComponent playerComp) {
    InjectProvider playerProvider =
            ((DelegatingProvider) ((AppComponent) playerComp).scrollHolder).delegate;
    // An unset delegate fails construction with an IllegalStateException.
    if (playerProvider == null) {
      throw new IllegalStateException();
    }
    player = (VideoPlayer) playerProvider.get();
  }

  public final void reportError(String error, Object... args) {
    String currentContentVideoId = "";
    String message = "";
    final VideoPlayer player = this.player;
    // Without a player, the unformatted error and its arguments go to the logger as they are.
    if (player == null) {
      ((basz) ((basz) logger.d()).j("com/google/android/libraries/youtube/lenses/impl/DefaultTimeRangeErrorListener", "onError", 35, "DefaultTimeRangeErrorListener.java")).D(error, args);
    } else {
      final PlayerSequencer sequencer = player.sequencer;
      final PlayerController3 currentPlayer2 = sequencer.currentPlayer;
      final PlayerController3 currentPlayer = currentPlayer2;
      // The content video id keeps its initial value unless the current player has video data with
      // content.
      if ((currentPlayer == null ? null : currentPlayer.getVideoData()) != null) {
        final PlayerController3 currentPlayer3 = sequencer.currentPlayer;
        final PlayerController3 currentPlayer4 = currentPlayer3;
        if ((currentPlayer4 == null ? null : currentPlayer4.getVideoData()).getContent() != null) {
          final PlayerController3 currentPlayer5 = sequencer.currentPlayer;
          final PlayerController3 currentPlayer6 = currentPlayer5;
          currentContentVideoId = (currentPlayer6 == null ? null : currentPlayer6.getVideoData()).getContent().getVideoId();
        }
      }
      // format of error
      message = String.format(error, args);
      final basz format = ((basz) ((basz) logger.d()).j("com/google/android/libraries/youtube/lenses/impl/DefaultTimeRangeErrorListener", "onError", 47, "DefaultTimeRangeErrorListener.java"));
      // player stream descriptor
      final PlaybackStartDescriptor playerDescriptor = player.playbackSession.startDescriptor;
      // Null when playback has no start descriptor.
      final String videoId = (playerDescriptor == null ? null : playerDescriptor.videoData.videoId);
      final PlayerController3 currentPlayer7 = sequencer.currentPlayer;
      // The last slot is filled from isPaused and is false when there is no current player.
      format.C("%s: [currentContentVideoId: %s] [currentVideoId: %s] [isPlayingInterstitial: %s]", message, currentContentVideoId, videoId, currentPlayer7 != null && currentPlayer7.isPaused());
    }
  }
}
