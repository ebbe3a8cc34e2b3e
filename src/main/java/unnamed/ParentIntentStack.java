/*
 * Collects Intents for an activity's chain of parent activities, read from activity parent
 * metadata, and exposes them for iteration. Each addFromComponent call walks up from the given
 * component and inserts its ancestors after anything already in the list.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class ParentIntentStack implements Iterable {
    public final ArrayList intents;
    public final Context context;

    public ParentIntentStack(Context context) {
        this.intents = new ArrayList();
        this.context = context;
    }
    
    // Inserts the parent chain of the component, topmost parent first, at the current end of the list.
    public final void addFromComponent(ComponentName componentName) {
        Context context = this.context;
        // The insert position stays fixed, so each higher parent lands before the one found
        // earlier. For A with parent B whose parent is C, the list gets C then B after any earlier
        // entries.
        int insertPos = intents.size();
        try {
            Intent intent = NavUtils.getParentActivityIntent(context, componentName);
            while (intent != null) {
                intents.add(insertPos, intent);
                intent = NavUtils.getParentActivityIntent(context, intent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // An unresolvable component is logged and rethrown as IllegalArgumentException;
            // intents inserted before the failure stay in the list.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    @Deprecated
    public final Iterator iterator() {
        return intents.iterator();
    }
}
