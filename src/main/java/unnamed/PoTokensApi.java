/*
 * Entry point for the PoTokens API. The static block builds one Api from a fresh client key and a
 * PoTokensClientBuilder, and each instance is a GoogleApi bound to that Api with no options.
 */
package unnamed;

import android.content.Context;

public final class PoTokensApi extends GoogleApi implements PoTokensApiInterface {
    public static final int API_VERSION;
    private static final ClientKey CLIENT_KEY;
    private static final ApiClientBuilder CLIENT_BUILDER;
    private static final Api API;

    static {
        API_VERSION = 0;
        CLIENT_KEY = new ClientKey();
        CLIENT_BUILDER = new PoTokensClientBuilder();
        API = new Api("PoTokens.API", CLIENT_BUILDER, CLIENT_KEY);
    }

    public PoTokensApi(Context context) {
        super(context, null, API, NoOptions.DEFAULT_SETTINGS, GoogleApiSettings.FACTORY);
    }
}
