/*
 * Gives access to an EmlMobserveConfigRecord directly and to a ListenableFuture for the config.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.EmlMobserveConfigRecord;
import com.google.common.util.concurrent.ListenableFuture;

public interface EmlConfigSource {
  EmlMobserveConfigRecord getConfigRecord();
  ListenableFuture getConfigFuture();
}
