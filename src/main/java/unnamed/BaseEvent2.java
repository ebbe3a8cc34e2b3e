package unnamed;

public abstract class BaseEvent2 {

  /**
   * May be null. Handlers check it before reading the source id.
   */
  public final EventSource source;

  public BaseEvent2(EventSource source) {
    this.source = source;
  }
}
