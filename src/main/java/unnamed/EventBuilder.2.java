package unnamed;

public final class EventBuilder {
  public final int sequence;
  /**
   * Boxed so that code and flag can stay null when they are not set.
   */
  public Integer code;
  public Boolean flag;

  public EventBuilder(int sequence) {
    this.sequence = sequence;
  }
}
