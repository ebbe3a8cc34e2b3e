/*
 * Builds the single PseudonymousId Api from its own client key and a PseudonymousClientBuilder.
 */
package unnamed;

public final class PseudonymousApis {
    public static final ClientKey CLIENT_KEY = new ClientKey();
    public static final ApiClientBuilder CLIENT_BUILDER = new PseudonymousClientBuilder();
    public static final Api API = new Api("PseudonymousId.API", CLIENT_BUILDER, CLIENT_KEY);

}
