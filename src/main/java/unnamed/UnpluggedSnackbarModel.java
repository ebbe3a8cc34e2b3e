/*
 * Snackbar model holding only a duration and text. Every lifecycle hook is a no-op, and it never
 * reports itself as counterfactual.
 */
package unnamed;

final class UnpluggedSnackbarModel extends SnackbarModel {
    private final int duration;
    private final CharSequence text;

    public UnpluggedSnackbarModel(int i, CharSequence charSequence) {
        this.duration = i;
        this.text = charSequence;
    }

    @Override // unnamed.TextState
    public final int getDuration() {
        return this.duration;
    }

    @Override // unnamed.TextState
    public final CharSequence getText() {
        return this.text;
    }

    @Override // unnamed.TextState
    public final boolean isCounterfactual() {
        return false;
    }

    @Override // unnamed.TextState
    public final void onDismissed() {
    }

    @Override // unnamed.TextState
    public final void onShown() {
    }

    @Override // unnamed.TextState
    public final void onStart() {
    }

    @Override // unnamed.TextState
    public final void onStop() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SnackbarModel) {
            SnackbarModel snackbarModel = (SnackbarModel) obj;
            snackbarModel.isCounterfactual();
            // Any SnackbarModel with the same duration and equal text counts as equal, whatever
            // its class.
            if (this.duration == snackbarModel.getDuration()) {
                if (this.text.equals(snackbarModel.getText())) {
                    snackbarModel.onShown();
                    snackbarModel.onDismissed();
                    snackbarModel.onStop();
                    snackbarModel.onStart();
                    snackbarModel.detachCallbacks();
                    snackbarModel.releaseResources();
                    return true;
                }
            }
        }
        return false;
    }

    @Override // unnamed.SnackbarModel
    public final void releaseResources() {
    }

    @Override // unnamed.SnackbarModel
    public final void detachCallbacks() {
    }

    @Override
    public final int hashCode() {
        // Combines duration and text hash with fixed constants, so models with the same duration
        // and text hash the same.
        return (((this.duration ^ 0x16fc2542) * 1000003 ^ this.text.hashCode()) * 583896283 ^ 0x4d5) * 583896283;
    }

    @Override
    public final String toString() {
        int i = this.duration;
        // Any CharSequence is converted to its String form.
        String obj = String.valueOf(this.text);
        // All fields other than duration and text are printed as fixed defaults.
        return "UnpluggedSnackbarModel{counterfactual=false, duration=" + i + ", text=" + obj + ", actionText=null, actionListener=null, rateLimited=false, transientUiCallback=null, tag=null, style=null}";
    }
}
