/*
 * Abstract holder for panel metadata plus primary and secondary immutable lists of data.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public abstract class PanelDataHolder {
    public abstract PanelMetadata getMetadata();

    public abstract ImmutableList getPrimaryData();

    public abstract ImmutableList getSecondaryData();
}
