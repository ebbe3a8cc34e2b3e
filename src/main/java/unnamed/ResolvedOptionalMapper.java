/*
 * Turns an optional string key into a Subscriber2. A present key is resolved through the
 * presenter's resolver. An absent or unresolved key falls back to the default config loader.
 */
package unnamed;

import j$.util.Optional;

public final class ResolvedOptionalMapper implements Scheduler3 {
    public final SectionViewHolder presenter;

    public ResolvedOptionalMapper(SectionViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object input) {
        Optional optional = (Optional) input;
        StringResolverFunction function = new StringResolverFunction(presenter.resolver);
        if (true == optional.isPresent()) {
            Object value = optional.get();
            optional = Optional.ofNullable(function.stringResolver.resolve((String) value));
        }
        ConfigLoader fallback = DefaultConfigLoader.INSTANCE;
        Scheduler3 scheduler = ErrorReporter6.DEFAULT_MAPPER;
        // The chosen value is cast to Subscriber2, so a resolved object of another type throws
        // ClassCastException.
        return (Subscriber2) optional.orElse(fallback);
    }
}
