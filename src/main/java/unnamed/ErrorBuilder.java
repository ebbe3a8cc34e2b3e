/*
 * A mutable builder for PlaybackError. It is seeded either from an existing error or from a name,
 * edited through its public fields and appendMessage, and then turned into a new PlaybackError by
 * build().
 */
package unnamed;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ErrorBuilder {
    public Throwable cause;
    public ErrorCategory category = ErrorCategory.DEFAULT;
    private final String errorName;
    public Optional details;
    public final List extras = new ArrayList();
    public boolean fatal;
    public String message;
    public boolean retryable;

    /**
     * Copies fields across names: type becomes errorName, timestamp becomes details, details
     * becomes message, and the base's fatal flag becomes retryable.
     */
    public ErrorBuilder(PlaybackError base) {
        this.errorName = base.type;
        this.details = base.timestamp;
        this.category = base.category;
        this.message = base.details;
        this.retryable = base.fatal;
        this.extras.addAll(base.extras);
    }
    /**
     * Joins the texts with ";". For example, "a" then "b" gives "a;b". When the message is null,
     * the new text is used alone.
     */
    public final void appendMessage(String newMessage) {
        String str = "";
        String str2 = this.message;
        if (str2 != null) {
            str = str2.concat(";");
        }
        this.message = str.concat(newMessage);
    }

    /**
     * Category stays DEFAULT and fatal stays false; retryable is derived from the name.
     */
    public ErrorBuilder(String name) {
        this.errorName = name;
        this.details = Optional.empty();
        this.retryable = PlaybackError.isRetryableSource(name);
    }

    /**
     * The fatal value passed to the constructor is overwritten below. The final fatal flag equals
     * retryable, and a non-retryable "player.fatalexception" is renamed "player.exception".
     */
    public final PlaybackError build() {
        PlaybackError error = new PlaybackError(this.category, this.errorName, this.details, this.message, this.cause, null, this.fatal);
        Iterator it = this.extras.iterator();
        while (it.hasNext()) {
            error.extras.add(it.next());
        }
        if (this.retryable) {
            error.fatal = true;
        } else {
            error.fatal = false;
            if (error.type.equals("player.fatalexception")) {
                error.type = "player.exception";
            }
        }
        return error;
    }
}
