package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Playback lifecycle callbacks; the tasks below each call exactly one of them.
 */
public interface PlayerEventListener2 {
   void onStart();

   void onPlaybackPause();

   void onPlayerResponse(PlayerResponseModel response, String label);

   void onPlaybackEnd();

   void onError();

   /** A run of back-to-back interrupts on the PlaybackQueue has begun. */
   void onInterruptsStarted();

   /** The PlaybackQueue has no more pending interrupts after a run. */
   void onInterruptsEnded();
}
