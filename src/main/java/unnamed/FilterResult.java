/*
 * Carries ExtrasFilter's output: the intent it was given, whether extras were removed or cleared,
 * and the dropped entries.
 */
package unnamed;

import android.content.Intent;

import com.google.common.collect.ImmutableList;

public final class FilterResult {
    public final Intent intent;
    public final boolean modified;
    public final ImmutableList dropped;

    public FilterResult(Intent intent, boolean z, ImmutableList list) {
        this.intent = intent;
        this.modified = z;
        this.dropped = list;
    }
}
