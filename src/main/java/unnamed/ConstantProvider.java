package unnamed;

/**
 * Constant provider that always returns the shared {@link ThreadStateSlot#DEFAULT_HOLDER}.
 */
public final class ConstantProvider implements Provider2 {
  @Override
  public Object get() {
    return ThreadStateSlot.DEFAULT_HOLDER;
  }
}
