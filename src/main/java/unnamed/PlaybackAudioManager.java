/*
 * Holds the playback audio focus state that AudioFocusRequestTask and NoisyAudioHandler read and
 * write: focusState, streamType, the current request and the attached controller. The constructor
 * picks a noisy-audio registrar by experiment flag and registers the noisy handler at once.
 * requestAudioFocus only queues the real request on the executor, so focusRequest and focusState
 * change when that task runs. abandonAudioFocus works on the caller's thread and returns
 * focusState to 1 when the system accepts.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import androidx.media.AudioFocusRequestCompat;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.audiofocus.PlaybackAudioManager$RestorableState;

import java.util.concurrent.Executor;
import dagger.Lazy;

/**
 * Requests and abandons audio focus for playback and reacts to audio becoming noisy.
 */
public final class PlaybackAudioManager {

  public final Context context;
  public final PlayerConfigModel$PlayerConfigSupplier configSupplier;
  private final Executor executor;
  public final AudioFocusListener audioFocusListener;
  public final NoisyAudioHandler noisyHandler;
  public final AudioBecomingNoisyRegistrar noisyRegistrar;

  public final PlayerFlagsProvider flagsProvider;
  public final PlayerState playerState;
  public final PlaybackAudioManager$RestorableState restorableState;
  public final EventDispatcher eventDispatcher;
  public final AudioManager audioManager;
  /**
   * Starts at 1 and returns to 1 after a granted abandon; the request task sets it to 2 when focus
   * is granted.
   */
  public int focusState;
  /**
   * Read by the request task. A value of 3 gives content type 1 and a forceDuck of true. The
   * default 2 gives content type 0 and a forceDuck of false.
   */
  public int streamType = 2;
  public PlayerResponseModel playerResponse;
  public PlaybackController4 playbackController;
  public AudioFocusRequestCompat focusRequest;

  public PlaybackAudioManager(
          Context context,
          PlayerState playerState,
          PlayerConfigModel$PlayerConfigSupplier configSupplier,
          Executor executor,
          EventDispatcher eventDispatcher,
          Lazy lazyProvider,
          PlayerFlagsProvider flagsProvider) {
    this.context = context;
    // The getClass calls throw NullPointerException for a null playerState or configSupplier, and
    // throw null does the same for a null executor.
    playerState.getClass();
    this.playerState = playerState;
    configSupplier.getClass();
    this.configSupplier = configSupplier;

    if (executor == null) {
      throw null;
    }

    this.executor = executor;
    this.eventDispatcher = eventDispatcher;
    this.focusState = 1;
    this.flagsProvider = flagsProvider;
    this.restorableState = new PlaybackAudioManager$RestorableState();
    // getSystemService may return null, and both abandonAudioFocus and the request task skip the
    // system call in that case.
    this.audioManager = (AudioManager) context.getSystemService("audio");
    this.audioFocusListener = new AudioFocusListener(this);

    FlagValues monitorFlags = flagsProvider.monitor;
    if (monitorFlags.startOffset + 23 >= 0) {
      boolean loaded = Flags.state.loaded;
    }
    boolean loaded = Flags.state.loaded;
    ConfigSource snapshot = monitorFlags.snapshot;
    AudioBecomingNoisyRegistrar registrar;
    selectRegistrar: {
      if (snapshot != null) {
        ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
        if (experiments == null) {
          experiments = ExperimentConfig.DEFAULT_INSTANCE;
        }
        experiments.getClass();
        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45638551L);
        if (flag == null) {
          flag = null;
        }
        // Only a boolean true on flag 45638551 resolves the lazy registrar. With no snapshot, no
        // flag or any other value, the manager builds its own AudioBecomingNoisyReceiver on the
        // context.
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
          AudioBecomingNoisyRegistrar lazyLoaded = (AudioBecomingNoisyRegistrar) lazyProvider.get();
          registrar = lazyLoaded;
          break selectRegistrar;
        }
      }
      registrar = new AudioBecomingNoisyReceiver(context);
    }
    this.noisyRegistrar = registrar;

    // The handler must exist before register is called, because the registrar stores it for later
    // broadcasts.
    this.noisyHandler = new NoisyAudioHandler(this);
    this.noisyRegistrar.register(noisyHandler);
  }


  public final void abandonAudioFocus() {
    FlagValues monitorFlags = flagsProvider.monitor;
    if (monitorFlags.startOffset + 27 >= 0) {
      boolean loaded = Flags.state.loaded;
    }
    boolean loaded = Flags.state.loaded;
    ConfigSource snapshot = monitorFlags.snapshot;
    if (snapshot != null) {
      ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
      if (experiments == null) {
        experiments = ExperimentConfig.DEFAULT_INSTANCE;
      }
      experiments.getClass();
      ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45641807L);
      if (flag == null) {
        flag = null;
      }
      // With flag 45641807 on, an abandon while focusState is still 1 is skipped entirely,
      // including the can-duck reset below.
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && focusState == 1) {
        return;
      }
    }
    LogCategory category = LogCategory.AUDIOMANAGER;
    Logger.log(category, "%s", "AudioFocus Abandoned");
    AudioManager audioManagerInstance = this.audioManager;
    // The listener-based abandon returns 1 (AUDIOFOCUS_REQUEST_GRANTED) on success. Any other
    // result leaves focusState unchanged, but the can-duck flag is cleared either way.
    if (audioManagerInstance != null && audioManagerInstance.abandonAudioFocus(this.audioFocusListener) == 1) {
      focusState = 1;
    }
    AudioFocusListener audioFocusListener = this.audioFocusListener;
    Logger.log(category, "%s", "lostAudioFocusFromTransientCanDuck=false");
    audioFocusListener.lostFocusCanDuck = false;
  }

  public final void requestAudioFocus() {
    // When focus handling is disabled, nothing is queued and focusRequest keeps its previous
    // value.
    if (restorableState.audioFocusEnabled) {
      executor.execute(TaskWrapper.wrap(new AudioFocusRequestTask(this)));
    }
  }
}
