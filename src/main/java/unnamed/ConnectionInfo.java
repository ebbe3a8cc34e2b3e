package unnamed;

/**
 * An MDX connection as SchemaUtils.classifyScreen sees it: the screen of its session, or null.
 */
public final class ConnectionInfo {
  public final MdxScreen session;

  public ConnectionInfo(MdxScreen session) {
    this.session = session;
  }
}
