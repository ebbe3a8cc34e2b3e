package unnamed;

/**
 * The contents of a LayoutResponse: a oneof whose case is the number of the set field (153515154 holds a
 * Command2, 250511662 an UnpluggedLayoutMessage, as ContentObserver reads them).
 * Its message info lists no fields (the oneof's containing numbers are not enough to describe it), so
 * contentCase and content are plain Java fields, not on the wire.
 */
public final class ResponseContents extends FieldlessMessage {
  public static final ResponseContents defaultInstance;

  static {
    final ResponseContents instance = new ResponseContents();
    registerDefaultInstance(ResponseContents.class, defaultInstance = instance);
  }

  /** Not on the wire. The field number of the set case, 0 when none is set. */
  public int contentCase;
  /** Not on the wire. The value of the set case. */
  public Object content;

  private ResponseContents() {
  }

  @Override
  protected ResponseContents defaultInstance() {
    return defaultInstance;
  }

  @Override
  protected ResponseContents newInstance() {
    return new ResponseContents();
  }
}
