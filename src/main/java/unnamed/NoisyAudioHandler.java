/*
 * Reacts to noisy-audio broadcasts forwarded by the registrar. It publishes an
 * AudioBecomingNoisyEvent, pauses the attached playback controller, and clears the focus
 * listener's resume and can-duck flags.
 */
package unnamed;

final class NoisyAudioHandler {

  final PlaybackAudioManager manager;

  public NoisyAudioHandler(PlaybackAudioManager playbackAudioManager) {
    manager = playbackAudioManager;
  }

  public final void onBecomingNoisy() {
    PlaybackAudioManager manager = this.manager;
    // All three conditions must hold: focus handling is enabled in the restorable state, a
    // controller is attached, and audio focus is not suppressed. Otherwise the broadcast is
    // ignored.
    if (manager.restorableState.audioFocusEnabled && manager.playbackController != null && !manager.playerState.suppressAudioFocus) {
      LogCategory category = LogCategory.AUDIOMANAGER;
      Logger.log(category, "%s", "AudioFocus Noisy");
      manager.eventDispatcher.publish(new AudioBecomingNoisyEvent());
      PlaybackController4 playbackController4 = manager.playbackController;
      if (playbackController4 != null) {
        // The device check decides which of the two pause calls is made.
        if (DeviceChecks.isTargetDevice(manager.context)) {
          ((PlaybackControllerImpl) playbackController4).pauseOnDevice(false, 1);
        } else {
          ((PlaybackControllerImpl) playbackController4).pause(false, 19);
        }
      }
      AudioFocusListener audioFocusListener = manager.audioFocusListener;
      Logger.log(category, "%s", "shouldResumeOnAudioFocusGain=false");
      audioFocusListener.shouldResume = false;
      Logger.log(category, "%s", "shouldResumeOnWindowFocusGain=false");
      Logger.log(category, "%s", "lostAudioFocusFromTransientCanDuck=false");
      audioFocusListener.lostFocusCanDuck = false;
    }
  }
}
