/*
 * Footer row entry: a fixed key used to find the footer, plus a mutable height in pixels that
 * FooterAdapter applies when binding.
 */
package unnamed;

public final class FooterItem {
    public int height = 0;
    public final int key;

    public FooterItem(int i) {
        key = i;
    }
}
