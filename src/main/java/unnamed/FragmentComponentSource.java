package unnamed;

/**
 * The source of fragment and view components of one activity graph: it holds the ActivityBindings
 * that built it, which the fragment and view injector factories take it for. The component it
 * provides has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class FragmentComponentSource extends UnboundFactory {
  public final ActivityBindings activityBindings;

  public FragmentComponentSource(ActivityBindings activityBindings) {
    this.activityBindings = activityBindings;
  }
}
