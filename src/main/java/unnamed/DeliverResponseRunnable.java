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
        // Code 1 carries a parsed result. Every other code is treated as an error carrying a
        // TrafficException.
        if (response.getStatusCode() == 1) { // SUCCESS
            this.request.deliverResponse(response.getResult().getValue());
        } else {
            this.request.deliverError(response.getError().getError());
        }
    }
}
