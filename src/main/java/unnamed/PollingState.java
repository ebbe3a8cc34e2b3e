/*
 * Abstract view of one polling job: the screen it targets and the sign-in request it serves.
 */
package unnamed;

public abstract class PollingState {

  public abstract MdxScreen getPairingState();

  public abstract SignInRequest2 getRequest();
}
