/*
 * Holds the shared PlayerState for binding to a PlaybackComponent.
 */
package unnamed;

final class PlayerStateBinder implements SessionBinder {
final PlayerState state;

public PlayerStateBinder(PlayerState playerState) {
this.state = playerState;
}

@Override
public final Disposable[] bind(PlaybackComponent holder) {
throw null;
}
}
