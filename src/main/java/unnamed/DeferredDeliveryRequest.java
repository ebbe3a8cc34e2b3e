/*
 * TrafficRequest that also reports whether it is ready for delivery.
 */
package unnamed;

public interface DeferredDeliveryRequest extends TrafficRequest {

    boolean isReadyForDelivery();
}
