/*
 * Supplies the display metrics of a Context read straight from the value field of the injected
 * provider, so that provider must be an OptionalHolder2.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayMetricsProvider implements Provider2 {
    private final InjectProvider contextProvider;

    public DisplayMetricsProvider(InjectProvider contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        DisplayMetrics displayMetrics = ((Context) ((OptionalHolder2) this.contextProvider).value).getResources().getDisplayMetrics();
        if (displayMetrics != null) {
            return displayMetrics;
        } else {
            throw new NullPointerException();
        }
    }
}
