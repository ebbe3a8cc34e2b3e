/*
 * Accepts a watch response only if its type is in the stream's allowedTypes; type numbers that
 * forNumber does not know count as STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN. The function must be a
 * WatchResponseTypeMapper, whose stream supplies the set.
 */
package unnamed;

public final class WatchResponsePredicate implements Predicate2 {
    public final Function2 function;

    public WatchResponsePredicate(Function2 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        obj.getClass();
        WatchResponseType type = WatchResponseType.forNumber(((WatchResponse) obj).responseType_);
        if (type == null) {
            type = WatchResponseType.STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN;
        }
        boolean contains = ((WatchResponseTypeMapper) this.function).stream.allowedTypes.contains(type);
        return contains;
    }
}
