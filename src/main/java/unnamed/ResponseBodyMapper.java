/*
 * Mapper that reads a NotificationRouter's payload() and returns the RequestSender's parse of it
 * with ProtoSerializer.DEFAULT.
 */
package unnamed;

public final class ResponseBodyMapper implements Mapper {
    public final RequestSender requestSender;

    public ResponseBodyMapper(RequestSender requestSender) {
        this.requestSender = requestSender;
    }

    @Override
    public final Object apply(Object obj) {
        return this.requestSender.parse(((NotificationRouter) obj).payload(), ProtoSerializer.DEFAULT);
    }
}
