/*
 * JNI declarations for native setup, field-trial initialisation and creating a peer connection
 * factory, audio sources, audio tracks and peer connections.
 */
package org.webrtc;

public class PeerConnectionFactoryJni {

public static native void nativeDeleteLoggable();

public static native void nativeInitializeFieldTrials(Object fieldTrialsInitString);

public static native void nativeInitializeAndroidGlobals();

/**
 * Native objects go in as long handles and Java objects as Object; changing any parameter's type
 * or order changes the JNI signature the native side must match.
 */
public static native Object nativeCreatePeerConnectionFactory(Object context,
    Object options,
    long networkManager,
    long workerThread,
    long signalingThead,
    long audioDeviceModule,
    Object encoderFactory,
    Object decoderFactory,
    long nativeVideoEncoderFactory,
    long nativeVideoDecoderFactory,
    long audioProcessor,
    long fecControllerFactoryFactory,
    long networkControllerFactoryFactory,
    long networkStatePredictorFactoryFactory);

public static native long nativeCreateAudioSource(long factory,
    Object audioConstraints);

public static native long nativeCreateAudioTrack(
    long factory, Object id, long nativeSource);

public static native long nativeCreatePeerConnection(long factory,
    Object rtcConfig,
    Object constraints,
    long nativeObserver,
    Object sslCertificateVerifier);
}
