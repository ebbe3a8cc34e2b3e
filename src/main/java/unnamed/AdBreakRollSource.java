/*
 * Gives an ad source's breaks as three immutable lists: those before, during and after the
 * content.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public abstract class AdBreakRollSource {
    public abstract ImmutableList getPrerollBreaks();

    public abstract ImmutableList getMidrollBreaks();

    public abstract ImmutableList getPostrollBreaks();
}
