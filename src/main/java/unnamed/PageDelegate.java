package unnamed;

import com.google.common.collect.ImmutableSet;
import android.view.View;

/**
 * Gives a panel access to a page's progress values, scroll and visibility queries, and content
 * binding.
 */
public interface PageDelegate
{
	View getOverlayView();
	double getStartProgress();
	double getEndProgress();
	double getCurrentProgress();
	/**
	 * The peek height depends on whether the page is featured.
	 */
	int getPeekHeight(boolean isFeatured);
	InteractionLogger getEventBus();
	ContentPayload getRecyclerAdapter();
	ImmutableSet getDataSource();
	ScrimTapBehavior getPageInfo();
	PanelOpenStyle getPageData();
	EngagementPanelRenderer getPageContent();
	String getTitle();
	void scrollToTop();
	void refresh();
	boolean isScrolling();
	boolean isPinned();
	boolean isItemVisible(int position);
	void bindContent(EngagementPanelRenderer header, Command footer, boolean showFooter);
	void attachAdapter(EngagementPanelRenderer scrollEvents, ContentPayload adapter);
	int getItemCount();
	int getFirstVisible();
	int getLastVisible();
	int getSpanCount();
	int getPadding();
	int getMaxItems();
	/**
	 * Whether the panel takes the full bounds width in landscape. No page in the tree says so, so
	 * this reads false.
	 */
	default boolean isFullWidth() {
		return false;
	}
	/**
	 * The share of the bar width the panel takes in landscape, used only strictly between 0 and 1.
	 * No page in the tree gives one, so this reads 0.
	 */
	default double getWidthFraction() {
		return 0.0;
	}
}
