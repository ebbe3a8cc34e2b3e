/*
 * Plain mutable holder for an action's icon, title, url, media id and two flags.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

public final class ActionCompatData {
    public IconCompat icon;
    public CharSequence title;
    public String url;
    String mediaId;
    public boolean enabled;
    boolean pinned;
}
