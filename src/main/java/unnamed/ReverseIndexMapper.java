/*
 * Returns index - offset - 1; for example, combine(10, 3) gives 6.
 */
package unnamed;

public final class ReverseIndexMapper implements IntBinaryFunction {
    @Override
    public final int combine(int index, int offset) {
        return (index - offset) - 1;
    }
}
