/*
 * Starts the speaker poll once a session description has resolved, if presence bit 2 of the
 * polling settings is set. It replaces any earlier poll schedule on the manager with one that runs
 * SpeakingParticipantsPoller for the settings' session id, using the manager's timer and
 * scheduler.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

import org.webrtc.SessionDescription;

public final class PollingStarter implements ResultConsumer {
  public final PollingSettings settings;
  public final ConferenceManager manager;

  public PollingStarter(ConferenceManager conferenceManager, PollingSettings pollingSettings) {
      this.manager = conferenceManager;
    this.settings = pollingSettings;
  }

  @Override
  public final void accept(Object descriptionObj) {
    SessionDescription description = (SessionDescription) descriptionObj;
    PollingSettings settings = this.settings;
    // With bit 2 clear, nothing happens and any poll already scheduled keeps running.
    if ((settings.presenceBits & 2) != 0) {
      ConferenceManager manager = this.manager;
      String str = settings.sessionId;
      SpeakingParticipantsPoller speakingParticipantsPoller =
          new SpeakingParticipantsPoller(manager, str);
      // Cancelling first keeps the old schedule from running alongside the new one.
      ListenableFuture<?> listenableFuture = manager.pendingPoll;
      if (listenableFuture != null) {
        listenableFuture.cancel(false);
        manager.pendingPoll = null;
      }
      ListenableFuture b =
          Scheduler.scheduleRepeating(
              speakingParticipantsPoller,
              0L,
              250L,
              TimeUnit.MILLISECONDS,
              manager.timer,
              manager.scheduler);
      // The new future is stored so ConferenceListener, mode 4 teardown or the next PollingStarter
      // can cancel it.
      manager.pendingPoll = b;
    }
  }
}
