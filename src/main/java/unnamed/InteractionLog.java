/*
 * Pairs an ordered list of view nodes with an interaction; lastEvent and toString treat the last
 * node as the root and the first as the target.
 */
package unnamed;

import java.util.List;

// Loggable event holding the impressed views and their interaction.
public final class InteractionLog implements LoggableEvent, EventAccessor {
  /**
   * Stored without copying; it must be non-empty, since lastEvent and toString index into it and
   * throw on an empty list.
   */
  public final List<ViewNode> events;
  public final Interaction interaction;

  public InteractionLog(
      List<ViewNode> events,
      Interaction interaction) {
    this.events = events;
    this.interaction = interaction;
  }

  @Override
  public ViewNode lastEvent() {
    return events.get(events.size() - 1);
  }

  @Override
  public String toString() {
    // toString chains holders head, rootVeId, targetVeId, interaction and hands the chain to
    // ToStringFormatter; head is only the start of the chain.
    String simpleName = getClass().getSimpleName();
    PlainValueHolder head = new PlainValueHolder(0);
    ElementInfo rootInfo = this.events.get(this.events.size() - 1).info;
    // A node with no info reports the default instance's veId. With a single node, root and target
    // are the same node, so both ids match.
    String rootVeId =
        String.valueOf((rootInfo == null ? ElementInfo.defaultInstance : rootInfo).veId);
    MutableValueHolder rootHolder = new MutableValueHolder(0);
    head.next = rootHolder;
    rootHolder.value = rootVeId;
    rootHolder.name = "rootVeId";
    ElementInfo targetInfo = this.events.get(0).info;
    String targetVeId =
        String.valueOf((targetInfo == null ? ElementInfo.defaultInstance : targetInfo).veId);
    MutableValueHolder targetHolder = new MutableValueHolder(0);
    rootHolder.next = targetHolder;
    targetHolder.value = targetVeId;
    targetHolder.name = "targetVeId";
    PlainValueHolder interactionHolder = new PlainValueHolder(0);
    targetHolder.next = interactionHolder;
    interactionHolder.value = interaction;
    interactionHolder.name = "interaction";
    return ToStringFormatter.format(simpleName, head, false);
  }
}
