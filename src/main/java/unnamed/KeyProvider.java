package unnamed;

/**
 * Supplies the fallback content key VideoIdContributor sends when the session token is not used.
 */
public interface KeyProvider {
  String getKey();
}
