/*
 * Adds no members to android.view.Menu; it only gives menus a distinct type.
 */
package unnamed;

import android.view.Menu;

public interface PlayerMenu extends Menu {}
