package unnamed;

public final class HeaderExtractor implements Scheduler3 {

    @Override
    public final Object apply(Object value) {
        DevicesResponse message = (DevicesResponse)value;
        int sentinel = MdxRequestDependencies.sentinel;
        message.getClass();
        ResponseHeader header = message.header;
        // A missing header maps to the default instance, so callers never receive null.
        return header == null ? ResponseHeader.DEFAULT_INSTANCE : header;
    }
}
