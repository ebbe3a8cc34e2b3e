package unnamed;

final class ItemAnimatorDefaults {
  public static final int defaultMode;
  /**
   * One shared animator instance, with defaultMode fixed at 0.
   */
  final static sj defaultAnimator = new NoChangeItemAnimator();
  static {
    defaultMode = 0;
  }
}
