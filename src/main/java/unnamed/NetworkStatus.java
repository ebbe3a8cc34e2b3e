/*
 * Declares queries about network state: connectivity flags, the active NetworkInfo, latency and
 * rank per network, type, priority and addresses.
 */
package unnamed;

import android.net.NetworkInfo;

import com.google.common.base.Optional;

import java.util.List;

public interface NetworkStatus {
  boolean isIdle();

  boolean isConnected();

  List getAll();

  Optional getTracker();

  NetworkInfo getActiveNetwork();

  /**
   * Takes the NetworkInfo to measure, so latency can be asked for any network, not only the active
   * one.
   */
  long getLatency(NetworkInfo networkInfo);

  boolean isWifi();

  boolean isRoaming();

  @Deprecated
  boolean isCellular();

  boolean isMetered();

  boolean isSuspended();

  int getRank(NetworkInfo networkInfo);

  int getType();

  boolean isLegacy();

  int getPriority();

  String[] getAddresses();

}
