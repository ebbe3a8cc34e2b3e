/*
 * Posted by AdPlaybackManager.onStreamReady when resumeOnInterrupt is on. It commits a
 * RESUME_INTERRUPTED_PLAYBACK reset on its timeline without forcing a load.
 */
package unnamed;

// Resumes interrupted playback.
public final class ResumeInterruptedPlaybackTask implements Runnable {

    public final PlaybackTimeline timeline;

    public ResumeInterruptedPlaybackTask(PlaybackTimeline timeline) {
      this.timeline = timeline;
    }

    @Override public void run() {
      this.timeline.commitReset(false, TriggerType.RESUME_INTERRUPTED_PLAYBACK);
    }
  }
