/*
 * Returns a future of an active-devices response; continuation may be null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ActiveDevicesRequester
   {
    ListenableFuture getActiveDevices(String continuation);
}
