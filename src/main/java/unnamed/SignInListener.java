/*
 * Event handler that passes each SignInEvent to its SourceState's onSignIn, and isEager returns
 * false. Events of any other type fail the cast.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.SignInEvent;

public final class SignInListener
  implements EventHandler
{
  public final SourceState owner;
  
  public SignInListener(SourceState sharedState)
  {
      owner = sharedState;
  }
  
  @Override
  public final void handle(Object event)
  {
    owner.onSignIn((SignInEvent)event);
  }
  
  @Override
  public final boolean isEager()
  {
    return false;
  }
}
