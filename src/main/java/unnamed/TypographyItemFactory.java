/*
 * Creates a TypographyItemHolder on every createHolder call, passing the stored context, settings
 * and styler; the parent ViewGroup is not passed on. settings and styler may be null, in which
 * case the holder skips styling.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class TypographyItemFactory implements HolderFactory {
    private final Context context;
    private final DevicePickerSettings settings;
    private final TypographyStyler styler;

    public TypographyItemFactory(Context context,
                                 DevicePickerSettings settings,
                                 TypographyStyler styler) {
        this.context = context;
        this.settings = settings;
        this.styler = styler;
    }

    @Override
    public final ItemHolder2 createHolder(ViewGroup viewGroup) {
        return new TypographyItemHolder(context, settings, styler);
    }
}
