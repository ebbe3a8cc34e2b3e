/*
 * Captions control whose enable and visibility calls do nothing; only the listener is kept, in
 * payload.
 */
package unnamed;

public final class NoOpCaptionsListener extends OverlayBase implements CaptionsControl {
    @Override public final void setCaptionsEnabled(boolean z) {}
    @Override public final void setCaptionsVisible(boolean z) {}
    @Override public final void setListener(CaptionsControlListener listener) { this.payload = listener; }
    public NoOpCaptionsListener() { super(0); }
}
