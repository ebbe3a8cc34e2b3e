package unnamed;

import com.google.common.base.Optional;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class BackStack {
    /**
     * Panel ids of the entries now in entries, changed together with them, so each id appears at
     * most once and membership needs no scan.
     */
    public final Set activeIds;
    /**
     * ArrayDeque push and peek use the front, so the front is the top and iteration runs from top
     * to bottom.
     */
    public final ArrayDeque entries;
    public final EngagementStateMachine rootEntry;

    public BackStack(EngagementStateMachine rootEntry) {
        this.activeIds = new HashSet();
        this.entries = new ArrayDeque();
        this.rootEntry = rootEntry;
    }

    final Optional popTop()
    {
        Optional result;
        ArrayDeque entries = this.entries;
        // The bottom entry is never popped here: with one entry, or none, the result is absent and
        // nothing changes.
        if (entries.size() <= 1)
        {
            result = Optional.absent();
        }
        else
        {
            EngagementStateMachine entry = (EngagementStateMachine) entries.pop();
            boolean removed = this.activeIds.remove(entry.panelId);
            entry.transitionTo(4);
            entry.getClass();
            result = Optional.of(entry);
        }
        return result;
    }

    final void clear()
    {
        ArrayDeque entries = this.entries;
        Iterator itr = entries.iterator();
        while (itr.hasNext())
        {
            EngagementStateMachine entry = (EngagementStateMachine) itr.next();
            entry.transitionTo(4);
        }
        entries.clear();
        this.activeIds.clear();
    }

    final void notifyHidden()
    {
        Iterator itr = this.entries.iterator();
        while (itr.hasNext())
        {
            EngagementStateMachine entry = (EngagementStateMachine)itr.next();
            entry.transitionTo(3);
        }
    }

    final void popTo(String panelId)
    {
        Set set = this.activeIds;
        if (set.contains(panelId))
        {
            ArrayDeque entries = this.entries;
            // i caps the pops at size minus one, so the bottom entry always stays; e.g. with three
            // entries at most two are popped before the loop stops.
            int i = entries.size() - 1;
            if (i > 0) {
                while (true) {
                    EngagementStateMachine topEntry = (EngagementStateMachine) entries.peek();
                    if (topEntry == null)
                        break;
                    String topId = topEntry.panelId;
                    if (panelId.equals(topId)) {
                        break;
                    }
                    entries.pop();
                    boolean result2 = set.remove(topId);
                    topEntry.transitionTo(4);
                    if (--i <= 0)
                        break;
                }
            }
        }
    }

    final void push(EngagementStateMachine entry, boolean animate)
    {
        Set set = this.activeIds;
        String pid = entry.panelId;
        // An id already present is not pushed twice; the entries above it are popped instead, and
        // animate is ignored in that case.
        if (set.contains(pid))
        {
            this.popTo(pid);
        }
        else
        {
            this.entries.push(entry);
            set.add(pid);
            if (animate)
            {
                entry.transitionTo(2);
            }
        }
    }

    final void remove(String panelId)
    {
        Set set = this.activeIds;
        if (set.contains(panelId))
        {
            Iterator itr = this.entries.iterator();
            EngagementStateMachine target;
            do
            {
                if (!itr.hasNext())
                {
                    return;
                }
                target = (EngagementStateMachine) itr.next();
            }
            while (!target.panelId.equals(panelId));

            // Only the first match from the top is removed, and unlike popTop this can remove the
            // bottom entry.
            itr.remove();
            boolean removed = set.remove(panelId);
            target.transitionTo(4);
        }
    }
}
