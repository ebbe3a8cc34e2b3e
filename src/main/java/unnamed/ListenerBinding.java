package unnamed;

public final class ListenerBinding {
  public final EventSource source;
  public PageHandler listener;

  public ListenerBinding(
      EventSource source,
      PageHandler listener) {
    this.source = source;
    this.listener = listener;
    // The listener is attached to the source as soon as the binding is constructed.
    source.attach(listener);
  }
}
