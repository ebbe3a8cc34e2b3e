package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Delivers MainThreadPlayerEventRelay's onPlayerResponse, with the values captured when it was
 * raised, to the relay's listener on the queue's executor.
 */
public final class ResponseTask implements Runnable {
  public final MainThreadPlayerEventRelay controller;
  public final PlayerResponseModel model;
  public final String str;

  public ResponseTask(MainThreadPlayerEventRelay controller, PlayerResponseModel model, String str) {
    this.controller = controller;
    this.model = model;
    this.str = str;
  }

  @Override
  public final void run() {
    this.controller.listener.onPlayerResponse(this.model, this.str);
  }
}
