/*
 * A trigger that also reports a label, an active flag and a trigger type payload.
 */
package unnamed;

public interface AdRenderable extends Trigger {

    public String getLabel();

    public boolean isActive();

    AdTriggerType getPayload();
}
