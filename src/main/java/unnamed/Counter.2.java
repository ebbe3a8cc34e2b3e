package unnamed;

public final class Counter {

  public int value;
  public Counter() { this(0); }
  /**
   * The argument is ignored, so value always starts at 0.
   */
  public Counter(int i) {
  }
}
