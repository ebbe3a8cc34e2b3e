package unnamed;

/**
 * An ad trigger as the filters over a layout's trigger list see it: its trigger type. AdRenderable, the
 * interface the ad triggers implement, extends it.
 */
public interface Trigger {
    /** The trigger's type. */
    AdTriggerType getPayload();
}
