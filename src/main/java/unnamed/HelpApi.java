/*
 * Static holders wiring one ClientKey and a HelpClientBuilder into the Api named Help.API.
 */
package unnamed;

public final class HelpApi {
    public static final ClientKey clientKey = new ClientKey();
    public static final ApiClientBuilder clientBuilder = new HelpClientBuilder();
    public static final Api api = new Api("Help.API", clientBuilder, clientKey);
}
