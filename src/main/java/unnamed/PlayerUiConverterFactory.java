/*
 * Each get builds a new PlayerUiConverter around a new ViewUtils. That ViewUtils wraps the Android
 * context reached through the second provider.
 */
package unnamed;

import android.content.Context;

public final class PlayerUiConverterFactory implements Provider2 {
    private final InjectProvider converterUtilProvider;
    private final InjectProvider appContextProvider;

    public PlayerUiConverterFactory(InjectProvider provider, InjectProvider provider2) {
        converterUtilProvider = provider;
        appContextProvider = provider2;
    }

    @Override
    public final Object get() {
        LiteConverterUtil converterUtil = (LiteConverterUtil) converterUtilProvider.get();
        // The second provider is cast to ViewUtilsProvider and its context is read through nested
        // fields. Any other provider type fails this cast with ClassCastException.
        Context context = ((bufy) ((ViewUtilsProvider) appContextProvider).contextProvider).a.a;
        ViewUtils viewUtils = new ViewUtils(context);
        return new PlayerUiConverter(viewUtils);
    }
}
