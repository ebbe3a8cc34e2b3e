package unnamed;

/**
 * Provides the activity intent of the notification module (NotificationIntents).
 */
public final class ActivityIntentProvider implements Provider2 {
  public final InjectProvider moduleProvider;

  public ActivityIntentProvider(InjectProvider moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public final Object get() {
    return ((NotificationIntents) moduleProvider.get()).activityIntent();
  }
}
