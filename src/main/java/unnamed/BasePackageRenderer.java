package unnamed;

/**
 * The base-package renderer a display item may carry as its model (DisplayItemUtil lays it out in the
 * base-package style). Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire.
 */
public final class BasePackageRenderer extends FieldlessMessage {
  public static final BasePackageRenderer DEFAULT_INSTANCE;

  static {
    final BasePackageRenderer defaultInstance = new BasePackageRenderer();
    registerDefaultInstance(BasePackageRenderer.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private BasePackageRenderer() {
  }

  @Override
  protected BasePackageRenderer defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected BasePackageRenderer newInstance() {
    return new BasePackageRenderer();
  }
}
