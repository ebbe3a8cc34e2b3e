/*
 * Fetches the current location synchronously from the future that LocationInfoManager returns,
 * waiting at most one second, and turns any failure into a logged severe error and a null result.
 */
package unnamed;

import android.location.Location;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class MdxLocationProvider {
    private static final batd logger;
    private final LocationInfoManager locationInfoManager;

    public MdxLocationProvider(LocationInfoManager infoManager) {
        this.locationInfoManager = infoManager;
    }

    public final Location getLocation() {
        try {
            // Blocks the calling thread for up to one second; an interrupt, a failed future or a
            // timeout all reach the catch and return null, which callers must handle.
            return (Location) this.locationInfoManager.getLocation().get(1L, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            StringConcat.logWithCauseAndChar(logger.atSevere(),
                    "Could not read the location from the locationInfoManager",
                    "com/google/android/apps/youtube/unplugged/mdx/impl/UnpluggedMdxLocationProvider",
                    "getLocation",
                    '+',
                    "UnpluggedMdxLocationProvider.java",
                    e);
            return null;
        }
    }

    static {
        batd created = batd.create();
        logger = created;
    }
}
