/*
 * Turns a load error into an error dialog fragment and hands it, tagged with the error's code as
 * its position, to the waiting DeferredValue. The dialog's retry listener sends the retry back
 * through the view model that owns this consumer.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;

public final class ErrorFragmentConsumer implements ManagedSubscriptionConsumer {
    public final LibraryViewModel viewModel;

    public ErrorFragmentConsumer(LibraryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object given0, Object given1) {
        // The two arguments arrive untyped, so a caller that passes anything other than a
        // DeferredValue and a LoadErrorState fails here with ClassCastException.
        DeferredValue deferredValue = (DeferredValue) given0;
        LoadErrorState errorState = (LoadErrorState) given1;
        RetryListener retryListener = new RetryListener(this.viewModel);

        // A fresh UnpluggedError built with 0 is stored in the dialog's arguments under
        // "error_key", separately from the throwable shown just below.
        UnpluggedError error = new UnpluggedError(0);
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("error_key", error);
        dialog.setArguments(args);

        // The dialog shows the state's throwable together with an event built from the same
        // state's message and throwable.
        dialog.showError(errorState.getThrowable(),
                ErrorEventBuilder.buildErrorEvent(errorState.getErrorMessage(), errorState.getThrowable()));
        // RetryListener reads pendingResponse and pendingPosition from the view model when it
        // fires, so a retry reloads whatever command is pending at that moment.
        dialog.listener = retryListener;
        // The error code is used as the wrapper's position, so the error fragment takes the slot
        // that code names.
        int position = errorState.getErrorCode();
        IndexedFragmentWrapper wrapper = new IndexedFragmentWrapper(dialog, position);
        deferredValue.setValue(wrapper);
    }
}
