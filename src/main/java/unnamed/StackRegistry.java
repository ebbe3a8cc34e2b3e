/*
 * Keeps back stacks of StackEntry records grouped by container id, and each container owns a list
 * of stacks addressed by index. pushEntry creates containers and stacks on demand. getStack and
 * hasStackAt throw IllegalArgumentException for an unknown container or a negative index.
 * replaceFragment walks every stack of every container, swapping or dropping entries whose tag
 * matches a fragment's tag.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public final class StackRegistry {
    public final Map stacks = new ArrayMap();

    public StackRegistry() {
        List stackList = new ArrayList();
        stackList.add(new Stack());
        // Pre-seeds container 2131428474 with one empty stack, so lookups on it succeed before any
        // push.
        stacks.put(2131428474, stackList);
    }

    public final Stack getStack(int containerId, int index) {
        if (!this.stacks.containsKey(containerId)) throw new IllegalArgumentException();
        if (index < 0) throw new IllegalArgumentException();
        List list = (List)this.stacks.get(containerId);
        if (index < list.size()) {
            return (Stack)list.get(index);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public final void pushEntry(int containerId, int index, StackEntry entry) {
        if (index < 0) throw new IllegalArgumentException();

        Map map = this.stacks;
        if (!this.stacks.containsKey(containerId)) {
            List list = new ArrayList();
            list.add(new Stack());
            map.put(containerId, list);
        }

        List list1 = (List)map.get(containerId);
        if (index > list1.size() - 1) {
            // With 1 stack and index 3, missing is 3, which leaves 4 stacks so get(3) succeeds;
            // the stacks added in between stay empty.
            int missing = index + 1 - list1.size();
            list1 = (List)map.get(containerId);

            for(int i = 0; i < missing; ++i) {
                list1.add(new Stack());
            }
        }

        Stack stack = (Stack)list1.get(index);
        stack.push(entry);
    }

    public final boolean hasStackAt(int containerId, int index) {
        if (!this.stacks.containsKey(containerId)) throw new IllegalArgumentException();
        if (index < 0) throw new IllegalArgumentException();
        return index < ((List)this.stacks.get(containerId)).size();
    }

    public final boolean replaceFragment(Fragment oldFragment, Fragment newFragment) {
        Map stacks = this.stacks;
        boolean result = false;

        for (Object key : stacks.keySet()) {
            List stackList = (List) this.stacks.get((Integer) key);

            for (Object obj : stackList) {
                Stack stack = (Stack) obj;

                // Walking from the top of the stack to the bottom keeps the indices still to be
                // visited valid after remove(i).
                for (int i = stack.size() - 1; i >= 0; i--) {
                    StackEntry entry = (StackEntry) stack.get(i);

                    // Every matching entry in every stack is handled, and result turns true even
                    // when the tag then fails to parse.
                    if (entry.tag.equals(oldFragment.getTag())) {
                        result = true;

                        if (newFragment == null) {
                            stack.remove(i);
                        } else {
                            TabTag tabTag = TabTag.parse(oldFragment.getTag());

                            // An old tag that does not parse leaves the entry untouched. Otherwise
                            // the entry gets the new fragment, the tag in canonical TabTag form
                            // and the original callback.
                            if (tabTag != null) {
                                StackEntry newEntry = (StackEntry) stack.get(i);
                                stack.set(i, new StackEntry(newFragment, tabTag.toString(), newEntry.callback));
                            }
                        }
                    }
                }
            }
        }

        return result;
    }
}
