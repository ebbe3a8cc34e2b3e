package unnamed;

/** One audio track offered in the overflow menu; no caller in the tree reads a member of it. */
public interface AudioTrackOption {
}
