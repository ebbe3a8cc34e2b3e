/*
 * Holds one snackbar's message, display duration, line limit, action text, command and action
 * runnable as a value whose getters return exactly what the constructor was given.
 */
package unnamed;

import java.util.Objects;

/**
 * The value ItemModel2 that SnackbarBuilder builds. Equal when all properties are equal. It has
 * nothing to do around setting the action, so beforeAction and afterAction do nothing.
 */
final class AutoValue_ItemModel2 extends ItemModel2 {
    private final CharSequence message;
    private final int duration;
    private final int maxLines;
    private final CharSequence actionText;
    private final Command command;
    private final Runnable actionRunnable;

    AutoValue_ItemModel2(CharSequence message, int duration, int maxLines, CharSequence actionText,
            Command command, Runnable actionRunnable) {
        this.message = message;
        this.duration = duration;
        this.maxLines = maxLines;
        this.actionText = actionText;
        this.command = command;
        this.actionRunnable = actionRunnable;
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public Command getCommand() {
        return command;
    }

    @Override
    public CharSequence getMessage() {
        return message;
    }

    @Override
    public CharSequence getActionText() {
        return actionText;
    }

    @Override
    public Runnable getActionRunnable() {
        return actionRunnable;
    }

    @Override
    public void beforeAction() {
    }

    @Override
    public void afterAction() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another AutoValue_ItemModel2 can be equal, so a different ItemModel2 subclass
        // holding the same values is not.
        if (!(o instanceof AutoValue_ItemModel2)) {
            return false;
        }
        AutoValue_ItemModel2 that = (AutoValue_ItemModel2) o;
        // The message is compared by calling equals on this side, so a null message throws here,
        // while the action text, command and runnable may be null on either side and two nulls
        // match.
        return message.equals(that.message) && duration == that.duration && maxLines == that.maxLines
                && Objects.equals(actionText, that.actionText) && Objects.equals(command, that.command)
                && Objects.equals(actionRunnable, that.actionRunnable);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the two ints and accepts nulls, so objects that equals treats as
        // equal get the same hash.
        return Objects.hash(message, duration, maxLines, actionText, command, actionRunnable);
    }

    @Override
    public String toString() {
        // The message is labeled snackbarMessage in the text, not message.
        return "ItemModel2{snackbarMessage=" + message + ", duration=" + duration + ", maxLines="
                + maxLines + ", actionText=" + actionText + ", command=" + command
                + ", actionRunnable=" + actionRunnable + "}";
    }
}
