/*
 * Tracks picture-in-picture state for a host. The constructor registers three listeners with the
 * host but keeps the host only through a WeakReference, so the controller does not keep the host
 * alive.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public class PipController {
    public boolean stashed;
    public boolean entered;
    public final WeakReference host;
    public final Object paramsLock;
    public PipParams currentParams;
    private final Runnable userLeaveHintListener;
    private final ValueConsumer pipModeListener;
    private final ValueConsumer pipUiListener;
    public final Map stashedEvents;

    public PipController(PictureInPictureHost2 host) {
        this.host = new WeakReference<>(host);
        this.paramsLock = new Object();
        this.currentParams = new PipParams(null, null, 510);
        this.userLeaveHintListener = new LeaveHintListener(this);
        this.pipModeListener = new ModeChangedListener(this);
        this.pipUiListener = new StateChangeListener(this);
        // A LinkedHashMap is used so that iterating stashedEvents returns entries in the order
        // they were first put.
        this.stashedEvents = new LinkedHashMap<>();
        // The listeners are registered last, after every field they might read has been
        // initialized.
        host.addOnUserLeaveHintListener(this.userLeaveHintListener);
        host.addOnPictureInPictureModeChangedListener(this.pipModeListener);
        host.addOnPictureInPictureUiStateChangedListener(this.pipUiListener);
    }
}
