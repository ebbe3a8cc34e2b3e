/*
 * Handles clicks on items in a MenuPopupWindow's list. It reads a LiteClickInfoSource from the
 * clicked view's tag and dispatches one of its commands through the dispatcher obtained from the
 * popup's adapter provider. Visible items send their service endpoint and enabled ones their
 * navigation endpoint, each with extras marked as tracked. Separately from the tag handling, a set
 * dismissCallback closes the popup and passes the holder's position to its selector.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class MenuItemClickListener implements ItemClickListener2 {
    public final MenuPopupWindow popup;

    public MenuItemClickListener(MenuPopupWindow menuPopupWindow) {
        this.popup = menuPopupWindow;
    }

    @Override
    public final void onItemClick(ViewHolderBase holder, View view) {
        Object tag = view.getTag();
        boolean isClickInfo = tag instanceof LiteClickInfoSource;
        MenuPopupWindow menuPopupWindow = this.popup;
        if (isClickInfo) {
            LiteClickInfoSource liteClickInfoSource = (LiteClickInfoSource) tag;
            // Visible is checked before enabled; a tag that is neither visible nor enabled
            // dispatches no command.
            if (liteClickInfoSource.isVisible()) {
                Command command = liteClickInfoSource.getServiceEndpoint();
                Map extras = new ExtrasMap();
                // When the command carries the extension, the anchor item and position recorded by
                // setAnchorView are added to the extras. If anchorViewRef is still null, the
                // ItemViewAndPositionValue constructor throws NullPointerException.
                if (command.hasExtension(ProtoExtensions.extension)) {
                    View itemView = menuPopupWindow.anchorViewRef;
                    int position = menuPopupWindow.anchorPosition;
                    extras.put("com.google.android.libraries.youtube.innertube.action.HideEnclosingAction.tag", new ItemViewAndPositionValue(itemView, position));
                }
                // adapterProvider must be a DelegatingProvider with a non-null delegate, or the
                // click throws IllegalStateException.
                InjectProvider handlerProvider = ((DelegatingProvider) menuPopupWindow.adapterProvider).delegate;
                if (handlerProvider != null) {
                    CommandHandlerDispatcher handleCommandWithExtras = (CommandHandlerDispatcher) handlerProvider.get();
                    String str = TrackingParams.KEY;
                    // Extras are copied into a fresh HashMap before the tracking flag is added.
                    Map newHashMap = new HashMap();
                    newHashMap.putAll(extras);
                    newHashMap.put(TrackingParams.IS_TRACKED, Boolean.valueOf(true));
                    handleCommandWithExtras.dispatchWith(command, newHashMap);
                    // Service commands close the popup only for action type 3, while the
                    // navigation branch below always closes it.
                    if (liteClickInfoSource.getActionType() == 3) {
                        menuPopupWindow.dismiss();
                    }
                } else {
                    throw new IllegalStateException();
                }
            } else if (liteClickInfoSource.isEnabled()) {
                Command command2 = liteClickInfoSource.getNavigationEndpoint();
                Map newHashMap2 = new HashMap();
                newHashMap2.put("grid_video_anchor_view_key", menuPopupWindow.anchorView);
                InjectProvider handlerProvider2 = ((DelegatingProvider) menuPopupWindow.adapterProvider).delegate;
                if (handlerProvider2 != null) {
                    CommandHandlerDispatcher handleCommandWithExtras2 = (CommandHandlerDispatcher) handlerProvider2.get();
                    String str2 = TrackingParams.KEY;
                    Map newHashMap3 = new HashMap();
                    newHashMap3.putAll(newHashMap2);
                    newHashMap3.put(TrackingParams.IS_TRACKED, Boolean.valueOf(true));
                    handleCommandWithExtras2.dispatchWith(command2, newHashMap3);
                    menuPopupWindow.dismiss();
                } else {
                    throw new IllegalStateException();
                }
            }
        }
        // Runs after any command handling, so a popup already dismissed above has dismiss called
        // again before the selector gets the holder's position. dismissCallback must be an
        // OptionsSelectorListener at runtime.
        if (menuPopupWindow.dismissCallback != null) {
            menuPopupWindow.dismiss();
            OptionsSelectorListener listener = (OptionsSelectorListener) menuPopupWindow.dismissCallback;
            listener.selector.select(holder.getPosition());
        }
    }
}
