/*
 * Adds metrics to a people API delegate without changing results. Owner loads go through
 * PeopleCacheLoader and avatar loads through LoggingLoader, each with true for the cached variant
 * and false for the fresh one. Listener calls pass straight to the delegate.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class LoadingFacade implements OneGooglePeopleApi {
  /**
   * Both loaders receive the same delegate, implementation number, metrics logger and caller
   * package.
   */
  public LoadingFacade(OneGooglePeopleApi delegate, int i, StreamzBase ctx, String from) {
    this.delegate = delegate;
    cachedLoader = new PeopleCacheLoader(delegate, i, ctx, from);
    timedLoader = new LoggingLoader(delegate, i, ctx, from);
  }

  public final LoggingLoader timedLoader;

  public final PeopleCacheLoader cachedLoader;

  public final OneGooglePeopleApi delegate;

  @Override
  public final ListenableFuture loadCachedOwners() {
    return cachedLoader.load(true);
  }

  @Override
  public final ListenableFuture loadOwners() {
    return cachedLoader.load(false);
  }

  @Override
  public final void registerOwnersChangedListener(ObserverRef observerRef) {
    delegate.registerOwnersChangedListener(observerRef);
  }

  @Override
  public final void unregisterOwnersChangedListener(ObserverRef observerRef) {
    delegate.unregisterOwnersChangedListener(observerRef);
  }

  @Override
  public final ListenableFuture loadCachedOwnerAvatar(String str, int i) {
    return timedLoader.load(true, str, i);
  }

  @Override
  public final ListenableFuture loadOwnerAvatar(String str, int i) {
    return timedLoader.load(false, str, i);
  }
}
