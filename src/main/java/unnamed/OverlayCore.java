package unnamed;

/**
 * The overflow overlay's base: the listener it reports to and the audio tracks it offers
 * (DefaultOverflowOverlay and StubOverflowOverlay implement it through OverflowOverlay).
 */
public interface OverlayCore {
    void setListener(OverlayListener listener);

    void setAudioTracks(AudioTrackInfo[] audioTracks, int selectedAudioTrack);

    void setAudioTracksEnabled(boolean enabled);
}
