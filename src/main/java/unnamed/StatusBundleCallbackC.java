/*
 * Completes the wrapped InitResult's task with the Bundle passed to onResult; LaunchRequest sends
 * it as its callback binder.
 */
package unnamed;

import android.os.Bundle;

final class StatusBundleCallbackC extends InsetsReflectionBase {
    final InitResult task;

    public StatusBundleCallbackC(InitResult initResult) {
        this.task = initResult;
    }

    @Override
    public final void onResult(Bundle bundle) {
        this.task.task.setResult(bundle);
    }
}
