/*
 * Passes each event to every PlayerResponseListener in a HashSet, in the set's unordered iteration
 * order. The event must be a PlayerResponseModel and each element a PlayerResponseListener, or the
 * cast throws.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class PlayerResponseListenerSet implements EventListener {
  public final Set listeners;

  public PlayerResponseListenerSet() {
    this.listeners = new HashSet();
  }

  @Override
  public void onEvent(Object param1) {
    PlayerResponseModel responseModel = (PlayerResponseModel) param1;
    Iterator iterator = listeners.iterator();
    while (iterator.hasNext()) {
      ((PlayerResponseListener) iterator.next()).onPlayerResponse(responseModel);
    }
  }
}
