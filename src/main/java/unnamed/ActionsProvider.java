package unnamed;

/**
 * Hands the action list converter the provider its actions come from (source).
 */
public final class ActionsProvider {
  public final InjectProvider source;

  public ActionsProvider(InjectProvider source) {
    this.source = source;
  }
}
