/*
 * Receives the result of the settings dialog that CommandRouter2 opens for its last payload kind,
 * and acts through the router's public eventBus and navigatorProvider fields.
 */
package unnamed;

// Without a command, publishes a playback state; otherwise resolves the command.
public final class AlertCallback implements ResultCallback5 {
  public final CommandRouter2 owner;

  public AlertCallback(CommandRouter2 owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Command result) {
    CommandRouter2 owner = this.owner;
    // A null result publishes a PlaybackInfo that is inactive and ended, with state 7 and
    // timestamp 0, to the registry's PlaybackInfo component.
    if (result == null) {
      ComponentRegistry eventBus = owner.eventBus;
      PlaybackInfoBuilder builder = new PlaybackInfoBuilder();
      builder.active = false;
      builder.timestampMillis = 0L;
      builder.ended = true;
      builder.state = 7;
      PlaybackInfo info = builder.build();
      eventBus.getComponent(PlaybackInfo.class).b(info);
    } else {
      InjectProvider provider = ((DelegatingProvider) owner.navigatorProvider).delegate;
      // The resolver delegate must be bound before a result arrives, or this throws
      // IllegalStateException.
      if (provider == null) {
        throw new IllegalStateException();
      }
      ((CommandResolver) provider.get()).resolve(result, null);
    }
  }
}
