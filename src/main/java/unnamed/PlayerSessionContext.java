/*
 * Bundles a player session with its app context, event buffer config and two listeners into one
 * object whose final fields are each set once in the constructor.
 */
package unnamed;

@Deprecated
public class PlayerSessionContext {
	public final PlayerAppContext appContext;
	public final PlayerSession session;
	public final EventBufferConfig surface;
	public final ControlsListener listener;
	public final TracksListener playbackState;
	public final boolean initialized;

	public PlayerSessionContext(PlayerAppContext appContext, PlayerSession session,
						 EventBufferConfig surface, ControlsListener listener,
						 TracksListener playbackState) {
		this.appContext = appContext;
		this.session = session;
		this.surface = surface;
		this.listener = listener;

		// A null playbackState fails fast with NullPointerException. The other arguments are
		// stored unchecked.
		playbackState.getClass();
		this.playbackState = playbackState;

		// Every constructed instance reads true here, because a null playbackState throws before
		// this line is reached.
		this.initialized = true;
	}
}
