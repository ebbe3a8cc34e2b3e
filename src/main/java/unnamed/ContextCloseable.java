/*
 * On close, closes the held TraceScope2 first and then ends the current TraceRegistry section.
 */
package unnamed;

public final class ContextCloseable implements TraceCloseable {
  public final TraceScope2 scope;

  public ContextCloseable(TraceScope2 scope) {
    this.scope = scope;
  }

  @Override
  public final void close() {
    scope.close();
    TraceRegistry.endSection();
  }
}
