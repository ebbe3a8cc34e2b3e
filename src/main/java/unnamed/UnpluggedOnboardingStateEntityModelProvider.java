/*
 * Supplies the shared onboarding state entity codec on every get call.
 */
package unnamed;

public final class UnpluggedOnboardingStateEntityModelProvider
  implements Provider2
{
  public final Object get()
  {
    return UnpluggedOnboardingStateEntityModel.type;
  }
}
