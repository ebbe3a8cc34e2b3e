package unnamed;

/**
 * A target that an ad layout step is applied to: holds the value it applies itself to and the step
 * that takes it. Written from its one caller (TargetRunnable); no implementation of the step
 * appears in the tree, so it is left to subclasses.
 */
public abstract class AdLayoutTarget {
  public Object target;

  public abstract void apply(Object target);
}
