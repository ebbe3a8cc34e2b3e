/*
 * Unwraps a ProtoResponse into the ActiveDevicesResponseMessage it carries, the type that
 * HeaderExtractor takes as input.
 */
package unnamed;

public final class ProtoResponseExtractor implements Scheduler3 {

    @Override
    public final Object apply(Object response) {
        int sentinel = MdxRequestDependencies.sentinel;
        // A null response throws NullPointerException here; a payload of another type fails the
        // cast with ClassCastException.
        response.getClass();
        ProtoResponse responseWrapper = (ProtoResponse)response;
        Object value = responseWrapper.getValue();
        ActiveDevicesResponseMessage message = (ActiveDevicesResponseMessage)value;
        // A null payload becomes the default ActiveDevicesResponseMessage, so callers never receive null.
        if (message == null) {
            ActiveDevicesResponseMessage defaultInstance = ActiveDevicesResponseMessage.a;
            message = defaultInstance;
            message.getClass();
        }
        return message;
    }
}
