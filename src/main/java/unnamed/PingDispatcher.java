package unnamed;

import javax.inject.Provider;

/**
 * Sends bound ad pings: the renderer provider yields the handler and the context provider the target it reports to.
 */
public final class PingDispatcher {
  public final Provider contextProvider;
  public final Provider rendererProvider;

  public PingDispatcher(Provider contextProvider, Provider rendererProvider) {
    this.contextProvider = contextProvider;
    this.rendererProvider = rendererProvider;
  }
}
