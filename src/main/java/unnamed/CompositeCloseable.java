/*
 * Closes two TraceCloseables in order, first then second; if the first throws, the second is not
 * closed.
 */
package unnamed;

public final class CompositeCloseable implements TraceCloseable {
  public final TraceCloseable first;
  public final TraceCloseable second;

  public CompositeCloseable(TraceCloseable first, TraceCloseable second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void close() {
    first.close();
    second.close();
  }
}
