/*
 * Binder callback interface that receives updated flag data as raw bytes.
 */
package unnamed;

import android.os.IInterface;

public interface FlagUpdateListener extends IInterface {
    void onFlagsUpdated(final byte[] flagsData);
}
