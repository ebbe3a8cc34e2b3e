/*
 * Holds one shared provider of the onboarding state entity codec.
 */
package unnamed;

public final class UnpluggedOnboardingStateEntityModelProviders
{
  public static final UnpluggedOnboardingStateEntityModelProvider provider = new UnpluggedOnboardingStateEntityModelProvider();
}
