package unnamed;

/**
 * Builder for the snackbar model (ItemModel2). duration and maxLines are the two required int
 * properties; setBits records which of them were set (bit 1 duration, bit 2 maxLines), and callers
 * start from 0, 0 with both bits set (3). snackbarMessage is required; the action text, command
 * and runnable are optional.
 */
public final class SnackbarBuilder {
    public int duration;
    public int maxLines;
    public int setBits;
    public CharSequence snackbarMessage;
    public CharSequence actionText;
    public Command command;
    public Runnable actionRunnable;

    public ItemModel2 build() {
        CharSequence message = this.snackbarMessage;
        if (this.setBits == 3 && message != null) {
            return new AutoValue_ItemModel2(message, this.duration, this.maxLines, this.actionText,
                    this.command, this.actionRunnable);
        }
        StringBuilder missing = new StringBuilder();
        if (message == null) {
            missing.append(" snackbarMessage");
        }
        if ((this.setBits & 1) == 0) {
            missing.append(" duration");
        }
        if ((this.setBits & 2) == 0) {
            missing.append(" maxLines");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }
}
