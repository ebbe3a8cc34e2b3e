/*
 * Abstract session with begin and end calls, a listener and a client.
 */
package unnamed;

public abstract class RequestSession {
  public abstract void begin();

  public abstract void end();

  public abstract RequestListener2 getListener();

  public abstract CacheConfig getClient();
}
