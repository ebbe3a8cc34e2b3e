/*
 * Wraps a native scripted player. The constructor creates a single-thread executor and a
 * ScriptedFetchController from the adapter, handler and video config, then resolves the startup
 * config to read its jsapi settings. initialize() must be called next, off the main thread when
 * ThreadAssertions is enabled, to load the jsapi library and call nativeInit. initialized becomes
 * true only after both succeed. The native methods take a native pointer as their first argument.
 */
package com.google.android.libraries.youtube.media.player.scripted.fetch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.youtube.media.player.scripted.engine.VirtualMachineException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ConfigUpdates;
import unnamed.DeferredValue;
import unnamed.FirstValueOrDefault;
import unnamed.JsapiConfig;
import unnamed.JsapiLibraryLoader;
import unnamed.MediaPlayerConfig;
import unnamed.PlayerSettings;
import unnamed.ScriptedFetchController;
import unnamed.ScriptedPlayer;
import unnamed.ScriptedPlayerAdapter;
import unnamed.ScriptedPlayerErrorType;
import unnamed.StartupConfig;
import unnamed.StartupConfigHolder;
import unnamed.ThreadAssertions;
import unnamed.ErrorReporter6;
import unnamed.Scheduler3;

public final class ScriptedPlayerWrapper implements ScriptedPlayer {
  public final Context context;
  public final ScriptedFetchController fetchController;
  public final ExecutorService executor;
  private final JsapiLibraryLoader libraryLoader;
  /**
   * False until initialize() completes, and stays false if loading or nativeInit throws.
   */
  public boolean initialized = false;

  public ScriptedPlayerWrapper(
      Context context,
      ScriptedPlayerAdapter androidSsAdapter,
      JsapiLibraryLoader libraryLoader,
      Handler playerHandler,
      MediaPlayerConfig videoData) {
    this.context = context;
    // Has one worker thread, so tasks submitted to it run one at a time in submission order.
    executor = Executors.newSingleThreadExecutor();
    this.libraryLoader = libraryLoader;
    fetchController = new ScriptedFetchController(androidSsAdapter, playerHandler, videoData);

    StartupConfigHolder largePlayerConfigProvider = videoData.startupConfigHolder;

    StartupConfig startupConfig;
    if (largePlayerConfigProvider.cached != null) {
      startupConfig = largePlayerConfigProvider.cached;
    } else {
      // No cached config: take the first one from the updates, with the default as fallback.
      ConfigUpdates updates = largePlayerConfigProvider.updates;
      StartupConfig defaultConfig = StartupConfig.DEFAULT_INSTANCE;
      if (defaultConfig == null) {
        throw new NullPointerException("defaultItem is null");
      }
      DeferredValue firstConfig = new FirstValueOrDefault(updates, defaultConfig);
      Scheduler3 assemblyHook = ErrorReporter6.singleHook;
      startupConfig = (StartupConfig) firstConfig.await();
    }
    // Uses jsapiConfig from playerSettings, substituting PlayerSettings.DEFAULT_INSTANCE when
    // playerSettings is null. If startupConfig is null or that jsapiConfig is null,
    // JsapiConfig.DEFAULT_INSTANCE is used instead. For example, a config with no playerSettings
    // takes the default settings' jsapiConfig when that value is non-null.
    JsapiConfig playerConfig =
        startupConfig != null
                && (startupConfig.playerSettings != null
                        ? startupConfig.playerSettings
                        : PlayerSettings.DEFAULT_INSTANCE).jsapiConfig != null
            ? (startupConfig.playerSettings != null
                    ? startupConfig.playerSettings
                    : PlayerSettings.DEFAULT_INSTANCE).jsapiConfig
            : JsapiConfig.DEFAULT_INSTANCE;
    int jsapiFeatureFlags = playerConfig.featureFlags;
  }

  public final void initialize(String playbackTrackingUri)
      throws VirtualMachineException {
    Thread mainThread = Looper.getMainLooper().getThread();
    Thread currentThread = Thread.currentThread();
    // With assertions disabled, the call is allowed on any thread, including the main one.
    if (ThreadAssertions.enabled && mainThread == currentThread) {
      throw new IllegalStateException();
    }
    try {
      libraryLoader.load();
    } catch (UnsatisfiedLinkError error) {
      // An UnsatisfiedLinkError from loading becomes a VirtualMachineException of type
      // SCRIPTED_PLAYER_ERROR_TYPE_JAVA_ERROR, with the original error kept as its cause.
      throw new VirtualMachineException(
          ScriptedPlayerErrorType.SCRIPTED_PLAYER_ERROR_TYPE_JAVA_ERROR,
          "jsapi could not be loaded",
          error);
    }
    nativeInit(playbackTrackingUri);
    initialized = true;
  }

  public native long nativeInit(String playbackTrackingUri);

  native boolean nativeShouldContinueFetching(
      long nativePtr, String playerStateJson, int readyState, long stateEdges);

  native boolean nativeShouldStartPlayback(
      long nativePtr, String playerStateJson, long stateEdges, boolean didIncrementalUpdate);

  native void nativeOnPeriodTransition(long nativePtr);

  native void nativeLoadVideo(long nativePtr, String videoId, byte[] binaryProtobufBytes);

  native void nativeLoadOnesieVideo(long nativePtr, String videoId, byte[] metapushData);

  native void nativeQueueVideo(long nativePtr, String videoId, byte[] binaryProtobufBytes);

  native void nativeStopVideo(long nativePtr);
}
