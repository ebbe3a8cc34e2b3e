/*
 * Each create builds a SessionLoader from the ContextRequestModule given by the first provider and
 * a ListeningExecutorService taken from the second provider's delegate.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import javax.inject.Provider;

public final class SessionFactory3 implements RequestFactory6 {
  public final SessionHolder6 holder;

  public SessionFactory3(SessionHolder6 sessionHolder6) {
    this.holder = sessionHolder6;
  }

  /**
   * The module is fetched before the delegate is checked. A missing delegate throws
   * IllegalStateException, a null executor throws NullPointerException, and a module of the wrong
   * type throws ClassCastException.
   */
  @Override
  public final NetworkRequest2 create(RequestBuilder3 requestBuilder) {
    SessionHolder6 sessionHolder6 = this.holder;
    Provider secondProvider = sessionHolder6.secondProvider;
    Object module = sessionHolder6.firstProvider.get();
    InjectProvider delegate = ((DelegatingProvider) secondProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ListeningExecutorService asyncExecutor = (ListeningExecutorService) delegate.get();
    asyncExecutor.getClass();
    ContextRequestModule contextRequestModule = (ContextRequestModule) module;
    return new SessionLoader(contextRequestModule, asyncExecutor);
  }
}
