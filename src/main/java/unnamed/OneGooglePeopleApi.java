package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads the device's owners and their avatars, from the cache or fresh, and reports owner changes
 * to registered listeners.
 */
public interface OneGooglePeopleApi {
  ListenableFuture loadCachedOwners();

  ListenableFuture loadOwners();

  void registerOwnersChangedListener(ObserverRef observerRef);

  void unregisterOwnersChangedListener(ObserverRef observerRef);

  ListenableFuture loadCachedOwnerAvatar(String str, int i);

  ListenableFuture loadOwnerAvatar(String str, int i);
}
