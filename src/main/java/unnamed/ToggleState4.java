/*
 * Global state that counts as active only when its toggle value is 2.
 */
package unnamed;

public abstract class ToggleState4
  extends GlobalState
{
  public abstract int getToggleState();

  @Override
  public final boolean isActive()
  {
    return getToggleState() == 2;
  }
}
