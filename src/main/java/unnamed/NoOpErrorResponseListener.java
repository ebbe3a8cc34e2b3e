/*
 * onErrorResponse ignores the TrafficException, so every error response passed here is dropped.
 */
package unnamed;

/**
 * No-op implementation of ErrorListener.
 */
public final class NoOpErrorResponseListener implements ErrorListener {

    @Override
    public final void onErrorResponse(TrafficException errorResponse) {
    }
}
