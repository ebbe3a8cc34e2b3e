/*
 * Declares what a content host exposes: lifecycle calls, interactivity, listener and callback
 * wiring, data and helper setters, a loading query, and creation and lookup of its content and
 * header views.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * An interface for panel content hosts.
 */
public interface ViewHost
{
	void onAttach();
	void onDetach();
	void onShow();
	void onHide();
	void onReset();
	void setInteractive(boolean interactive);
	void addListener(ItemSelectListener listener);
	void setCallback(ViewCallback callback);
	void setData(PanelContentData data);
	boolean isLoading();
	void setRenderer(final PanelKeyHolder keyHolder);
	void setHandler(PanelItemHolder delegate2);
	View createView(Context c);
	View getContentView();
	View getHeaderView();
}
