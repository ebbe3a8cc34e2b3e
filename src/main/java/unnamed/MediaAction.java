/*
 * Binds TenxSettings to the view whose fixed id is passed to super, and exposes them through
 * getSettings. equals and hashCode follow the settings alone, so two binders with equal settings
 * act as one key in sets and maps.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;

public final class MediaAction extends ViewBinder implements TenxSettingsHolder {
    private final TenxSettings settings;

    public MediaAction(TenxSettings settings) {
        super(2131430026, settings, false);
        // Rejects settings with an empty or null tenx id. The cast means only TenxConfig is
        // accepted.
        if (TextUtils.isEmpty(((TenxConfig) settings).tenxId)) {
            throw new IllegalArgumentException();
        }
        this.settings = settings;
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object settings) {
        ((UnpluggedTenxView) view).bindState((TenxSettings) settings);
    }

    @Override
    public final TenxSettings getSettings() {
        // data is the object handed to super, which is the same settings object kept in the field.
        return (TenxSettings) this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MediaAction) && this.settings.equals(((MediaAction) obj).settings);
    }

    @Override
    public final int hashCode() {
        return this.settings.hashCode();
    }
}
