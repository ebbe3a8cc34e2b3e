package unnamed;

/**
 * The runtime config that ActivityComponent2 and BackgroundPlayerInjector read from the graphs'
 * runtime config providers and hand on (to MainActivityPeer, the sign-in flow controller, the
 * passive auth code retriever and the handoff session). Its callers call nothing on it.
 */
public interface RuntimeConfig {
}
