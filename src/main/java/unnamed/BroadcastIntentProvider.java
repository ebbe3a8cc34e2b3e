package unnamed;

/**
 * Provides the broadcast intent of the notification module (NotificationIntents).
 */
public final class BroadcastIntentProvider implements Provider2 {
  public final InjectProvider moduleProvider;

  public BroadcastIntentProvider(InjectProvider moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public final Object get() {
    return ((NotificationIntents) moduleProvider.get()).broadcastIntent();
  }
}
