package unnamed;

/** The configuration of the seek preview; no caller in the tree reads a member of it. */
public interface SeekPreviewConfig {
}
