/*
 * Receives a timing report: timing list, video length, position and cpn.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public interface TimingReportListener {
    void onTimingReported(ImmutableList timing, long videoLengthMs, long videoPosMs, String cpn);
}
