/*
 * Finds a nested content view inside a provided ViewGroup by two successive ID lookups and returns
 * it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ContentViewFactory
implements Provider2 {
    private final InjectProvider provider;

    public ContentViewFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The outer lookup must succeed, or the inner call is made on null and throws
        // NullPointerException. The provider must yield a ViewGroup.
        View view = ((ViewGroup)this.provider.get()).findViewById(2131430114).findViewById(2131430016);
        // Makes a missing inner view fail here with NullPointerException instead of returning
        // null.
        view.getClass();
        return view;
    }
}
