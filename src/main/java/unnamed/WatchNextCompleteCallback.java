/*
 * Single-method interface with a no-argument onComplete, usable as a lambda target.
 */
package unnamed;

public interface WatchNextCompleteCallback {
   void onComplete();
}
