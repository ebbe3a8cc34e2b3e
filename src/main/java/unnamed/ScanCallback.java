/*
 * Base Cronet request callback that wraps the given consumer in a SafeConsumer for its subclasses.
 */
package unnamed;

import org.chromium.net.UrlRequest.Callback;

public abstract class ScanCallback extends Callback {
    public final SafeConsumer consumer;

    public ScanCallback(ResponseConsumer responseConsumer) {
        this.consumer = new SafeConsumer(responseConsumer);
    }
}
