/*
 * Writes the pending-operation state into a Bundle when the saved-state registry asks. It stores
 * the pending flag, the latest operation wrapped for parceling, and the accounts-disabled flag.
 * AccountsDisabledGate reads that same flag back from its restored savedState.
 */
package unnamed;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

public final class OperationStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final PendingOperationState operationState;
    public final boolean accountsDisabled;

    public OperationStateSaver(PendingOperationState operationState, boolean accountsDisabled) {
        this.operationState = operationState;
        this.accountsDisabled = accountsDisabled;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        PendingOperationState pendingState = this.operationState;
        bundle.putBoolean("state_pending_op", pendingState.pendingOperation);
        Operation latestOp = pendingState.latestOperation;
        // Saving before latestOperation is set throws instead of writing a partial bundle. The
        // exception is passed to ExceptionSanitizer before being thrown.
        if (latestOp == null) {
            LateinitAccessException exception =
                    new LateinitAccessException("lateinit property latestOperation has not been initialized");
            ExceptionSanitizer.sanitizeStackTrace(exception, ExceptionSanitizer.class.getName());
            throw exception;
        }
        boolean disabled = this.accountsDisabled;
        // The operation goes into its own nested bundle under "protoparsers", which is then stored
        // under "state_latest_operation".
        Bundle opBundle = new Bundle();
        opBundle.putParcelable("protoparsers", new ProtoParsers$InternalDontUse(null, latestOp));
        bundle.putParcelable("state_latest_operation", opBundle);
        // The key must match the one AccountsDisabledGate reads, or restored state would lose the
        // flag.
        bundle.putBoolean("tiktok_accounts_disabled", disabled);
        return bundle;
    }
}
