/*
 * Stores an incoming connection handle into the response-streams builder behind the holder, and
 * rejects a null connection with a NullPointerException.
 */
package unnamed;

public final class ConnectionConsumer implements ValueConsumer {
    public final ResponseStreamsHolder holder;

    public ConnectionConsumer(ResponseStreamsHolder responseStreamsHolder) {
        this.holder = responseStreamsHolder;
    }

    @Override
    public final void accept(Object obj) {
        // The holder is cast to ResponseStreamsBuilder when the field is assigned, so any other
        // holder type throws ClassCastException.
        Disposable connection = (Disposable) obj;
        if (connection == null) {
            throw new NullPointerException("Null connection");
        }
        ((ResponseStreamsBuilder) this.holder).connection = connection;
    }
}
