/*
 * Runs, when its observable is subscribed, the deferred render step that DurationCommandResolver
 * builds. It fills in defaults for the update's payload, display mode and rotate mode. It then
 * hands them, with the precomputed request code and the context, to the owner's event handler
 * through onRender.
 */
package unnamed;

public final class ActionSheetRunnable implements Action5 {
    public final DurationCommandResolver owner;
    public final ProgressUpdate command;
    /**
     * Milliseconds that resolve derived from durationSeconds, or 0 when that field is unset.
     */
    public final int requestCode;
    public final CommandContext2 commandContext;

    public ActionSheetRunnable(DurationCommandResolver durationCommandResolver, ProgressUpdate progressUpdate, int i, CommandContext2 commandContext2) {
        this.owner = durationCommandResolver;
        this.command = progressUpdate;
        this.requestCode = i;
        this.commandContext = commandContext2;
    }

    @Override
    public final void run() {
        DurationCommandResolver durationCommandResolver = this.owner;
        ProgressUpdate progressUpdate = this.command;
        ParsableMessage parsableMessage = progressUpdate.payload;
        if (parsableMessage == null) {
            parsableMessage = ParsableMessage.DEFAULT_INSTANCE;
        }
        int displayMode = RotateModeConverter.convert(progressUpdate.displayMode);
        // A converted value of 0 is replaced by 1, so onRender never receives a display mode of 0.
        if (displayMode == 0) {
            displayMode = 1;
        }
        RotateMode rotateMode = RotateMode.fromValue(progressUpdate.rotateMode);
        // An enum number this build does not know gives null, which falls back to the UNKNOWN
        // constant.
        if (rotateMode == null) {
            rotateMode = RotateMode.DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_UNKNOWN;
        }
        durationCommandResolver.context.onRender(parsableMessage, displayMode, this.requestCode, this.commandContext, rotateMode, progressUpdate.options);
    }
}
