/*
 * Value form of NavBarTab that holds a tab id, title, browse response and hint renderer. equals,
 * hashCode and toString all dereference these fields, so callers must pass non-null values.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public final class PersistentNavBarTab extends NavBarTab
{
    private final BrowseResponseModel response;
    private final String tabId;
    private final HintRenderer hintRenderer;
    private final String title;
    
    public PersistentNavBarTab(final String tabId, final String title, final BrowseResponseModel response, final HintRenderer hintRenderer) {
        this.tabId = tabId;
        this.title = title;
        this.response = response;
        this.hintRenderer = hintRenderer;
    }
    
    /**
     * Any NavBarTab, not only this class, is equal when all four getters return equal values;
     * fields are checked in the order id, title, response, hint renderer, and the first mismatch
     * ends the check.
     */
    @Override
    public final boolean equals(final Object o) {
        final boolean b = false;
        boolean b2 = false;
        if (o == this) {
            b2 = true;
        }
        else {
            boolean b3 = b;
            if (o instanceof NavBarTab) {
                final NavBarTab navBarTab = (NavBarTab)o;
                b3 = b;
                if (this.tabId.equals(navBarTab.getTabId())) {
                    b3 = b;
                    if (this.title.equals(navBarTab.getTitle())) {
                        b3 = b;
                        if (this.response.equals(navBarTab.getResponse())) {
                            b3 = b;
                            if (this.hintRenderer.equals(navBarTab.getHintRenderer())) {
                                b3 = true;
                            }
                        }
                    }
                }
            }
            b2 = b3;
        }
        return b2;
    }
    
    @Override
    public final BrowseResponseModel getResponse() {
        return this.response;
    }
    
    @Override
    public final HintRenderer getHintRenderer() {
        return this.hintRenderer;
    }
    
    @Override
    public final String getTabId() {
        return this.tabId;
    }
    
    @Override
    public final String getTitle() {
        return this.title;
    }
    
    /**
     * Each step multiplies by 1000003, wrapping on int overflow, and XORs in the next field's
     * hash; the seed 0xF4243 is 1000003 in hex. Equal tabs give equal hashes, as equals requires.
     */
    @Override
    public final int hashCode() {
        return (((this.tabId.hashCode() ^ 0xF4243) * 1000003 ^ this.title.hashCode()) * 1000003 ^ this.response.hashCode()) * 1000003 ^ this.hintRenderer.hashCode();
    }
    
    @Override
    public final String toString() {
        // Prints the model's inner response object, or (null) when that object is null, rather
        // than the model's own toString.
        final Object responseProto = this.response.response;
        final String responseText = responseProto == null ? "(null)" : responseProto.toString();
        return "PersistentNavBarTab{tabId=" + this.tabId + ", title=" + this.title + ", response=" + responseText + ", hintRenderer=" + this.hintRenderer.toString() + "}";
    }
}
