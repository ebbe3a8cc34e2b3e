/*
 * Reports whether the timestamp extension's time, in microseconds, still lies ahead of the clock:
 * ahead gives 2, otherwise 3. A message without the extension throws IllegalArgumentException.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.TimeUnit;

final class ExpiryExtensionHandler implements ExtensionHandler {
    private final TimeSource clock;

    public ExpiryExtensionHandler(TimeSource clock) {
        this.clock = clock;
    }

    @Override
    public final void handle(StatusMessage3 extensionsMessage, ResultCallback4 callback) {
        if (!extensionsMessage.hasExtension(TimestampMessage2.timestampExtension)) {
            throw new IllegalArgumentException();
        }
        TimestampMessage2 messageProto = (TimestampMessage2) extensionsMessage.getExtension(TimestampMessage2.timestampExtension);
        // Example: c of 5,000,000 µs is 5,000 ms; with the clock at 4,000 ms the result is 2, and
        // at 5,000 ms, equal, it is 3.
        callback.onResult(TimeUnit.MICROSECONDS.toMillis(messageProto.c) > this.clock.now().toEpochMilli() ? 2 : 3);
    }
}
