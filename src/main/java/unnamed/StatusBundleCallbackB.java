/*
 * Completes the wrapped InitResult's task with the Bundle passed to onResult; StopRecordingRequest
 * sends it as its callback binder.
 */
package unnamed;

import android.os.Bundle;

final class StatusBundleCallbackB extends InsetsReflectionBase {
    final InitResult task;

    public StatusBundleCallbackB(InitResult initResult) {
        this.task = initResult;
    }

    @Override
    public final void onResult(Bundle bundle) {
        this.task.task.setResult(bundle);
    }
}
