package unnamed;

import android.text.style.ClickableSpan;

/**
 * FormattedStringUtils calls this for runs with flag 0x800 and substitutes DEFAULT_INSTANCE, so
 * command is never null there.
 */
public interface ClickableSpanFactory {
    /**
     * Creates a ClickableSpan for a command.
     */
    ClickableSpan create(Command command);
}
