/*
 * Builds a UriMacrosSubstitutor over the PlaybackMacrosConverter, registers the asynchronous ad-id
 * converter on it, and adds two default macro tables, the ad one first and then the player one. A
 * new substitutor with freshly fetched converters is made on every get call.
 */
package unnamed;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

public final class MacrosSubstitutorProvider implements Provider2 {
    private final InjectProvider macrosProvider;
    private final InjectProvider converterProvider;

    public MacrosSubstitutorProvider(InjectProvider macrosProvider, InjectProvider converterProvider) {
        this.macrosProvider = macrosProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public final Object get() {
        PlaybackMacrosConverter macros = (PlaybackMacrosConverter) macrosProvider.get();
        AsyncAdIdMacrosConverter converter = (AsyncAdIdMacrosConverter) converterProvider.get();
        UriMacrosSubstitutor substitutor = new UriMacrosSubstitutor(macros);
        substitutor.addConverter(converter);
        substitutor.addDefaultMacroValue(AdMacros.macroDefaults);
        substitutor.addDefaultMacroValue(PlayerMacros.DEFAULT_MACRO);
        return substitutor;
    }
}
