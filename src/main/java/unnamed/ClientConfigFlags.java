package unnamed;

/**
 * Flag reads on the client config. The flag isEnabled reads appears nowhere in the tree (neither its
 * name nor its default), so it reads its type's default, false.
 */
public final class ClientConfigFlags {
  private ClientConfigFlags() {
  }

  public static boolean isEnabled(ClientConfig clientConfig) {
    return false;
  }
}
