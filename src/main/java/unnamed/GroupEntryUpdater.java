/*
 * Pushes every source in a map through FileGroupManager.registerEntry and returns null, so it
 * works as a side-effect transform step. The overwrite flag is passed as skipIfPresent. The
 * constructor passes true, which keeps existing ids, and InitializedConsumer passes false, which
 * pushes onto existing subjects too.
 */
package unnamed;

import java.util.Iterator;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;

public final class GroupEntryUpdater implements Function {
    public final FileGroupManager manager;
    public final boolean overwrite;

    public GroupEntryUpdater(FileGroupManager manager, boolean overwrite) {
        this.manager = manager;
        this.overwrite = overwrite;
    }

    @Override
    public final Object apply(Object obj) {
        Iterator iterator = ((ImmutableMap) obj).values().iterator();
        while (iterator.hasNext()) {
            boolean overwrite = this.overwrite;
            this.manager.registerEntry((FileSource) iterator.next(), overwrite);
        }
        return null;
    }
}
