/*
 * Final stage of ProviderFlow.load. On success it passes the warmed-up provider to the flow's
 * listener; failures are ignored, so the listener is not told about them.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

final class ProviderCallback implements FutureCallback {
    final ProviderFlow owner;

    public ProviderCallback(ProviderFlow owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable errorObj_) {}

    @Override
    public final void onSuccess(Object eventProviderObj_) {
        this.owner.listener.onProviderReady((EventProvider) eventProviderObj_);
    }
}
