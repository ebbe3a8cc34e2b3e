/*
 * Callable that loads a typeface with its stored arguments and never throws: any Throwable, Errors
 * included, becomes new TypefaceStyle(-3).
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class SettingsLoadTask implements Callable {
    final String name;
    final Context context;
    final List items;
    final int flags;

    public SettingsLoadTask(String name, Context context, List items, int flags) {
        this.name = name;
        this.context = context;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object call() {
        TypefaceStyle style;
        try {
            style = TypefaceLoader.loadTypeface(name, context, items, flags);
        } catch (Throwable e) {
            style = new TypefaceStyle(-3);
        }
        return style;
    }
}
