package unnamed;

/**
 * Holds the shared PlayerState passed in at construction.
 */
final class PlaybackBinder implements EventBinder {
final PlayerState state;

public PlaybackBinder(PlayerState playerState) {
this.state = playerState;
}

@Override
public final BindingHandle[] bind(BindingTarget holder) {
throw null;
}
}
