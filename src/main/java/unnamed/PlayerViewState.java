package unnamed;

/**
 * The player's view state, handed to a playback session by PlaybackSessionCreator (null-checked
 * there, no member called). Its other users (BackgroundTransitioner, PlayerAdPlayback, ...) read
 * members that their own files must add.
 */
public class PlayerViewState {
}
