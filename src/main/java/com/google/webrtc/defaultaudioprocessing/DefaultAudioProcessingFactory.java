/*
 * Holds the settings for building a native audio processing object: default settings, a
 * level-controller factory that callers assign, and a static native call that takes every option
 * as primitive arguments.
 */
package com.google.webrtc.defaultaudioprocessing;

import unnamed.AudioProcessingSettings;

public class DefaultAudioProcessingFactory {
  /**
   * Null until a caller assigns it; nothing in this class creates one.
   */
  public LevelControllerFactory levelControllerFactory;
  public final AudioProcessingSettings settings = AudioProcessingSettings.DEFAULT;

  public static native long nativeCreateAudioProcessing(long echoCancellation3, long levelControl,
      String agc2ConfigFieldTrialOverride, byte[] agc2Config, long levelController, boolean preAmplifierEnabled, long preamplifierFixedGainFactorDb, boolean capturePostGainEnabled, boolean useLegacyAgc, boolean agc1AnalogMode, boolean agc1Level);
}
