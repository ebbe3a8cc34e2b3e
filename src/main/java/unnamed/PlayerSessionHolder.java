package unnamed;

/**
 * The player session a watch screen holds: its provider of the session's event flow.
 */
public final class PlayerSessionHolder {
  public final InjectProvider eventsProvider;

  public PlayerSessionHolder(InjectProvider eventsProvider) {
    this.eventsProvider = eventsProvider;
  }
}
