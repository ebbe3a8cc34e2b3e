/*
 * Plain mutable holder for one list row: action, title, subtitle, icon, duration in milliseconds
 * and enabled flag.
 */
package unnamed;

import android.net.Uri;

import androidx.car.app.model.CarText;
import androidx.core.app.Person;

public final class ListItemData {
    public Person action;
    public CarText title;
    public String subtitle;
    public Uri iconUri;
    public long durationMillis;
    public boolean enabled;
}
