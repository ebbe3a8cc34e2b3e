/*
 * Keeps registered triggers in a map and hands out copies of its values. getRegisteredTriggers
 * copies the current values into a new list, so callers can change the result without touching the
 * map. If copying throws a RuntimeException, the error is logged along with whether the call ran
 * on the main thread, and an empty list is returned.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TriggerManager {

    public final Map triggerMap = new HashMap<>();

    public final List getRegisteredTriggers() {
        try {
            Collection triggerMapValues = triggerMap.values();
            // The list is pre-sized to the value count, so a single addAll fills it without
            // growing.
            List triggers = new ArrayList<>(triggerMapValues.size());
            triggers.addAll(triggerMapValues);
            return triggers;
        } catch (RuntimeException e) {
            ECatcherLog.log(
                    ECatcherLog$Level.ERROR,
                    ECatcherLog$Category.ad,
                    "[Control flow] failed to grab registered triggers. Is main thread? "
                            + (Looper.myLooper() == Looper.getMainLooper())
                            + ", error: "
                            + e.getMessage());
            // A fresh empty list, not null, so callers can iterate the result without a null
            // check.
            return new ArrayList<>();
        }
    }

    /** The registered triggers, under the name the trigger adapters read (a fresh copy, as above). */
    public final List getEntries() {
        return getRegisteredTriggers();
    }

}
