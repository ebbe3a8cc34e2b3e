/*
 * Builds the impression events for one instrumented view tree. createEvents first creates an
 * impression message with the next shared id, notifies the tree's update listeners, then requires
 * the root node to carry the impressed bit and, outside debug mode, the element to be visible. It
 * then collects the tree's view nodes through ViewTreeWalker and returns a one-element immutable
 * list holding an InteractionLog of those nodes and the interaction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.collect.ImmutableList;

// Event source that captures state about a single view tree
// at the time of impression.
public final class ImpressionEventSource implements EventSource {

  public final ImpressionState impressionState;
  public final Interaction eventSink;
  public final ViewTree viewTree;

  public ImpressionEventSource(
      ImpressionState impressionState,
      Interaction eventSink,
      ViewTree viewTree) {
    this.impressionState = impressionState;
    this.eventSink = eventSink;
    this.viewTree = viewTree;
  }

  @Override
  public List createEvents() {
    // The message is built before the null check, so the shared id counter advances even when the
    // call then throws.
    ImpressionMessage message = newImpressionMessage();

    ViewTree viewTree = this.viewTree;
    if (viewTree == null) {
      throw new IllegalStateException("View is not instrumented.");
    }

    // Notify the registered listeners before the state checks.
    Set listeners = viewTree.updateListeners.listeners;
    if (!listeners.isEmpty()) {
      for (ViewTreeListener listener : (Set<ViewTreeListener>) listeners) {
        listener.onUpdate();
      }
    }

    ElementInfo info = ((ViewNode) viewTree.nodeBuilder.instance).info;
    // Bit 0x800 of the info bits marks the node impressed; missing info falls back to the default
    // instance. E.g. bits 0x801 gives 0x800 and passes, bits 0x001 gives 0 and throws.
    int impressed = (info == null ? ElementInfo.defaultInstance : info).bits & 0x800;
    // attached only feeds the exception message.
    Boolean attached = ((ViewElement) viewTree.element).attached;
    if (impressed == 0) {
      throw new IllegalStateException(
          LenientFormat.format("VE is not impressed: %s {attached=%s}", viewTree, attached));
    }

    // The visibility check is skipped in debug mode.
    if (!ImpressionState.debugMode && ((ViewElement) viewTree.element).getVisibility() != 1) {
      // Any visibility value other than 1 throws; the message names only the tree.
      throw new IllegalStateException(LenientFormat.format("VE is not visible: %s", viewTree));
    }

    Interaction eventSink = this.eventSink;
    ImpressionState impressionState = this.impressionState;
    List<ViewNode> impressionViews = new ArrayList<>();
    ViewTreeWalker.collectViews(viewTree, impressionViews);

    TimingHolder timing = impressionState.timing;
    TimingSource timingSource = timing.source;
    timing.clock.now().toEpochMilli();

    Object[] events = {new InteractionLog(impressionViews, eventSink)};
    // With one element the loop checks index 0 only, so a null InteractionLog would fail with its
    // index in the message.
    for (int i = 0; i <= 0; i++) {
      if (events[i] == null) {
        throw new NullPointerException(StringConcat.concat(i, "at index "));
      }
    }
    return ImmutableList.copyOf(events);
  }

  /**
   * Builds an ImpressionMessage with the next value of the shared counter as id and the shared
   * ClientInfo; each field write also sets its bit in bits.
   */
  private static ImpressionMessage newImpressionMessage() {
    AtomicInteger counter = ImpressionIds.counter;
    ImpressionMessageBuilder message =
        (ImpressionMessageBuilder) ImpressionMessage.defaultInstance.createBuilder();
    long id = counter.getAndIncrement();
    // copyOnWrite precedes each mutation so the builder edits its own copy, never the shared
    // default instance.
    message.copyOnWrite();
    ImpressionMessage instance = (ImpressionMessage) message.instance;
    instance.bits |= 2;
    instance.id = id;
    ClientInfo clientInfo = ImpressionIds.clientInfo;
    message.copyOnWrite();
    ImpressionMessage instance1 = (ImpressionMessage) message.instance;
    // Null check.
    clientInfo.getClass();
    // getClass above throws NullPointerException when the shared client info is null, so no
    // message with a null clientInfo is built.
    instance1.clientInfo = clientInfo;
    instance1.bits |= 1;
    return (ImpressionMessage) message.build();
  }
}
