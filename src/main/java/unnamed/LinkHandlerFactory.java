/*
 * Builds ClickWebViewClient instances, fetching a command dispatcher from the wrapped provider's
 * delegate on each create call. The provider must be a DelegatingProvider with its delegate set,
 * or create throws IllegalStateException.
 */
package unnamed;

import javax.inject.Provider;

public final class LinkHandlerFactory {

  private final Provider dispatcher;

  public LinkHandlerFactory(Provider commandDispatcher) {
    dispatcher = commandDispatcher;
  }

  public ClickWebViewClient create(AdRequest request, InteractionLogger eventLogger) {
    InjectProvider delegate = ((DelegatingProvider) dispatcher).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    CommandHandlerDispatcher commandDispatcher = (CommandHandlerDispatcher) delegate.get();
    return new ClickWebViewClient(request, eventLogger, commandDispatcher);
  }
}
