/*
 * Keeps an onboarding state builder until build turns it into a new
 * UnpluggedOnboardingStateEntityModel; the EntityContext argument is not used.
 */
package unnamed;

public final class UnpluggedOnboardingStateEntityModelFactory extends ClickLogEvent
{
  private final UnpluggedOnboardingStateBuilder builder;

  public UnpluggedOnboardingStateEntityModelFactory(UnpluggedOnboardingStateBuilder paramUnpluggedOnboardingStateBuilder)
  {
    this.builder = paramUnpluggedOnboardingStateBuilder;
  }

  public final EntityKeyHolder build(EntityContext paramEntityContext)
  {
    // Builds from the builder's current contents, so changes such as the codec's key fill-in
    // appear in the model.
    UnpluggedOnboardingStateEntityModel localUnpluggedOnboardingStateEntityModel = new UnpluggedOnboardingStateEntityModel((UnpluggedOnboardingState)this.builder.build());
    return localUnpluggedOnboardingStateEntityModel;
  }
}
