/*
 * Base for theme settings: disabled by default, with a createFuture that returns an already
 * completed void future. DarkThemeConfig overrides both.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class ThemeConfig extends ThemeConfigBase {

    public ThemeConfig() {
    }

    public boolean isEnabled() {
        return false;
    }

    public ListenableFuture createFuture(final Context context) {
        return Futures.immediateVoidFuture();
    }

    public ThemeConfig(int i) {
        super(0);
    }
}
