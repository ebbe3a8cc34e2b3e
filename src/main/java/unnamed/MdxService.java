package unnamed;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.List;

/** MDX service. */
public interface MdxService {
  long getElapsedTime();

  SessionHandle getSessionById(String id);

  MdxScreen getScreenById(String id);

  MdxScreen getScreenFromBundle(Bundle bundle);

  /** Another name of getScreenFromBundle: the screen a media route's extras describe. */
  default MdxScreen parseDevice(Bundle bundle) {
    return getScreenFromBundle(bundle);
  }

  ListenableFuture registerDevice(LoungeDeviceId loungeDeviceId);

  /**
   * Name and id lookups both return Optional, so a missing screen shows as empty, not null.
   */
  Optional getScreenNameById(String screenId);

  Optional getScreenIdByName(String screenName);

  List getScreens();

  List getConnectedScreens();

  List getCastScreens();

  void addScreen(ScreenEntry screen);

  void removeScreen(ScreenEntry screen);

  /**
   * routeInfo is a PairingCode, and events for it are delivered to the given listener.
   */
  void onRemoteEvent(PairingCode routeInfo, RemoteEventListener listener);

  void start();

  void stop();

  void removeSession(String id);

  void clearSession(String id);

  void reset();

  void setTimeout(long timeout);

  void addRouteProvider(RouteProviderRef providerRef);

  void removeRouteProvider(RouteProviderRef providerRef);

  /** Starts screen discovery for the route provider: the provider is added to those the service reports to. */
  default void startDiscovery(RouteProviderRef providerRef) {
    addRouteProvider(providerRef);
  }

  /** Stops screen discovery for the route provider: the provider is removed from those the service reports to. */
  default void stopDiscovery(RouteProviderRef providerRef) {
    removeRouteProvider(providerRef);
  }
}
