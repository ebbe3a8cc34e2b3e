package unnamed;

/**
 * Start, success and failure notifications as StreamObserver and StreamObserverLite take them:
 * the success is a SuccessEvent (a ResponseValue with the payload), the failure a FailureEvent
 * (a Throwable). Their files named it ResponseListener, whose own file takes an ErrorResult and a
 * TrafficResponse instead. Written from those two implementers.
 */
public interface ResultEventListener {
    void onStart();

    void onSuccess(SuccessEvent event);

    void onFailure(FailureEvent event);
}
