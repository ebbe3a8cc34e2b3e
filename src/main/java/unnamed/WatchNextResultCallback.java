/*
 * Single-method interface receiving a WatchNextResult, usable as a lambda target.
 */
package unnamed;

public interface WatchNextResultCallback {
   void onResult(WatchNextResult result);
}
