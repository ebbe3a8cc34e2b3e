/*
 * Mutable holder pairing an action strip with a template state; both fields start null.
 */
package unnamed;

import androidx.car.app.model.ActionStrip;

public final class StripState {
    public ActionStrip actionStrip;
    public TemplateState template;

    public StripState() {
    }
}
