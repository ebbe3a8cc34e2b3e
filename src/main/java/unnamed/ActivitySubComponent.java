package unnamed;

/**
 * The activity sub-component an activity graph (ActivityBindings, ActivityComponent2) is built under;
 * the graphs only hold it and hand it on.
 */
public final class ActivitySubComponent {
}
