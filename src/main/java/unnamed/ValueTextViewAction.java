/*
 * Shows the OfflineItemStore's version number as text. The constructor builds a MetadataCache from
 * cacheModule's helper and passes the future it exposes to SubscribedViewBinder. bindView and
 * resetView both write String.valueOf(getVersion()) through SpannedTextHelper.setTextOrHide, so
 * the shown text does not depend on the bound value.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class ValueTextViewAction extends SubscribedViewBinder {

    private final OfflineItemStore valueSource;

    public ValueTextViewAction(CacheModule cacheModule, OfflineItemStore store) {
        // requireNonNull throws if helperProvider returns null, before super receives the future.
        super(2131429546, (FutureBase) ((FutureSourceHolder) new MetadataCache(Objects.requireNonNull((MetadataHelper) cacheModule.helperProvider.get())).sourceHolder).futureProvider.get());
        this.valueSource = store;
    }

    @Override
    protected final void bindView(View view, Object obj) {
        TextView textView = (TextView) view;
        OfflineItemStore offlineItemStore = this.valueSource;
        SpannedTextHelper.setTextOrHide(textView, String.valueOf(offlineItemStore.getVersion()), 0);
    }

    @Override
    protected final void resetView(View view) {
        OfflineItemStore offlineItemStore = this.valueSource;
        TextView textView = (TextView) view;
        SpannedTextHelper.setTextOrHide(textView, String.valueOf(offlineItemStore.getVersion()), 0);
    }
}
