package unnamed;

import android.content.Context;
import android.os.StatFs;

import j$.util.DesugarArrays;

import java.io.File;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public final class DefaultDeviceStats implements DeviceStatsReader {
    @Override
    public final Optional readStorage(Context context) {
        Optional storage;
        try {
                File dir = context.getFilesDir();
                StatFs stat = new StatFs(dir.getPath());
                // Available bytes, rounded down to a multiple of 50 MiB.
                Long bytes = (stat.getAvailableBlocksLong() * stat.getBlockSizeLong()) / 52428800L * 52428800L;
                storage = Optional.of(bytes);
        } catch (RuntimeException e) {
            // Any RuntimeException from getFilesDir or StatFs gives an absent value instead of a figure.
            storage = Optional.absent();
        }
        return storage;
    }

    @Override
    public final ImmutableList readCpuFreqs(File[] files) {
        // Only cpuN entries are read. Directories with no readable frequency add nothing.
        return (ImmutableList) DesugarArrays.stream(files)
                .filter(new CpuDirFilter())
                .flatMap(new CpuFreqReader())
                .collect(ImmutableList.toImmutableList());
    }
}
