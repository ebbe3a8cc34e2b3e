/*
 * Flushes primary then secondary and calls notifyChanged unconditionally, unlike the conditional
 * flush tasks.
 */
package unnamed;

public final class FullFlushTask
  implements Runnable
{
  public final SourceState owner;
  
  public FullFlushTask(SourceState sharedState)
  {
      owner = sharedState;
  }
  
  @Override
  public final void run()
  {
    owner.flushPrimary();
    owner.flushSecondary();
    owner.notifyChanged();
  }
}
