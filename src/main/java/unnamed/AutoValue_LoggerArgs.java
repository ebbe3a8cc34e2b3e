/*
 * Immutable value holding an optional screen and an optional command, with equality, hashing and
 * text form over both fields.
 */
package unnamed;

import j$.util.Optional;

/** Value implementation of {@link LoggerArgs}. */
public final class AutoValue_LoggerArgs extends LoggerArgs {
    public final Optional screenVe;
    public final Optional command;

    public AutoValue_LoggerArgs(Optional screenVe, Optional command) {
        this.screenVe = screenVe;
        this.command = command;
    }

    @Override
    public final Optional getCommand() {
        return command;
    }

    @Override
    public final Optional getScreen() {
        return screenVe;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LoggerArgs subclass can compare equal, since the other side is read through its
        // getters; both fields must be non-null or equals and hashCode throw NullPointerException.
        if (o instanceof LoggerArgs) {
            LoggerArgs that = (LoggerArgs) o;
            return screenVe.equals(that.getScreen()) && command.equals(that.getCommand());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are mixed with multiplier 1000003 and XOR, screen first, in the same order
        // equals compares them.
        int h = 1;
        h *= 1000003;
        h ^= screenVe.hashCode();
        h *= 1000003;
        h ^= command.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "LoggerArgs{screenVe=" + screenVe + ", command=" + command + "}";
    }
}
