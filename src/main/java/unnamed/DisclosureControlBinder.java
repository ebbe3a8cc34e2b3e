/*
 * Callback that receives a DisclosureControl to bind.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.widget.DisclosureControl;

public abstract interface DisclosureControlBinder {
    public abstract void bindControl(DisclosureControl disclosureControl);
}
