/*
 * Deprecated single-method test that decides whether a RequestData value matches.
 */
package unnamed;

public interface NotificationMatcher {
  @Deprecated
  boolean matches(RequestData requestData);
}
