/*
 * Base class of empty callbacks for session events; subclasses override only the events they need,
 * and the rest are ignored.
 */
package unnamed;

import java.util.List;

/** Listener for MDX session events. */
public class MdxSessionEventListener {
  public void onQueue(List ids) {}

  public void onMessage(String msg, String data) {}

  public void onReady() {}

  public void onVolume(float volume) {}

  public void onConnected() {}

  public void onConnectedInfo(AudioTrackInfo connectedInfo) {}

  public void onDisconnected(String reason) {}
}
