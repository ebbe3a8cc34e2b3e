// Stand-in for org.webrtc.audio.JavaAudioDeviceModuleJni, a JNI bridge class of WebRTC that the served webrtc-sdk
// jar lacks. Real bridge: the methods are the native entry points of WebRTC's native library, as
// the code calls them; they work when that library is loaded (the callers check that first) and
// throw UnsatisfiedLinkError otherwise.
package org.webrtc.audio;

public final class JavaAudioDeviceModuleJni {
  private JavaAudioDeviceModuleJni() {}

  public static native long nativeCreateAudioDeviceModule(
      Object context,
      Object audioManager,
      Object audioInput,
      Object audioOutput,
      long environment,
      int inputSampleRate,
      int outputSampleRate,
      boolean useStereoInput,
      boolean useStereoOutput);
}
