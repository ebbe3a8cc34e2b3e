/*
 * Callback that receives a RequestDataHolder; EMPTY_ARRAY is a shared, zero-length listener array.
 */
package unnamed;

public interface RequestDataListener {
    public static final RequestDataListener[] EMPTY_ARRAY = new RequestDataListener[0];

    void onRequestData(RequestDataHolder requestDataHolder);
}
