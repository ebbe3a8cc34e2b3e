package unnamed;

/**
 * Holds the shared PlayerState passed in at construction.
 */
final class PlayerStateBinder implements EventBinder {
final PlayerState state;

public PlayerStateBinder(PlayerState playerState) {
this.state = playerState;
}

@Override
public final BindingHandle[] bind(BindingTarget holder) {
throw null;
}
}
