/*
 * Supplies a load callback whose success and error handlers only cast their arguments and take no
 * further action.
 */
package unnamed;

final class NoOpImageCallback implements LoadCallback {
    public NoOpImageCallback() {
    }

    @Override
    public final void onError(Object obj, Exception exc) {
        MdxScreen screen = (MdxScreen) obj;
    }

    @Override
    public final void onResponse(Object obj, Object obj2) {
        MdxScreen screen = (MdxScreen) obj;
        Boolean result = (Boolean) obj2;
    }
}
