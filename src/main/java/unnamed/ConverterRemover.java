/*
 * Consumer that unregisters a UriMacrosSubstitutor.Converter from the substitutor returned by the
 * PlayerUriRewriter's uriMacrosProvider. The provider is read on every accept, so removal targets
 * whichever substitutor it supplies at that moment, and a non-Converter argument fails the cast.
 */
package unnamed;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import javax.inject.Provider;

public final class ConverterRemover implements Consumer {
    public final PlayerUriRewriter macroRegistry;

    public ConverterRemover(PlayerUriRewriter macroRegistry) {
        this.macroRegistry = macroRegistry;
    }

    @Override
    public final void accept(Object obj) {
        Provider uriMacrosProvider = this.macroRegistry.uriMacrosProvider;
        UriMacrosSubstitutor.Converter converter = (UriMacrosSubstitutor.Converter) obj;
        ((UriMacrosSubstitutor) uriMacrosProvider.get()).removeConverter(converter);
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Chaining runs this removal first and then the given consumer.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
