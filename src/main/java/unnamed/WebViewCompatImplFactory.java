/*
 * Provider whose get builds a new WebViewCompatImpl on every call; the implementation has no
 * fields, so instances are interchangeable.
 */
package unnamed;

public final class WebViewCompatImplFactory implements Provider2 {

    @Override
    public final Object get() {
        return new WebViewCompatImpl();
    }
}
