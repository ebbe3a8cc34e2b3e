package unnamed;

public class DefaultEvent extends BaseEvent2 {

  /**
   * Always has a null source, so its dispatched events carry no source id.
   */
  protected DefaultEvent() {
    super(null);
  }
}
