/*
 * A package-private holder for one PlaybackSession, fixed at construction.
 */
package unnamed;

final class PlaybackSessionWrapper {
  final PlaybackSession session;

   public PlaybackSessionWrapper(PlaybackSession session) {
    this.session = session;
  }
}
