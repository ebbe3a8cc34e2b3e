package unnamed;

/** The content a player output is attached to; a subtitle host keeps it and returns it as its output state. */
public class ContentInfo {
}
