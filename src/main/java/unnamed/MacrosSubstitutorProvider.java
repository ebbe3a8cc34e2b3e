package unnamed;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

/**
 * Builds a UriMacrosSubstitutor over the playback macros. It adds the ad id converter, then the ad
 * and player default macros.
 */
public final class MacrosSubstitutorProvider implements bugp {
    private final bugu macrosProvider;
    private final bugu converterProvider;

    public MacrosSubstitutorProvider(bugu macrosProvider, bugu converterProvider) {
        this.macrosProvider = macrosProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public final Object get() {
        PlaybackMacrosConverter macros = (PlaybackMacrosConverter) macrosProvider.get();
        AsyncAdIdMacrosConverter converter = (AsyncAdIdMacrosConverter) converterProvider.get();
        UriMacrosSubstitutor substitutor = new UriMacrosSubstitutor(macros);
        substitutor.addConverter(converter);
        // The defaults are added after the converter, the ad default first.
        substitutor.addDefaultMacroValue(AdMacros.DEFAULT_MACRO);
        substitutor.addDefaultMacroValue(PlayerMacros.DEFAULT_MACRO);
        return substitutor;
    }
}
