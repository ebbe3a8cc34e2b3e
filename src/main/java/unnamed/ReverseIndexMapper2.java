/*
 * Mirrors an index from the end: with baseIndex 5, index 0 maps to 4 and index 4 maps to 0.
 */
package unnamed;

final class ReverseIndexMapper2 implements ItemIndexMapper {

  @Override
  public final int a(int baseIndex, int itemIndex) {
    return baseIndex - 1 - itemIndex;
  }

  public ReverseIndexMapper2() {}
}
