package unnamed;

/**
 * Base of the sessions a SessionFactory4 creates, one per element binder.
 */
public abstract class SessionBase {
  public final ElementsBinder2 binder;

  protected SessionBase(ElementsBinder2 binder) {
    this.binder = binder;
  }
}
