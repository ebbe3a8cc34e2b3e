/*
 * JNI declarations for a peer connection: data channels, offers, local and remote descriptions,
 * receivers, tracks and transceivers, plus calls that act on owned connections and observers
 * through long handles.
 */
package org.webrtc;

public class PeerConnectionJni {

  public static native Object nativeCreateDataChannel(
      Object peerConnection, Object label, Object init);

  public static native void nativeCreateOffer(
      Object observer, Object constraints, Object peerConnection);

  public static native void nativeSetLocalDescription(
      Object observer, Object sdp, Object peerConnection);

  public static native void nativeSetRemoteDescription(
      Object observer, Object sdp, Object peerConnection);

  public static native Object nativeGetReceivers(Object peerConnection);

  /**
   * These return raw long handles, while the calls above take the Java peer connection object.
   */
  public static native long nativeGetNativePeerConnection(Object peerConnection);
  public static native long nativeCreatePeerConnectionObserver(Object observer);
  /**
   * Freeing and closing an owned connection take its long handle rather than the Java object.
   */
  public static native void nativeFreeOwnedPeerConnection(long ownedPeerConnection);
  public static native void nativeCloseOwnedPeerConnection(long ownedPeerConnection);
  public static native boolean nativeIsOnWebRtcThread();

  public static native Object nativeAddTransceiverWithTrack(
      Object peerConnection, long mediaStreamTrackPointer, Object initObject);

  public static native Object nativeAddTrack(
      Object peerConnection, long mediaStreamTrackPointer, Object streamIds);

  public static native void nativeRemoveLocalStreamFromOwned(
      long ownedPeerConnection, long nativePeerConnection);
}
