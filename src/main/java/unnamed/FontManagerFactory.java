/*
 * Builds a new FontManager on each get call from five injected providers. The context comes from a
 * field of the context provider, and the optional safe-typeface setting comes straight from the
 * holder's value field. The provider set comes from the set provider's get. Settings are wrapped
 * in a Lazy so they are resolved only when first used. Each provider is cast to a concrete type,
 * so supplying another implementation fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.Set;
import dagger.Lazy;

public final class FontManagerFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider setProvider;
    private final InjectProvider optionalProvider;

    public FontManagerFactory(InjectProvider contextProvider, InjectProvider settingsProvider, InjectProvider clockProvider, InjectProvider setProvider, InjectProvider optionalProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.setProvider = setProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy)contextProvider).a.a;
        Lazy lazyThree = ScopedProvider.lazy(settingsProvider);
        TimeSource clock = (TimeSource)clockProvider.get();
        OptionalHolder2 holder = (OptionalHolder2)optionalProvider;
        Object safeTypefaceObj = holder.value;
        Set providers = (Set)((bugw)setProvider).get();
        Optional safeTypefaceOpt = (Optional)safeTypefaceObj;
        return new FontManager(context, lazyThree, clock, providers, safeTypefaceOpt);
    }
}
