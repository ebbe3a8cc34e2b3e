/*
 * Accepts a response message, casts it to MessageLite and drops it; nothing else happens.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class EmptyMessageConsumer
        implements ValueConsumer {
    @Override
    public final void accept(Object object) {
        MessageLite messageLite = (MessageLite)object;
    }
}
