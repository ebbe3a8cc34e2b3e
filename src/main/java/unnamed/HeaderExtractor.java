/*
 * Returns the message's c, or ResponseContext.DEFAULT_INSTANCE when c is null, so callers never
 * get null; a null message throws NullPointerException.
 */
package unnamed;

public final class HeaderExtractor implements Scheduler3 {

    @Override
    public final Object apply(Object value) {
        ActiveDevicesResponseMessage message = (ActiveDevicesResponseMessage)value;
        int sentinel = MdxRequestDependencies.sentinel;
        message.getClass();
        ResponseContext header = message.c;
        return header == null ? ResponseContext.DEFAULT_INSTANCE : header;
    }
}
