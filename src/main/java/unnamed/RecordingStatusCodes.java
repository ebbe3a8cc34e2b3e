package unnamed;

/**
 * The recording status of a follow/record button renderer (MediaItemInput.recordingStatus), as
 * ints. FollowStateMapper, RecordingFollowStateMapper and FollowStateUpdater read status 3 as
 * recording. No other status number or name appears in the tree.
 */
public final class RecordingStatusCodes {
    private RecordingStatusCodes() {
    }

    /** Maps the renderer's raw status to its status: each number stands for itself. */
    public static int fromCode(int code) {
        return code;
    }
}
