/*
 * Predicate for removing queued requests: returns true when the given DialRequest holds a callback
 * equal to this one, whatever its reportCached value.
 */
package unnamed;

public final class CallbackMatcher implements bwqh {
    public final DeviceListener callback;

    public CallbackMatcher(DeviceListener callback) {
        this.callback = callback;
    }

    @Override
    public final Object a(Object o) {
        DialRequest it = (DialRequest) o;
        int flag = DialRequestDispatcher.DEFAULT_FLAG;
        it.getClass();
        return it.callback.equals(callback);
    }
}
