/*
 * Fetches a player response for one remote video ad and delivers it, or the failure, through
 * resultHolder.result. It copies the fetcher's config listeners, appends an AdParamsListener for
 * the ad, and builds a StreamRequester from the config. It then requests a stream from a command
 * built from the ad's contentUrl and waits at most two seconds. The in-flight future is stored in
 * the fetcher's pendingRequest, so the failure path can cancel it.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.RemoteVideoAd;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AdFetchTask implements Runnable {
  final MediaAd ad;
  final ResponseFutureCallback resultHolder;
  final PlayerResponseFetcher fetcher;

  public AdFetchTask(PlayerResponseFetcher fetcher,
                     MediaAd ad,
                     ResponseFutureCallback resultHolder) {
    this.ad = ad;
    this.resultHolder = resultHolder;
    this.fetcher = fetcher;
  }

  @Override
  public void run() {
    MediaAd adApi = ad;
    // The ad must be a RemoteVideoAd; this cast is outside the try, so a ClassCastException
    // escapes run().
    String value = ((RemoteVideoAd) adApi).contentUrl;
    // An empty or null content URL completes the result with null instead of an exception, so
    // callers must treat null as no ad response.
    if (TextUtils.isEmpty(value)) {
      this.resultHolder.result.set(null);
      return;
    }
    PlayerResponseFetcher fetcher = this.fetcher;
    PlayerRequestConfig config = fetcher.config;
    // Copying the list lets the ad listener be appended without changing config.extraListeners,
    // which other requests share.
    List listeners = new ArrayList(config.extraListeners);
    listeners.add(new AdParamsListener(adApi));
    StreamRequester streamRequester = new StreamRequester(config.eventBus, config.playerLoader,
        config.requestFactory, config.executor, listeners, config.cacheIdentities);

    try {
      PlaybackStartBuilder pastBuilder = new PlaybackStartBuilder();
      pastBuilder.playbackProto = (Command) CommandBuilders
          .create(value, "", -1, 0.0F, null, null, false).build();
      fetcher.pendingRequest = streamRequester.request(pastBuilder.buildDescriptor(),
          adApi.proto, -1, null, null, false, PlaybackStateValue.DEFAULT);
      // A response slower than two seconds raises TimeoutException, which the catch turns into an
      // exceptional result.
      PlayerResponseModel pastResponse = (PlayerResponseModel) fetcher.pendingRequest
          .get(2L, TimeUnit.SECONDS);
      this.resultHolder.result.set(pastResponse);
    } catch (InterruptedException | ExecutionException | TimeoutException | CancellationException ex1) {
      // The stored request is cancelled with interruption, and the result is then completed
      // exceptionally with the original cause wrapped.
      this.fetcher.pendingRequest.cancel(true);
      this.resultHolder.result.setException(new ExecutionException("Failed to get adPlayerResponse for mdx",
          ex1));
    }
  }
}
