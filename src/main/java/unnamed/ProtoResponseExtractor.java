package unnamed;

public final class ProtoResponseExtractor implements Scheduler3 {

    @Override
    public final Object apply(Object response) {
        int sentinel = MdxRequestDependencies.sentinel;
        // A null response throws NullPointerException here.
        response.getClass();
        ProtoResponse responseWrapper = (ProtoResponse)response;
        Object value = responseWrapper.getValue();
        DevicesResponse message = (DevicesResponse)value;
        // A null payload becomes the default DevicesResponse, so callers never receive null.
        if (message == null) {
            DevicesResponse defaultInstance = DevicesResponse.DEFAULT_INSTANCE;
            message = defaultInstance;
            message.getClass();
        }
        return message;
    }
}
