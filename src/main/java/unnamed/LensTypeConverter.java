/*
 * Maps an int to its LensType, returning UNPLUGGED_LENS_TYPE_UNSPECIFIED when forNumber gives
 * null; LensInfo keeps one instance as lensTypeConverter.
 */
package unnamed;

final class LensTypeConverter implements bdia
{
    @Override
    public final Object a(final int n) {
        final LensType forNumber = LensType.forNumber(n);
        if (forNumber == null) {
            return LensType.UNPLUGGED_LENS_TYPE_UNSPECIFIED;
        }
        return forNumber;
    }

    public LensTypeConverter() {}
}
