/*
 * Drives the controller's LoadSession from video stage events. Ordinal 0 resets: it clears the
 * current video key, bumps the generation so queued SessionRetryTasks drop their result, and
 * cancels and interrupts any running session. Ordinals 5 and 8 choose the interstitial response
 * for INTERSTITIAL_REQUESTED or INTERSTITIAL_PLAYING and the main response otherwise, then start a
 * session only for a new video id. Other stages are ignored.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class StateListener implements ValueConsumer {
  public final LoadSessionController controller;

  public StateListener(LoadSessionController streamController) {
    this.controller = streamController;
  }

  @Override
  public final void accept(Object event) {
    VideoStageChangedEvent e = (VideoStageChangedEvent) event;
    VideoStage stage = e.stage;
    int i = stage.ordinal();
    if (i != 0) {
      if (i == 5 || i == 8) {
        VideoStage[] states =
            new VideoStage[] { VideoStage.INTERSTITIAL_REQUESTED, VideoStage.INTERSTITIAL_PLAYING };
        int length = states.length;

        PlayerResponseModel model = e.videoResponse;
        for (int idx = 0; idx < length; idx++) {
          VideoStage s = states[idx];
          if (stage == s) {
            model = e.interstitialResponse;
            break;
          }
        }
        if (model != null) {
          VideoStreamingData data = model.getStreamingData();
          Uri du = null;

          // A missing or empty server ABR URL leaves du null, so the session gets no DataSpec and
          // no load starts.
          if ((data != null) && (!data.streamingData.serverAbrStreamingUrl.isEmpty())) {
            du = Uri.parse(data.streamingData.serverAbrStreamingUrl);
          }

          ProbeConfig cfg = model.getPlayerConfig().b.E;
          if (cfg == null) {
            cfg = ProbeConfig.DEFAULT_INSTANCE;
          }

          // ProbeConfig's delayMs becomes the session's retry delay.
          int tag = cfg.delayMs;

          String cpn = null;
          // The interstitial cpn wins whenever an interstitial response exists, even when the main
          // response was chosen as model.
          if (e.interstitialResponse != null) {
            cpn = e.interstitialCpn;
          } else if (e.videoResponse != null) {
            cpn = e.videoCpn;
          }

          String cpnVal = model.getVideoId();
          // A repeated event for the same video id is ignored until a reset clears currentKey.
          if (!cpnVal.equals(controller.currentKey)) {
            controller.currentKey = cpnVal;
            if (controller.createAsync) {
              // Captured now so SessionRetryTask can tell whether a reset happened before it ran.
              int gen = controller.generation;
              controller.executor.execute(
                  ContextRunnables.wrap(new SessionRetryTask(controller, du, tag, cpn, gen)));
            } else {
              LoadSession created = controller.sessionFactory.create(du, tag, cpn);
              controller.session = created;
              DataSpec spec = created.dataSpec;
              if (spec != null) {
                created.executor.execute(new StreamLoadTask2(created, spec));
              }
            }
          }
        }
        return;
      }
      return;
    }
    controller.currentKey = null;
    controller.generation++;
    if (controller.session != null) {
      LoadSession session = controller.session;
      session.cancelled = true;
      Thread thread = session.loadThread;
      if (thread != null) {
        thread.interrupt();
      }
      controller.session = null;
    }
  }
}
