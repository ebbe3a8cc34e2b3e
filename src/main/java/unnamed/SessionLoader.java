/*
 * Builds a GuideRequest once, at construction, from the module's request data, the identity
 * current at that moment and ContextSettings.DEFAULT. The key comes from that request's cacheKey.
 * fetch then runs SessionCallable on the executor, and it reads both fields back from this object.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;

public final class SessionLoader implements NetworkRequest2 {
  public final ContextRequestModule job;
  public final GuideRequest jobHelper;
  private final ListeningExecutorService executor;
  /**
   * Computed once from the GuideRequest built in the constructor, so later identity changes do not
   * alter it.
   */
  private final String key;

  public SessionLoader(ContextRequestModule contextRequestModule,
      ListeningExecutorService asyncExecutor) {
    this.job = contextRequestModule;
    RequestData requestData = contextRequestModule.requestData;
    // The identity is captured here, not at fetch time, so a later fetch still uses this identity.
    Identity identity = contextRequestModule.identityProvider.getIdentity();
    Settings2 settings2 = ContextSettings.DEFAULT;
    this.jobHelper = new GuideRequest(requestData, identity, settings2);
    this.executor = asyncExecutor;
    this.key = this.jobHelper.cacheKey();
  }

  @Override
  public final ListenableFuture fetch() {
    SessionCallable sessionCallable = new SessionCallable(this);
    // Hands the callable to the ListeningExecutorService and returns that future.
    return this.executor.submit(sessionCallable);
  }

  @Override
  public final String getKey() {
    return this.key;
  }
}
