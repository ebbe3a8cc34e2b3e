/*
 * Flushes the secondary sequence, then calls notifyChanged only once both primary and secondary
 * have a positive lastFetched.
 */
package unnamed;

public final class ConditionalFlushTask
  implements Runnable
{
  public final SourceState owner;
  
  public ConditionalFlushTask(SourceState sharedState)
  {
      owner = sharedState;
  }
  
  @Override
  public final void run()
  {
    owner.flushSecondary();
    if ((owner.secondary.lastFetched > 0L) && (owner.primary.lastFetched > 0L)) {
      owner.notifyChanged();
    }
  }
}
