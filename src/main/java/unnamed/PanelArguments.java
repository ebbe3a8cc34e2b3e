/*
 * Holds a params map, a target PanelState and a label in final fields; the base class is
 * constructed with null.
 */
package unnamed;

import java.util.Map;

final class PanelArguments extends ArgumentsBase {
    public final String label;
    public final Map params;
    public final PanelState visibility;

    public PanelArguments(Map params, PanelState visibility, String label) {
        super(null);
        this.params = params;
        this.visibility = visibility;
        this.label = label;
    }
}
