/*
 * Declares the arguments a confirm dialog is shown with. Only confirmDialogRenderer returns a
 * value, the ConfirmDialog message. The other accessors return nothing, and subclasses supply
 * every body.
 */
package unnamed;

/**
 * Arguments for showing a confirm dialog; subclasses supply every accessor.
 */
abstract class ConfirmDialogArgs {
    public abstract ConfirmDialog confirmDialogRenderer();

    public abstract void cancelOnBackPress();

    public abstract void cancelOnTouchOutside();

    public abstract void useSubtitleIfAvailable();

    public abstract void enableMonoStyleButtons();

    public abstract void useRendererButtonStyles();

    public abstract void listener();

    public abstract void tag();

    public abstract void interactionLogger();

    public abstract void triggeringCommand();

    public abstract void identity();

    public abstract void accountId();
}
