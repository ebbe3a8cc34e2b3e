/*
 * Holds a shared, empty immutable list that serves as the default settings value.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class DefaultSettings {

    public static final ImmutableList defaultSettings = ImmutableList.of();

}
