/*
 * Reads device figures: an optional free-storage value for a context, and a list of CPU frequency
 * entries built from CPU directories.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public interface DeviceStatsReader {

    Optional readStorage(Context context);

    ImmutableList readCpuFreqs(File[] cpuDirectories);
}
