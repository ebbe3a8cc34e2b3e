package unnamed;

/** A source of the current client config (ConfigSource is one; CacheInitializer reads its config). */
public interface ConfigLoadRequest {
  ClientConfig getConfig();
}
