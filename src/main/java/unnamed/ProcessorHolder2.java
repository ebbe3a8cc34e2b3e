package unnamed;

/**
 * Holds a trace handle.
 */
public final class ProcessorHolder2 {
  public final TraceHandle processor;

  /**
   * Stores the handle as given; the field is final and never reassigned.
   */
  public ProcessorHolder2(TraceHandle processor) {
    this.processor = processor;
  }
}
