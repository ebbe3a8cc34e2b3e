package unnamed;

final class DeliverResponseRunnable implements Runnable {
    private final TrafficRequest request;
    private final TrafficResponse response;

    public DeliverResponseRunnable(TrafficRequest request, TrafficResponse response) {
        this.request = request;
        this.response = response;
    }

    @Override
    public final void run() {
        TrafficResponse response = this.response;
        // Code 1 carries a RequestSuccess. Every other code is treated as an error carrying a
        // RequestError.
        if (response.getStatusCode() == 1) { // SUCCESS
            this.request.deliverResponse(((RequestSuccess) response.getResult()).response);
        } else {
            this.request.deliverError(((RequestError) response.getError()).error);
        }
    }
}
