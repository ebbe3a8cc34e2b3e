package unnamed;

import java.io.IOException;

public final class ManifestlessHeadException extends IOException implements LabelProvider {
    public final long positionUs;
    public final String diffInfo;

    public ManifestlessHeadException(long latestTime, long reportedTime) {
        super();
        // The check runs only while DebugFlags.debugEnabled is set, and then requires latestTime to be
        // smaller than reportedTime.
        if (DebugFlags.debugEnabled && latestTime >= reportedTime) {
            throw new IllegalArgumentException();
        }
        this.positionUs = reportedTime;
        // For example, latest 1000 and reported 1500 give "diff.500". With the check off, the
        // difference can be zero or negative.
        this.diffInfo = "diff." + (reportedTime - latestTime);
    }

    @Override // unnamed.LabelProvider
    public final String getLabel(boolean verbose) {
        return "manifestless.head.race";
    }

    @Override // unnamed.LabelProvider
    public final String getDescription() {
        return this.diffInfo;
    }
}
