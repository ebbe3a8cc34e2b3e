package unnamed;

/**
 * A tab bar told of the selected tab; LensesSlidingTabLayout hands itself to its base layout as one.
 */
public interface TabBar extends TabIndexListener {
}
