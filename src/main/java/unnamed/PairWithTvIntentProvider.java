/*
 * Creates an explicit Intent for PairWithTvActivity from the application context, allowed only
 * when the MDX config theme is "cl".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.youtube.mdx.manualpairing.PairWithTvActivity;

public final class PairWithTvIntentProvider implements Provider2 {
    public final UntypedValueSupplier contextProvider;
    public final UntypedValueSupplier themeProvider;

    public PairWithTvIntentProvider(UntypedValueSupplier contextProvider, UntypedValueSupplier themeProvider) {
        this.contextProvider = contextProvider;
        this.themeProvider = themeProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextSource) this.contextProvider).contextHolder.context;
        MdxModuleConfig mdxConfig = (MdxModuleConfig) ((ThemeProvider) this.themeProvider).configProvider.get();
        mdxConfig.getClass();
        // Any other theme throws IllegalArgumentException, so no Intent exists for other themes; a
        // null theme throws NullPointerException from equals.
        if (!mdxConfig.theme.equals("cl")) {
            throw new IllegalArgumentException("need to add mdx help intent for verticals");
        }
        return new Intent(context, PairWithTvActivity.class);
    }
}
