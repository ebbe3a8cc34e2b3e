/*
 * Cancels the wrapped InnerTubeRequest and then releases the RequestBinding, always in that order,
 * when cancel() is called.
 */
package unnamed;

final class RequestCanceller implements Cancellable {
    final InnerTubeRequest request;
    final RequestBinding loader;

    public RequestCanceller(InnerTubeRequest request, RequestBinding loader) {
        this.request = request;
        this.loader = loader;
    }

    @Override
    public final void cancel() {
        request.cancel();
        loader.release();
    }
}
