package unnamed;

import android.content.res.Resources;

/**
 * What a list fragment's request callbacks (LoadingDialogListener, SnackbarListener) work
 * through: the cancellation flow they are registered on, the strings they show, the dialog
 * manager for the loading dialog and the component registry that posts snackbars.
 */
public final class RequestDialogController {
    public final CancellationFlowController flow;
    public final Resources strings;
    public final DialogManager dialogManager;
    public final ComponentRegistry componentRegistry;

    public RequestDialogController(CancellationFlowController flow, Resources strings,
            DialogManager dialogManager, ComponentRegistry componentRegistry) {
        this.flow = flow;
        this.strings = strings;
        this.dialogManager = dialogManager;
        this.componentRegistry = componentRegistry;
    }
}
