/*
 * Mutable holder for one MainActivity reference, null until assigned.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

public class ActivityHolder5 {
    public MainActivity activity;
}
