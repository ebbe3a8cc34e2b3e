/*
 * Names the WebRTC DataChannel.Observer type that PeerConnectionObserver registers on incoming
 * channels.
 */
package unnamed;

import org.webrtc.DataChannel;

public interface DataChannelListener extends DataChannel.Observer {}
