/*
 * Pairs a DefaultAudioProcessingFactory with a mutable native long. It also declares a static
 * native call that turns one native long into another.
 */
package com.google.webrtc.wrappedaudioprocessingfactory;

import com.google.webrtc.defaultaudioprocessing.DefaultAudioProcessingFactory;

import unnamed.LoggerPlatform;
import unnamed.ClassLogger;

public final class WrappedAudioProcessingFactory {
  public final DefaultAudioProcessingFactory factory;
  public long nativePointer;

  // Logger setup for this class.
  static {
    // Runs once, when the class is first initialized.
    new ClassLogger(LoggerPlatform.d("WrappedAudioProcessingFactory"));
  }

  public static native long nativeConvertToWebrtcAudioProcessing(long nativeAudioProcessing);

  public WrappedAudioProcessingFactory(DefaultAudioProcessingFactory factory) {
    // Stays zero until a caller assigns a value.
    this.nativePointer = 0;
    this.factory = factory;
  }
}
