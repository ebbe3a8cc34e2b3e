package unnamed;

public interface TimingReportListener {
    /**
     * Receives a timing snapshot with the video length and position in milliseconds.
     */
    void onTimingReported(ListSnapshot timing, long videoLengthMs, long videoPosMs, String cpn);
}
