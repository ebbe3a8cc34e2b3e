package unnamed;

/**
 * A filter over a stream's values (PlaybackComponent.observe takes two). No caller in the tree
 * names a member of it.
 */
public class Filter {
}
