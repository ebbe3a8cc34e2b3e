/*
 * Event handler that passes each SignOutEvent to its SourceState's onSignOut, and isEager returns
 * false. Events of any other type fail the cast.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.SignOutEvent;

public final class SignOutListener
  implements EventHandler
{
  public final SourceState owner;
  
  public SignOutListener(SourceState sharedState)
  {
      owner = sharedState;
  }
  
  @Override
  public final void handle(Object event)
  {
    owner.onSignOut((SignOutEvent)event);
  }
  
  @Override
  public final boolean isEager()
  {
    return false;
  }
}
