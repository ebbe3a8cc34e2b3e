package unnamed;

/**
 * A span that stands for a failed trace. TracingRunner detaches the current span while it makes a
 * new one when the current span is of this kind; nothing in the tree makes one yet.
 */
public interface ErrorTrace extends TraceSpan {
}
