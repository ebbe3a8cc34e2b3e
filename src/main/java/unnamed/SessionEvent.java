/*
 * Names the events a session reports. Each constant carries a readable description that toString
 * returns, so logging or string concatenation shows "Fetch failed" rather than FETCH_FAILED.
 */
package unnamed;

public enum SessionEvent {
    ADD_SEGMENT("Added segment"),
    FRAME_RENDERED("Frame rendered"),
    INVALID_DECODED_INPUT("Invalid decoded segment on input"),
    INVALID_DECODED_OUTPUT("Invalid decoded segment on output"),
    SKIPPED_SEGMENT("Skipped segment"),
    SEGMENT_OUT_OF_SYNC("Segment out of sync"),
    FETCH_FAILED("Fetch failed"),
    SEGMENT_NOT_FOUND("Segment not found"),
    QUIT("Quit");
    
    public final String description;

    SessionEvent(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
