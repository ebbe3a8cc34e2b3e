/*
 * Maps a component binding event to the config response of its player response. It falls back to
 * ConfigResponse.DEFAULT_INSTANCE when either the response or its config response is null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

public final class VideoDetailsExtractor implements Scheduler3 {
  @Override
  public final Object apply(Object event) {
    // responseSource.get() is called again on every apply, so each event reads the current
    // response.
    Optional response = Optional.ofNullable(
        (PlayerResponseModel) ((ComponentBindingEvent) event).pair.responseSource.get()
    );
    if (true == response.isPresent()) {
      response = Optional.ofNullable(((PlayerResponseModel) response.get()).getConfigResponse());
    }
    return (ConfigResponse) response.orElse(ConfigResponse.DEFAULT_INSTANCE);
  }
}
