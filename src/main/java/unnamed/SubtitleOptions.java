package unnamed;

/**
 * Options for rendering subtitle segments, handed from SubtitleState to the itag-386 segment
 * format handler. Nothing in the tree calls a member on them.
 */
public interface SubtitleOptions {
}
