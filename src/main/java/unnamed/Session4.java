package unnamed;

import android.view.Surface;

/**
 * Interface class of background session that provides capabilities to fetch segment and play out.
 */
public interface Session4 {

  /** Shuts down the updater and drops the listener. */
  void release();

  /** Returns the session to its idle state. */
  void reset();

  /** Stops updating and notifies the listener. */
  void stop();

  /** Checks if this session has been stopped. */
  boolean isStopped();

  /**
   * Starts playing back streams of the given channel.
   * @param virtualChannelInfo basic information of the channel to stream
   * @param surfaceToRender Surface to use.
   * @param listener listener notified when the session stops.
   */
  void startUpdate(
          StreamInfo2 virtualChannelInfo,
          Surface surfaceToRender,
          SpoilerDispatcher listener);
}
