/*
 * Renderer named NoOpRenderer that does no work. Its position, reset and lifecycle hooks are
 * empty, and every query returns a constant: null from p, 0 from c for any format, true from aa
 * and false from Z.
 */
package unnamed;

import androidx.media3.common.Format;

final class NoOpRenderer extends cdk {
    public NoOpRenderer() {
        // Passes 5 to the cdk constructor. Nothing else here depends on it.
        super(5);
    }

    @Override
    public final chb p() {
        return null;
    }

    @Override
    public final String f() {
        return "NoOpRenderer";
    }

    @Override
    public final void Y(long positionUs, long elapsedRealtimeUs) {
    }

    /**
     * Constant true whatever has been rendered; Z stays false.
     */
    @Override
    public final boolean aa() {
        return true;
    }

    @Override
    public final boolean Z() {
        return false;
    }

    @Override
    public final int c(Format format) {
        return 0;
    }

    @Override
    protected final void B(long positionUs, boolean joining, boolean mayRenderStartOfStream) {
    }

    @Override
    protected final void E() {
    }

    @Override
    protected final void F() {
    }
}
