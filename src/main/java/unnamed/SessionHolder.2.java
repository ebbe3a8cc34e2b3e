package unnamed;

/**
 * Wraps the session so it can be passed to RequestStore.setHolder.
 */
final class SessionHolder {
  final PlaybackSession session;

   public SessionHolder(PlaybackSession session) {
    this.session = session;
  }
}
