/*
 * Abstract source of a title, subtitle, icon Command and action ConverterArgs.
 */
package unnamed;

import android.text.Spanned;

public abstract class TextSpec {
    public abstract ConverterArgs getAction();

    public abstract Command getIcon();

    public abstract Spanned getSubtitle();

    public abstract Spanned getTitle();
}
