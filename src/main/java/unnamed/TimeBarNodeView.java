/*
 * A node view around an UnpluggedTimeBar that lets its factory bind and unbind it as the view
 * attaches to and detaches from the window. Both listeners are optional. They are cast to their
 * concrete types, so only a TimeBarBindAction and a DetachListener may be stored in them.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

import libcore.io.Memory;
import kotlin.jvm.functions.Function0;

public final class TimeBarNodeView extends BaseNodeView implements ChildViewHost {
    public final UnpluggedTimeBar timeBar;
    public final ScrubbingHandler timeBarController;
    public Function0 attachListener;
    public Function0 detachListener;

    public TimeBarNodeView(NodeTreeProcessor nodeTreeProcessor, UnpluggedTimeBar unpluggedTimeBar, ScrubbingHandler scrubbingHandler) {
        super(nodeTreeProcessor, unpluggedTimeBar);
        this.timeBar = unpluggedTimeBar;
        this.timeBarController = scrubbingHandler;
    }

    @Override
    public final View getView() {
        return this.timeBar;
    }

    @Override
    public final void flushChildren(DirtyNode dirtyNode) {
        // Children are flushed when a first child is cached or bit 0x10 of the byte at pointer+8
        // is set; otherwise nothing happens.
        if (dirtyNode.firstChild != null || (Memory.peekByte(dirtyNode.pointer + 8L) & 0x10) != 0) {
            dirtyNode.flush();
        }
    }

    @Override
    public final void bindChild(ChildBinding childBinding, NodeContext nodeContext) {
    }

    @Override
    public final boolean canHandleLayout(int i, int i2) {
        return false;
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Function0 attachListener = this.attachListener;
        if (attachListener != null) {
            // The listener's nodeView and factory are used directly rather than through invoke.
            TimeBarBindAction listener = (TimeBarBindAction) attachListener;
            TimeBarNodeView nodeView = listener.nodeView;
            listener.factory.bindNodeView(nodeView);
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Unbinding runs before super.onDetachedFromWindow, the reverse of attach, which binds
        // after super.
        Function0 detachListener = this.detachListener;
        if (detachListener != null) {
            DetachListener listener = (DetachListener) detachListener;
            TimeBarNodeView nodeView = listener.nodeView;
            listener.factory.unbindNodeView(nodeView);
        }
        super.onDetachedFromWindow();
    }
}
