package unnamed;

final class ValueRangeVerifier implements bdhx {
  static final bdhx INSTANCE = new ValueRangeVerifier();

  /**
   * True exactly for 0 through 28, the inputs mapIndex maps to non-zero.
   */
  @Override
  public final boolean isInRange(int point) {
    return (ValueMapper3.mapIndex(
            point)) != 0;
  }

  public ValueRangeVerifier() {
  }

}
