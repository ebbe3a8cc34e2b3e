/*
 * Behaves like ConverterRemover: each accept casts its argument to a
 * UriMacrosSubstitutor.Converter and removes it from the substitutor that the PlayerUriRewriter's
 * uriMacrosProvider returns at that moment.
 */
package unnamed;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import javax.inject.Provider;

public final class MacroConverterRemover implements Consumer {
    public final PlayerUriRewriter macroRegistry;

    public MacroConverterRemover(PlayerUriRewriter macroRegistry) {
        this.macroRegistry = macroRegistry;
    }

    @Override
    public final void accept(Object obj) {
        Provider uriMacrosProvider = this.macroRegistry.uriMacrosProvider;
        // Any argument that is not a Converter throws ClassCastException here, before the
        // substitutor is fetched.
        UriMacrosSubstitutor.Converter converter = (UriMacrosSubstitutor.Converter) obj;
        ((UriMacrosSubstitutor) uriMacrosProvider.get()).removeConverter(converter);
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
