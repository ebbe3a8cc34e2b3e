package unnamed;

/** Empty placeholder type that holds no state. */
final class FragmentStub {
  public FragmentStub() {}

  /**
   * The argument is ignored, so both constructors give the same empty object.
   */
  public FragmentStub(int ignored) {}
}
