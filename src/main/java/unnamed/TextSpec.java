package unnamed;

import android.text.Spanned;

/**
 * Content of one entry: title, subtitle, icon and the Command it carries.
 */
public abstract class TextSpec {
    public abstract Command getAction();

    public abstract IconSource getIcon();

    public abstract Spanned getSubtitle();

    public abstract Spanned getTitle();
}
