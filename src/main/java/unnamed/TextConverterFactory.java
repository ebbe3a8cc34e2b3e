/*
 * Creates a new TextConverter per get(), wrapping the Context reached through the
 * ViewUtilsProvider's nested provider in a fresh ViewUtils.
 */
package unnamed;

import android.content.Context;

public final class TextConverterFactory implements Provider2 {
    private final InjectProvider contextProvider;

    public TextConverterFactory(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) ((ViewUtilsProvider) contextProvider).contextProvider).a.a;
        ViewUtils viewUtils = new ViewUtils(context);
        return new TextConverter(viewUtils);
    }
}
