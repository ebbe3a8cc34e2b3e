/*
 * Runnable that, when run, calls apply on the held AdLayoutTarget, passing that object's own
 * target field.
 */
package unnamed;

public final class TargetRunnable implements Runnable {
  public final AdLayoutTarget target;
  
  public TargetRunnable(AdLayoutTarget target) {
    this.target = target;
  }
  
  @Override
  public final void run() {
    AdLayoutTarget adLayoutTarget = this.target;
    adLayoutTarget.apply(adLayoutTarget.target);
  }
}
