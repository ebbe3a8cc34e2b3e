/*
 * Exposes a shared one-element int array, ATTRIBUTES, as a constant.
 */
package unnamed;

public final class DownloadButtonAttrs {
    public static final int[] ATTRIBUTES = new int[]{
            2130969514
    };
}
