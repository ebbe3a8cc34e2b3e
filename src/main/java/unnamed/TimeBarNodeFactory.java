/*
 * Node view factory that puts an UnpluggedTimeBar into an element tree and links it to the player.
 * createNodeView builds the bar with a ScrubbingHandler listening to it, and initNodeView gives
 * the view attach and detach listeners that carry this factory. bindNodeView makes the bar the
 * controller's secondary bar and routes scrubbing to the player view; unbindNodeView undoes both.
 * Measuring throws, paint units are logged as internal errors and return null, and parsing and
 * binding data do nothing and return true.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import java.util.Objects;

public final class TimeBarNodeFactory implements NodeViewFactory {
    private final TimeBarController timeBarController;
    private final PlayerView playerView;

    public TimeBarNodeFactory(TimeBarController controller, PlayerView playerView) {
        this.timeBarController = controller;
        this.playerView = playerView;
    }

    @Override
    public final int getType() {
        // Returns a fixed type code, 0, distinct from the 4 returned by UnpluggedTenxNodeFactory.
        return 0;
    }

    @Override
    public final Size measure(ElementsExtensionMessage extension, ElementsServices services, int widthMode, int widthSize, boolean previewMode, MeasureConstraints measureConstraints) {
        // Size is never computed here; every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final Size measureWithExtras(ElementsExtensionMessage extension, ElementsServices services, int widthMode, int widthSize, boolean previewMode, MeasureConstraints measureConstraints, ElementsDataSource bindings, Object previewModel, BindingContext bindingContext) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final ExtensionField getDefaultSpec() {
        return CandidateAlternativeRenderer.FACTORY;
    }

    @Override
    public final NodeViewInterface createNodeView(NodeTreeProcessor nodeTree) {
        UnpluggedTimeBar timeBar;
        ScrubbingHandler controller;
        // The bar is created with the node tree's context and no XML attributes.
        Context context = nodeTree.l().c();
        timeBar = new UnpluggedTimeBar(context, (AttributeSet) null);
        // The handler and the bar reference each other: the handler keeps the bar and is added to
        // the bar's listener set, so scrubbing on this bar reaches it.
        controller = new ScrubbingHandler(0);
        controller.timeBar = timeBar;
        timeBar.listenerSet.listeners.add(controller);
        return new TimeBarNodeView(nodeTree, timeBar, controller);
    }

    @Override
    public final PaintUnit createPaintUnit(ElementsExtensionMessage extension, ElementsServices services) {
        // Paint units are not supported: the error goes to the services logger as an internal
        // error, and null is returned instead of throwing.
        ElementsLogType logType = ElementsLogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable error = new UnsupportedOperationException("createPaintUnit not implemented");
        ElementsLogger logger = services.n();
        boolean loggingEnabled = LogConfig.enabled;
        error.toString();
        logger.log(logType, error.toString(), error);
        return null;
    }

    @Override
    public final PaintUnit createSizedPaintUnit(ElementsExtensionMessage extension, ElementsServices services, float maxWidth, float maxHeight, Object previewModel) {
        ElementsLogType logType = ElementsLogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable error = new UnsupportedOperationException("createPaintUnit not implemented");
        ElementsLogger logger = services.n();
        boolean loggingEnabled = LogConfig.enabled;
        error.toString();
        logger.log(logType, error.toString(), error);
        return null;
    }

    @Override
    public final PaintUnit createSkipApplyPaintUnit(ElementsServices services) {
        ElementsLogType logType = ElementsLogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable error = new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension not implemented");
        ElementsLogger logger = services.n();
        boolean loggingEnabled = LogConfig.enabled;
        error.toString();
        logger.log(logType, error.toString(), error);
        return null;
    }

    @Override
    public final boolean initNodeView(ElementsExtensionMessage extension, NodeViewInterface nodeView) {
        TimeBarNodeView view = (TimeBarNodeView) nodeView;
        // Each listener keeps both this factory and this view; the method then returns true.
        view.attachListener = new TimeBarBindAction(this, view);
        view.detachListener = new DetachListener(this, view);
        return true;
    }

    @Override
    public final boolean isPaintCached(ElementsExtensionMessage extension, PaintUnit paintUnit, Object previewModel) {
        return false;
    }

    @Override
    public final boolean bindData(NodeViewInterface nodeView, Object recognitionContext) {
        return true;
    }

    @Override
    public final boolean parseData(ElementsExtensionMessage extension, ElementsServices services, ElementsDataSource bindings, int baseline, int flexGrow, int flexShrink, int left, int top, boolean rtl, NativeNodeRef parent, MeasureConstraints measureConstraints, int reason) {
        return true;
    }

    public final void bindNodeView(TimeBarNodeView nodeView) {
        TimeBarController manager;
        UnpluggedTimeBar newTimeBar;
        ScrubbingHandler listener;
        manager = this.timeBarController;
        newTimeBar = nodeView.timeBar;

        // The equality check skips a redundant setSecondaryTimeBar call when the controller
        // already holds this bar.
        if (!Objects.equals(manager.secondaryTimeBar, newTimeBar)) {
            manager.setSecondaryTimeBar(newTimeBar);
        }

        listener = nodeView.timeBarController;
        // The player view receives the handler's seek events, and the player's overlay presenter
        // becomes the handler's other listener.
        listener.seekListener = this.playerView;
        listener.listener = this.playerView.getOverlayPresenter();
    }

    public final void unbindNodeView(TimeBarNodeView nodeView) {
        TimeBarController manager;
        UnpluggedTimeBar removedTimeBar;
        ScrubbingHandler listener;
        manager = this.timeBarController;
        removedTimeBar = nodeView.timeBar;

        // Clears the bar only if the controller still holds this view's bar, so unbinding an older
        // view does not drop a bar that another view bound later.
        if (Objects.equals(manager.secondaryTimeBar, removedTimeBar)) {
            manager.setSecondaryTimeBar(null);
        }

        listener = nodeView.timeBarController;
        // Dropping both references stops a detached bar from driving the player.
        listener.seekListener = null;
        listener.listener = null;
    }
}
