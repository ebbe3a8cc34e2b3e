/*
 * Holds one shared factory through which callers obtain new WebViewCompatImpl instances.
 */
package unnamed;

public final class WebViewCompatHolder {

    public static final WebViewCompatImplFactory implFactory = new WebViewCompatImplFactory();
}
