package unnamed;

/**
 * A {@link fvh} that always returns {@link ElementsUtils#UNIT_RANGE}.
 */
public final class ConstantValueProvider implements fvh {
  @Override
  public final Object a(fve input) {
    // The input is ignored; every call returns one shared instance.
    return ElementsUtils.UNIT_RANGE;
  }
}
