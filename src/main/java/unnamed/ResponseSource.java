/*
 * Source that a ResponseSink subscribes to; the returned Disposable stands for that subscription.
 */
package unnamed;

public interface ResponseSource {
    Disposable subscribe(ResponseSink sink);
}
