/*
 * Describes one nav bar tab: its id, title, browse response and hint renderer; PersistentNavBarTab
 * is the concrete form.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public abstract class NavBarTab
{
    public abstract BrowseResponseModel getResponse();
    
    public abstract HintRenderer getHintRenderer();
    
    public abstract String getTabId();
    
    public abstract String getTitle();
}
