package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.Set;

/**
 * Builds a new FontManager on every get(). Settings are handed over lazily, while the clock and
 * the provider set are resolved at once.
 */
public final class FontManagerFactory implements bugp {
    private final bugu contextProvider;
    private final bugu settingsProvider;
    private final bugu clockProvider;
    private final bugu setProvider;
    private final bugu optionalProvider;

    public FontManagerFactory(bugu contextProvider, bugu settingsProvider, bugu clockProvider, bugu setProvider, bugu optionalProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.setProvider = setProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        // The context is read from the wrapped application component, not obtained through a
        // provider call.
        Context context = ((bufy)contextProvider).a.a;
        budf lazyThree = bugo.a(settingsProvider);
        Clock3 clock = (Clock3)clockProvider.get();
        bugq holder = (bugq)optionalProvider;
        // The optional is read directly from the holder's field instead of through get().
        Object safeTypefaceObj = holder.b;
        Set providers = (Set)((bugw)setProvider).get();
        Optional safeTypefaceOpt = (Optional)safeTypefaceObj;
        return new FontManager(context, lazyThree, clock, providers, safeTypefaceOpt);
    }
}
