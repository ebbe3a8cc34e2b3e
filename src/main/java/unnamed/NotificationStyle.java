/*
 * Holds a notification style's summary text and big title and copies them to and from a Bundle of
 * extras under fixed keys. addToBundle writes the summary only when hasSummaryText is set, even if
 * the summary is null. It writes the title only when non-null, and the template name only when a
 * subclass returns one from getCompatTemplate; restoreFromBundle reads the values back.
 */
package unnamed;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import android.os.Bundle;

public class NotificationStyle {
    public boolean hasSummaryText = false;

    public CharSequence summaryText;

    public CharSequence bigTitle;

    public NotificationBuilder builder;

    protected String getCompatTemplate() {
        return null;
    }

    public void apply(NotificationBuilderWithBuilderAccessor params) {
        throw null;
    }

    public void addToBundle(Bundle extras) {
        if (this.hasSummaryText) {
            extras.putCharSequence("android.summaryText", summaryText);
        }
        CharSequence charSequence2 = this.bigTitle;
        if (charSequence2 != null) {
            extras.putCharSequence("android.title.big", charSequence2);
        }
        String templateClass = getCompatTemplate();
        if (templateClass != null) {
            extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateClass);
        }
    }

    public void reset() {
    }

    public void restoreFromBundle(Bundle extras) {
        if (extras.containsKey("android.summaryText")) {
            this.summaryText = extras.getCharSequence("android.summaryText");
            // The flag is set from the key being present, so a stored null summary still counts as
            // present.
            this.hasSummaryText = true;
        }
        // The title is always overwritten and becomes null when the key is absent, unlike the
        // summary above.
        this.bigTitle = extras.getCharSequence("android.title.big");
    }

}
