/*
 * Applies each received value as the nav bar's bottom padding and sets the other three sides to
 * zero.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.navigation.persistentnav.PersistentNavBar;

public final class NavBarPaddingConsumer implements ValueConsumer
{
    public final PersistentNavBar navBar;
    
    @Override
    public final void accept(final Object o) {
        // The value must be an Integer; any other type fails the cast, and null fails unboxing.
        this.navBar.setPadding(0, 0, 0, (int)o);
    }
    
    public NavBarPaddingConsumer(final PersistentNavBar navBar) {
        this.navBar = navBar;
    }
}
