/*
 * Turns a wire number into a LensType, using UNPLUGGED_LENS_TYPE_UNSPECIFIED for any number
 * forNumber doesn't recognize.
 */
package unnamed;

final class LensTypeMapper implements bdia{
  @Override
  public final Object a(final int number) {
    final LensType result = LensType.forNumber(number);
    return result == null ? LensType.UNPLUGGED_LENS_TYPE_UNSPECIFIED : result;
  }

  public LensTypeMapper() {
  }
}
