/*
 * Extends TapTracker with string lookup from the given context's Resources. Its display state
 * starts with the resource title as current text, zero taps, position 0 and not visible.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.common.base.Optional;

public final class ResourceStringProvider extends TapTracker implements StringResolver {
    private final Resources resources2;
    public final CharSequence title;
    public long position;

    public boolean visible;
    public CharSequence currentText;

    public ResourceStringProvider(Context context, SettingsStore appSettings, Optional configHolder) {
        super(context, appSettings, configHolder);
        Resources resources = context.getResources();
        this.resources2 = resources;
        // Read once at construction. currentText starts out as this same object.
        this.title = resources.getString(2132017579);
        this.tapCount = 0;
        this.currentText = this.title;
        this.position = 0;
        this.visible = false;
    }

    @Override
    public final String getString2(int i, Object... objArr) {
        return this.resources2.getString(i, objArr);
    }

    @Override
    public final String getStringWithCount(int i, int i2, Object... objArr) {
        // The second argument picks the plural form, and the varargs fill in the format arguments.
        return this.resources2.getQuantityString(i, i2, objArr);
    }
}
