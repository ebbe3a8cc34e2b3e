/*
 * Abstract factory whose createSession returns a CacheConfig2.
 */
package unnamed;

public abstract class RequestFactory3 {
  public abstract CacheConfig2 createSession();
}
