package unnamed;

/** Event asking the view that encloses a value (a row, sheet or menu) to hide it. */
public final class HideEnclosingEvent {

  public final Object value;

  public HideEnclosingEvent(Object value) {
    this.value = value;
  }
}
