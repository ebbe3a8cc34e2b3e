package unnamed;

import android.os.Bundle;

import java.util.Set;

// Defines reply input payload with text, free-text flag, extras and choice set
public final class ReplyInputSpec {
    public final CharSequence text;

    public final boolean allowFreeText;

    public final Bundle extras;

    public final Set choices;

    public final String resultKey = "com.google.android.libraries.notifications.REPLY_TEXT_KEY";

    public ReplyInputSpec(CharSequence text, Bundle extras, Set choices) {
        this.text = text;
        // Always true: the constructor takes no parameter for it, so every instance allows free
        // text.
        this.allowFreeText = true;
        this.extras = extras;
        this.choices = choices;
    }
}
