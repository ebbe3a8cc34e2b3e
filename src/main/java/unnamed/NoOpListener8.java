/*
 * TraceListener whose onEvent does nothing, for callers that require a listener.
 */
package unnamed;

public final class NoOpListener8 implements TraceListener {
  // noop listener

  @Override
  public final void onEvent() {
  }
}
