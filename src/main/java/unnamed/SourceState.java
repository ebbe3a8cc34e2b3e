package unnamed;

import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;

/**
 * Shared state of a config source with two sequences: a primary and a secondary one, each a
 * SequenceState holding the current value of its side. The flush tasks (PrimaryFlushTask,
 * ConditionalFlushTask, FullFlushTask) publish a side's value and call notifyChanged once both
 * sides have been fetched; SignInListener and SignOutListener pass identity changes in.
 */
public final class SourceState {

    /** Stamps lastFetched on the sequences; a reading in epoch milliseconds. */
    public final Clock3 clock;

    /**
     * Option bits read by the sequences. Bit 32 asks Base64ProtoDecoder for the empty extension
     * registry.
     */
    public final int options;

    public SequenceState primary;
    public SequenceState secondary;

    /** Emits this state each time notifyChanged runs. */
    public final bwjr changes;

    public SourceState(Clock3 clock, int options) {
        this.clock = clock;
        this.options = options;
        this.changes = new bwjr();
    }

    /** Publishes the primary value; only the first flush stamps lastFetched. */
    public final void flushPrimary() {
        primary.markFetched();
    }

    /** Publishes the secondary value; only the first flush stamps lastFetched. */
    public final void flushSecondary() {
        secondary.markFetched();
    }

    public final void notifyChanged() {
        changes.b(this);
    }

    public final void onSignIn(SignInEvent event) {
        onIdentityChanged();
    }

    public final void onSignOut(SignOutEvent event) {
        onIdentityChanged();
    }

    /**
     * A new identity gets its own responses: the stored tokens are cleared so that the next
     * response is decoded even when it carries the token the old identity last saw.
     */
    private void onIdentityChanged() {
        if (primary != null) {
            primary.lastToken = "";
        }
        if (secondary != null) {
            secondary.lastToken = "";
        }
    }
}
