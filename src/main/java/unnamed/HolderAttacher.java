/*
 * Attaches media data to outgoing requests: each callback stores a new StreamHolder around the
 * shared adaptive load control as the builder's mediaSpec, so the request data must be a
 * RequestInfoBuilder.
 */
package unnamed;

final class HolderAttacher implements RequestDataListener {

    final AdaptiveLoadControl adaptiveLoadControl;

    public HolderAttacher(AdaptiveLoadControl adaptiveLoadControl) {
        this.adaptiveLoadControl = adaptiveLoadControl;
    }

    @Override
    public final void onRequestData(RequestDataHolder requestData) {
        StreamHolder holder = new StreamHolder(adaptiveLoadControl);
        ((RequestInfoBuilder) requestData).mediaSpec = holder;
    }
}
