/*
 * Builds an audio focus request for the current playback and submits it to the system
 * AudioManager; PlaybackAudioManager.requestAudioFocus runs it through its executor. Experiment
 * flag 45725426 decides whether the content type comes from the player response metadata or from
 * the manager's streamType. The new request is stored in manager.focusRequest before it is
 * submitted. When focus is granted, the manager's focusState becomes 2 and the listener's resume
 * and can-duck flags are cleared. A missing AudioManager or any other result only logs a denial.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.media.AudioAttributesCompat;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

/**
 * Runnable task that requests audio focus from the system.
 */
public final class AudioFocusRequestTask implements Runnable {

  public final PlaybackAudioManager manager;

  public AudioFocusRequestTask(PlaybackAudioManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    PlaybackAudioManager manager = this.manager;
    // While the player state suppresses audio focus, nothing is requested or logged.
    if (!manager.playerState.suppressAudioFocus) {
      LogCategory category = LogCategory.AUDIOMANAGER;
      Logger.log(category, "%s", "AudioFocus Requested");

      AudioAttributesBuilder audioAttributeBuilder = new AudioAttributesBuilder();

      // Stays empty unless a player response with playback metadata exists, and an empty value
      // forces the streamType fallback below.
      Optional config = Optional.empty();
      PlayerResponseModel playerResponse = manager.playerResponse;
      if (playerResponse != null && playerResponse.getPlaybackMetadata() != null) {
        config = manager.playerResponse.getPlaybackMetadata().getAudioContentType();
      }

      FlagValues networkFlags = manager.flagsProvider.network;
      if (networkFlags.startOffset + 264 >= 0) {
        boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      ConfigSource snapshot = networkFlags.snapshot;
      int audioConstant2;
      if (snapshot != null) {
        ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
        if (experiments == null) {
          experiments = ExperimentConfig.DEFAULT_INSTANCE;
        }
        experiments.getClass();
        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45725426L);
        if (flag == null) {
          flag = null;
        }
        // The metadata content type is used only when the flag holds a boolean true and the
        // metadata supplied a value. Otherwise streamType 3 maps to content type 1 (music), and
        // any other value, including the default 2, maps to 0 (unknown).
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !config.isEmpty()) {
          audioConstant2 = (Integer) config.get();
        } else {
          audioConstant2 = manager.streamType == 3 ? 1 : 0;
        }
      } else {
        audioConstant2 = manager.streamType == 3 ? 1 : 0;
      }

      // Both builder locals refer to the same AudioAttributes.Builder, so the built attributes
      // carry the content type, usage 1 (media) and legacy stream type 3 (music) together.
      AudioAttributes.Builder contentBuilder = audioAttributeBuilder.builder;
      contentBuilder.setContentType(audioConstant2);
      AudioAttributes.Builder usageBuilder = audioAttributeBuilder.builder;
      usageBuilder.setUsage(1);
      contentBuilder.setLegacyStreamType(3);

      AudioAttributesCompat audioAttributes = AudioAttributesCompat.wrap(usageBuilder.build());

      AudioFocusListener focusListener = manager.audioFocusListener;
      Handler handler = new Handler(Looper.getMainLooper());

      if (focusListener == null) {
        throw new IllegalArgumentException("OnAudioFocusChangeListener must not be null");
      }

      boolean forceDuck = manager.streamType == 3;
      manager.focusRequest = new AudioFocusRequestCompat(focusListener, handler, audioAttributes, forceDuck);

      AudioManager audioManager = manager.audioManager;
      if (audioManager != null) {
        AudioFocusRequestCompat focusRequest = manager.focusRequest;
        if (focusRequest == null) {
          throw new IllegalArgumentException("AudioFocusRequestCompat must not be null");
        }

        int result = audioManager.requestAudioFocus((AudioFocusRequest) focusRequest.frameworkRequest);
        // 1 is AudioManager.AUDIOFOCUS_REQUEST_GRANTED. Only that result takes the early return,
        // so every other outcome falls through to the denial log.
        if (result == 1) {
          Logger.log(category, "%s", "AudioFocus Granted");

          focusListener.manager.focusState = 2;

          Logger.log(category, "%s", "shouldResumeOnAudioFocusGain=false");
          focusListener.shouldResume = false;

          Logger.log(category, "%s", "lostAudioFocusFromTransientCanDuck=false");
          focusListener.lostFocusCanDuck = false;

          return;
        }
      }

      Logger.log(category, "%s", "AudioFocus DENIED");
    }
  }
}
