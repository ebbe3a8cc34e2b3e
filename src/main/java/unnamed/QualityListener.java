package unnamed;

/** Hears the video quality chosen in the overflow menu; no caller in the tree calls a method on it. */
public interface QualityListener {
}
