/*
 * Hands each new TemplateErrorHandler a Lazy over its source, so the source is not resolved when
 * the handler is built.
 */
package unnamed;

import dagger.Lazy;

public final class TemplateErrorHandlerProvider implements Provider2 {
    private final InjectProvider source;

    public TemplateErrorHandlerProvider(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Lazy lazyValue = ScopedProvider.lazy(this.source);
        int v = ThemeSupport.VERSION;
        return new TemplateErrorHandler(lazyValue);
    }
}
