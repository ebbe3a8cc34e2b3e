package unnamed;

/**
 * Constant provider that always returns {@link ThreadPolicy#DEFAULT}.
 */
public final class ConstantProvider implements Provider2 {
  @Override
  public Object get() {
    return ThreadPolicy.DEFAULT;
  }
}
