/*
 * Connection stages of a cast device, from unknown through detection and connecting to connected.
 */
package unnamed;

public enum CastConnectionState
{
    UNKNOWN, 
    DISCONNECTED, 
    ACTIVE_DEVICE_DETECTED, 
    ACTIVE_DEVICE_DETECTED_WITH_PLAYBACK, 
    CONNECTING, 
    CONNECTED;

    private CastConnectionState() {
    }
}
