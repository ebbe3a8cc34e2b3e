/*
 * Flushes the primary sequence, then calls notifyChanged only when both primary and secondary have
 * a positive lastFetched.
 */
package unnamed;

public final class PrimaryFlushTask
  implements Runnable
{
  public final SourceState owner;
  
  public PrimaryFlushTask(SourceState sharedState)
  {
      owner = sharedState;
  }
  
  @Override
  public final void run()
  {
    owner.flushPrimary();
    if ((owner.secondary.lastFetched > 0L) && (owner.primary.lastFetched > 0L)) {
      owner.notifyChanged();
    }
  }
}
