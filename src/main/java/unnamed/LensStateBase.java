/*
 * Abstract read-only view of a lens state: revision, current updates, items and lens id.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public abstract class LensStateBase {
    public abstract int getRevision();
    public abstract ImmutableList getCurrentUpdates();
    public abstract ImmutableList getItems();
    public abstract String getLensId();
}
