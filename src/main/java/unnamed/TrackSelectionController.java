package unnamed;

/** Selects the audio and text tracks of playback; no caller in the tree reads a member of it. */
public interface TrackSelectionController {
}
