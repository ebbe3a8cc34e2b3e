package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Adds the params a registered transform (a ParamsProvider, CsiListenerRegistry.registerTransform)
 * derives from an event to the registry's trackers as tags. It runs in the group's terminal list,
 * after naming, matching and rewriting, so trackers that this event created or completed get the
 * params too. Written from its caller and its siblings (EventRewritingListener,
 * TagAssigningListener); a null or empty map adds nothing.
 */
final class TransformListener implements EventHandler {
  final CsiListenerRegistry registry;

  private final ParamsProvider transform;

  public TransformListener(CsiListenerRegistry registry, ParamsProvider transform) {
    this.registry = registry;
    this.transform = transform;
  }

  @Override
  public final boolean isEager() {
    return true;
  }

  @Override
  public final void handle(Object event) {
    Map params = transform.transform(event);
    if (params == null || params.isEmpty()) {
      return;
    }
    addTags(registry.trackedEvents, params);
    addTags(registry.completedEvents, params);
  }

  private static void addTags(List<TrackerWrapper> trackers, Map params) {
    for (TrackerWrapper tracker : trackers) {
      for (Object entryObject : params.entrySet()) {
        Map.Entry entry = (Map.Entry) entryObject;
        tracker.impl.addTag(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
      }
    }
  }
}
