/*
 * Builds node tree holders for the leading items of a list data source, stopping when the layout's
 * size tracker has no room left or the items run out. Each holder gets a new child processor made
 * from the active processor's services. That processor runs once with the layout's measure specs,
 * and its reported size is then consumed from the tracker. A byte in the render flag config
 * decides whether an adapter and impression tracker are built over the holders or both stay null.
 * Either way, an attach task carrying the holders is posted to the host's handler.
 */
package unnamed;

import android.util.Size;

import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.ElementsServices$$ExternalSyntheticLambda5;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import java.util.ArrayList;
import java.util.List;

import libcore.io.Memory;

/** Builds node tree holders while the viewport has room and posts an adapter attach task. */
public final class NodeTreeSetupTask implements Runnable {
  public final ElementsRecyclerView host;
  public final ItemBinding state;
  public final boolean animated;
  public final TrackerParams params;
  public final NodeTreeProcessor treeProcessor;

  public NodeTreeSetupTask(
      ElementsRecyclerView host,
      ItemBinding state,
      boolean animated,
      TrackerParams params,
      NodeTreeProcessor treeProcessor) {
    this.host = host;
    this.state = state;
    this.animated = animated;
    this.params = params;
    this.treeProcessor = treeProcessor;
  }

  @Override
  public final void run() {
    // Skip if the host's active processor changed since this task was created
    if (!(treeProcessor == host.activeProcessor)) {
      return;
    }
    ItemBinding state = this.state;
    NodeTreeProcessor activeProcessor = treeProcessor;
    ElementsServices services = activeProcessor.l();
    ElementOptions drawContext = activeProcessor.m();
    List<NodeTreeHolder> nodeTreeHolders = new ArrayList<>();
    PageLayout layout = state.layout;
    // A fresh tracker per run, so the room counted here comes only from the layout's own tracker.
    SizeTracker viewportSizeTracker = layout.createSizeTracker();
    ElementDataSource dataSource = state.source;
    int feedIndex = 0;
    // The source is cast to ListDataSource, so any other source type throws here. With an empty
    // item list the loop never runs and an empty holder list is passed on.
    while (viewportSizeTracker.hasRemaining()
        && feedIndex < ((ListDataSource) dataSource).items.size()) {
      ((ElementsComponent)
              ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get())
          .isEnabled();
      // Each item gets its own processor, built with the draw context of the active processor.
      NodeTreeProcessor childProcessor =
          new ElementsServices$$ExternalSyntheticLambda5(services).a.I().a(drawContext);
      ProcessorRef nodeTreeProcessorRef =
          new ProcessorRef(new ProcessorHandle(childProcessor));
      NodeTreeHolder nodeTreeHolder =
          new NodeTreeHolder(((ListDataSource) dataSource).items.get(feedIndex));
      nodeTreeHolder.nodeTreeProcessor = nodeTreeProcessorRef;
      // The reference was assigned just above, so this non-null branch runs for every holder built
      // in the loop.
      ProcessorRef formalNodeTreeProcessorRef = (ProcessorRef) nodeTreeHolder.nodeTreeProcessor;
      if (formalNodeTreeProcessorRef != null) {
        AutoCloseable closeable = formalNodeTreeProcessorRef.get();
        MessageType node = nodeTreeHolder.node;
        // Height is passed before width both to O and to J, so the argument order must stay
        // matched to those calls.
        int height = layout.getHeightMeasureSpec();
        int width = layout.getWidthMeasureSpec();
        // Created only once per holder, so a holder that already has retained state keeps it.
        if (nodeTreeHolder.retainedState == null) {
          nodeTreeHolder.retainedState = new ElementsRetainedState();
        }
        ElementsRetainedState retainedState = nodeTreeHolder.retainedState;
        NodeTreeProcessorImpl processor = (NodeTreeProcessorImpl) closeable;
        boolean isLayoutDirectionSet = processor.S();
        // The node is processed with J's result, which is derived from the same specs and the
        // layout-direction flag from S.
        processor.O(
            node,
            height,
            width,
            retainedState,
            processor.J(
                height, width, isLayoutDirectionSet
            ),
            isLayoutDirectionSet
        );
      }
      nodeTreeHolders.add(nodeTreeHolder);
      // Size is read only after processing. A null size consumes nothing, so the loop moves to the
      // next item without using up room.
      Size size = ((NodeTreeProcessor) nodeTreeProcessorRef.get()).g();
      if (size != null) {
        viewportSizeTracker.consume(size);
      }
      feedIndex++;
    }
    // FlagServices.getRenderConfig() is called only when no config is already cached in FlagServices.renderConfig.
    NestedMessageBuilder cachedConfig = FlagServices.renderConfig;
    NestedMessageBuilder flagConfig = cachedConfig == null ? FlagServices.getRenderConfig() : cachedConfig;
    NodeTreeProcessor activeProcessor2 = treeProcessor;
    TrackerParams params = this.params;
    ElementsAdapter elementsAdapter;
    ImpressionTracker visibilityTracker;
    // Flag byte read from native memory at offset 120 of the flag config
    if (Memory.peekByte(flagConfig.address + 120L) != 0) {
      // The adapter uses the same holders the attach task receives, so it shares their processors.
      elementsAdapter = new ElementsAdapter(
          services, activeProcessor2.m(), layout, dataSource, nodeTreeHolders);
      visibilityTracker = new ImpressionTracker(elementsAdapter, ViewTokenHelper.create(params));
    } else {
      // Both stay null together, and the attach task gets the null values.
      elementsAdapter = null;
      visibilityTracker = null;
    }
    boolean animated = this.animated;
    // Attachment is deferred to the host's handler instead of running within this call.
    host.handler.post(new AdapterAttachTask(
        host,
        state,
        animated,
        params,
        activeProcessor2,
        nodeTreeHolders,
        elementsAdapter,
        visibilityTracker
    ));
  }
}
