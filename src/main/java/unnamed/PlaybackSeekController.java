/*
 * Player controls built on PlayerControlsBase that use its inherited session and listener. They
 * add a play action that may hide the main controls, a replay action that stops the player, and an
 * absolute seek. The seek also clears pendingSeek and shifts a LiveVideoTimeEvent before pushing
 * the new times to TimeBarController.
 */
package unnamed;

import j$.util.Optional;

import javax.inject.Provider;

public final class PlaybackSeekController extends PlayerControlsBase {
   private final MainActivityController mediaRefresher;
   public final AppComponents eventSink;
   private final PlayerStateHolder stateHolder;
   public final PlayerControlsContext playerContext;
   public final Provider playerProvider;
   public final OptionalStateTask pendingSeek;
   public final TimeBarController progressReporter;
   public final PlaybackController5 playerCoordinator;
   /** The player coordinator under the name the play/pause click listeners read. */
   public final PlaybackController5 playbackController;

   public PlaybackSeekController(PlayerControlsContext playerContext, PlaybackController5 playerCoordinator, ControlsEventRouter eventRouter, ControlsStyleProvider styleProvider, ControlsAccessibilityHelper accessibilityHelper, OptionalStateTask pendingSeek, TimeBarController progressReporter, PlayerStateHolder stateHolder, Provider playerProvider, MainActivityController mediaRefresher, AppComponents eventSink) {
      super(playerContext, playerCoordinator, eventRouter, styleProvider, accessibilityHelper);
      this.playerContext = playerContext;
      this.playerCoordinator = playerCoordinator;
      this.playbackController = playerCoordinator;
      // pendingSeek is the only argument checked here; a null one ends construction with the
      // NullPointerException raised by throw null.
      if (pendingSeek == null) {
         throw null;
      } else {
         this.pendingSeek = pendingSeek;
         this.progressReporter = progressReporter;
         this.stateHolder = stateHolder;
         this.playerProvider = playerProvider;
         this.mediaRefresher = mediaRefresher;
         this.eventSink = eventSink;
      }
   }

   /**
    * Playback starts through the inherited session first. The main controls are then hidden only
    * when the holder has an active session whose playback state is neither backgrounded nor
    * remote.
    */
   public final void refreshIfIdle() {
      this.session.play();
      PlayerStateHolder holder = this.stateHolder;
      if (holder.activeSession != null) {
         LocationCard playbackState = holder.playbackState;
         if (!playbackState.isBackgrounded() && !playbackState.isRemote()) {
            this.mediaRefresher.hideControls();
         }

      }
   }

   public final void replayFromStart() {
      this.listener.hide();
      PlaybackController5 session = this.session;
      session.eventLogger.log(EventType.PLAYER_CONTROL_REPLAY);
      ((PlayerController2)session.playerProvider.get()).stop();
      this.mediaRefresher.hideControls();
   }

   public final void seekToPosition(LiveVideoTimeEvent timeEvent, long positionMillis) {
      OptionalStateTask pendingSeek = this.pendingSeek;
      // The pending state is emptied before the seek is issued, so readers of pendingSeek see none
      // from this point on.
      pendingSeek.pendingState = Optional.empty();
      SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
      PlaybackController5 session = this.session;
      session.eventLogger.log(EventType.PLAYER_CONTROL_SEEK_ABSOLUTE);
      session.loggerHelper.onSeek();
      ((PlayerController2)session.playerProvider.get()).seekAbsolute(positionMillis, seekSource);
      // delta is the jump from the event's old sequenceNumber to the target, so sequenceNumber
      // becomes positionMillis and currentPositionUtcMillis moves by the same amount. For example,
      // sequenceNumber 10000, UTC 1000000 and a seek to 25000 give delta 15000, sequenceNumber
      // 25000 and UTC 1015000.
      long previous = timeEvent.sequenceNumber;
      long delta = positionMillis - previous;
      long sequenceNumber = timeEvent.sequenceNumber = previous + delta;
      long currentPosition = timeEvent.currentPositionUtcMillis += delta;
      // Duration and buffered values are passed on unchanged, with 0 as the last argument.
      this.progressReporter.updateMediaTimes(sequenceNumber, currentPosition, timeEvent.durationMillis, timeEvent.bufferedMillis, 0L);
   }
}
