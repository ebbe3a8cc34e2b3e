/*
 * Creates the preferences component through PreferencesModule.create from the application context
 * and two boolean flags read from the injected FlagReader. Each flag is treated as false when the
 * reader returns null.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

public final class SharedComponentFactoryProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider flagReaderProvider;

    public SharedComponentFactoryProvider(InjectProvider provider, InjectProvider provider2) {
        this.contextProvider = provider;
        this.flagReaderProvider = provider2;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) contextProvider).a.a;
        // Optional.of throws NullPointerException if the bound provider returns null.
        Optional of = Optional.of(((ProviderHolder13) flagReaderProvider).provider.get());
        of.isPresent();
        FlagReader flagReader = (FlagReader) of.get();
        int flagValue = StartupConstants.VALUE;
        Optional firstFlag = Optional.ofNullable(flagReader.getBoolean(1073808139));
        Boolean defaultValue = Boolean.FALSE;
        boolean booleanValue = (Boolean) firstFlag.orElse(defaultValue);
        of.isPresent();
        // The second flag is read the same way as the first, with false as its default.
        return PreferencesModule.create(context, booleanValue, (Boolean) Optional.ofNullable(((FlagReader) of.get()).getBoolean(1073830459)).orElse(defaultValue));
    }
}
