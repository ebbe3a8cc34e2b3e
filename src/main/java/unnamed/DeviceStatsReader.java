package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Source of storage and CPU frequency readings.
 */
public interface DeviceStatsReader {

    bacn readStorage(Context context);

    bair readCpuFreqs(File[] cpuDirectories);
}
