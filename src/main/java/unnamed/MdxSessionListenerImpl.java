/*
 * Turns MdxSession callbacks into outcomes for one PlaybackSession. A start clears the stored
 * request and logs result 3. An update keeps the request and logs result 4. Both then reset the
 * session. An end records the player, but only while a request is pending.
 */
package unnamed;

final class MdxSessionListenerImpl implements MdxSessionListener {
  final PlaybackSession session;

  public MdxSessionListenerImpl(PlaybackSession session) {
    this.session = session;
  }

  @Override
  public final void onSessionStarted(MdxSession player) {
    PlaybackSession session = this.session;
    // A callback that arrives after reset() finds no request and is ignored.
    if (session.currentRequest == null) {
      return;
    }
    RequestStore requestStore = session.requestStore;
    requestStore.end();
    requestStore.clear();
    session.logger.logCompletion(3, session.currentRequest.getSessionType(), session.forceRestart,
        session.currentRequest.getPlaybackDescriptor().playlistId);
    // Must come after the log call, because reset() nulls currentRequest, which the log arguments
    // read.
    session.reset();
  }

  @Override
  public final void onSessionUpdated(MdxSession player) {
    PlaybackSession session = this.session;
    PlaybackRequest2 request = session.currentRequest;
    // Skips sessions that stop() has marked as stopped, since stop() already logged result 7.
    if (request == null || session.stopped) {
      return;
    }
    session.requestStore.keep(request);
    LogSink sink = LogSinks.DEFAULT;
    session.logger.logCompletion(4, session.currentRequest.getSessionType(), session.forceRestart,
        session.currentRequest.getPlaybackDescriptor().playlistId);
    session.reset();
  }

  @Override
  public final void onSessionEnded(MdxSession player) {
    PlaybackSession session = this.session;
    session.currentPlayer = session.currentRequest == null ? null : player;
  }
}
