/*
 * Maps a StreamsRecord to StreamSpanPair.fromStreamsProgress(key, record), using the key given at
 * construction; any other input type fails the cast with ClassCastException.
 */
package unnamed;

import java.util.function.Function;

public final class ProgressLookupFunction implements Function {
    public final String key;

    public ProgressLookupFunction(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object stream) {
        StreamsRecord rawEntityRecord = (StreamsRecord) stream;
        String rawEntityArg = this.key;
        return StreamSpanPair.fromStreamsProgress(rawEntityArg, rawEntityRecord);
    }
}
