/*
 * Maps a watch response to a Boolean that tells whether its type is in the stream's allowedTypes.
 * A number that forNumber does not know is treated as STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN, so
 * such a response still passes if the set contains that type.
 */
package unnamed;

public final class WatchResponseTypeMapper implements Function2 {
    public final AbstractWatchStream stream;

    public WatchResponseTypeMapper(AbstractWatchStream lifecycleStream) {
        this.stream = lifecycleStream;
    }

    @Override
    public final Object apply(Object obj) {
        WatchResponse response = (WatchResponse) obj;
        response.getClass();
        WatchResponseType type = WatchResponseType.forNumber(response.responseType_);
        if (type == null) {
            type = WatchResponseType.STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN;
        }
        return this.stream.allowedTypes.contains(type);
    }
}
