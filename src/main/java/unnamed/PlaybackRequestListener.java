/*
 * Reports finished Cronet requests to the sink only for playback URLs, reusing
 * RequestInfoListener's conversion.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.chromium.net.RequestFinishedInfo;

public final class PlaybackRequestListener extends RequestInfoListener {
  private final boolean initPlaybackOnly;

  public PlaybackRequestListener(Listener listener, Executor executor, boolean initPlaybackOnly, Provider flags) {
    super(listener, executor, flags);

    this.initPlaybackOnly = initPlaybackOnly;
  }

  @Override
  public final void onRequestFinished(RequestFinishedInfo info) {
    // With initPlaybackOnly set, only URLs containing "initplayback" pass; otherwise URLs with
    // either "initplayback" or "videoplayback" pass, so a videoplayback URL is dropped only when
    // the flag is on.
    boolean matchesRequest = !initPlaybackOnly || info.getUrl().contains("initplayback");
    if (matchesRequest
        && (info.getUrl().contains("initplayback") || info.getUrl().contains("videoplayback"))) {
      ExecutedHttpRequestInfoBase requestRecord = RequestInfoListener.toRequestRecord(info, requestTag, flagsProvider);
      sink.onEvent(requestRecord);
    }
  }
}
