/*
 * Value object for a confirm dialog in which only the renderer varies. equals compares the
 * renderer with that of any ConfirmDialogArgs. hashCode folds the renderer's hash with constants.
 * toString prints the other options as literal text.
 */
package unnamed;

/**
 * Arguments for showing a confirm dialog; every option besides the renderer has a fixed value.
 */
final class ShowConfirmDialogArgs extends ConfirmDialogArgs {

    /** The confirm dialog renderer containing title, text, and buttons. */
    public final ConfirmDialog confirmDialogRenderer;

    /**
     * There is no null check here, but equals, hashCode and toString all dereference the renderer,
     * so a null renderer makes them throw NullPointerException.
     */
    public ShowConfirmDialogArgs(ConfirmDialog confirmDialogRenderer) {
        this.confirmDialogRenderer = confirmDialogRenderer;
    }

    @Override
    public final ConfirmDialog confirmDialogRenderer() {
        return this.confirmDialogRenderer;
    }

    /**
     * The option accessors are void with empty bodies; the values they stand for appear only as
     * literals in toString.
     */
    @Override
    public final void cancelOnBackPress() {
    }

    @Override
    public final void cancelOnTouchOutside() {
    }

    @Override
    public final void useSubtitleIfAvailable() {
    }

    @Override
    public final void enableMonoStyleButtons() {
    }

    @Override
    public final void useRendererButtonStyles() {
    }

    @Override
    public final void listener() {
    }

    @Override
    public final void tag() {
    }

    @Override
    public final void interactionLogger() {
    }

    @Override
    public final void triggeringCommand() {
    }

    @Override
    public final void identity() {
    }

    @Override
    public final void accountId() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ConfirmDialogArgs subtype can match, not only this class, as long as its renderer is
        // equal.
        if (obj instanceof ConfirmDialogArgs) {
            ConfirmDialogArgs other = (ConfirmDialogArgs) obj;
            if (this.confirmDialogRenderer.equals(other.confirmDialogRenderer())) {
                // The other options are fixed, so only their accessors are called.
                other.cancelOnBackPress();
                other.cancelOnTouchOutside();
                other.useSubtitleIfAvailable();
                other.enableMonoStyleButtons();
                other.useRendererButtonStyles();
                other.listener();
                other.tag();
                other.interactionLogger();
                other.triggeringCommand();
                other.identity();
                other.accountId();
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Overflow in the int multiplications wraps silently. The result depends only on the
        // renderer's hash, so equal renderers give equal hashes, as equals requires.
        return ((((((this.confirmDialogRenderer.hashCode() ^ 0xf4243) * 1000003 ^ 0x4cf) * 1000003 ^ 0x4cf)
                * 1000003 ^ 0x4d5) * 1000003 ^ 0x4d5) * 1000003 ^ 0x4d5) * 272515929;
    }

    @Override
    public final String toString() {
        // The option values are literals, so this text changes only with the renderer's toString.
        return "ShowConfirmDialogArgs{confirmDialogRenderer=" + this.confirmDialogRenderer.toString()
                + ", cancelOnBackPress=true, cancelOnTouchOutside=true, useSubtitleIfAvailable=false, enableMonoStyleButtons=false, useRendererButtonStyles=false, listener=null, tag=null, interactionLogger=null, triggeringCommand=null, identity=null, accountId=null}";
    }
}
