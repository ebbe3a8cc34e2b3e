/*
 * Success listener that ignores every response, used where only failures need handling.
 */
package unnamed;

public final class NoOpResponseListener implements ResponseListener2 {

  @Override
  public void onResponse(Object ignoredResponse) {
    // Do nothing
  }
}
