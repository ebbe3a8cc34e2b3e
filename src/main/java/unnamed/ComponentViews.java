/*
 * Declares what a component exposes to its users: accessors that return a ViewHandle for each of
 * its views, plus getRenderer for its Renderer. None of them takes arguments, and the interface
 * fixes no call order and no rule on whether repeated calls return the same handle or may return
 * null.
 */
package unnamed;

public interface ComponentViews {
    ViewHandle getHeaderView();
    ViewHandle getFooterView();
    ViewHandle getOverlayView();
    ViewHandle getTitleView();
    ViewHandle getSubtitleView();
    ViewHandle getIconView();
    ViewHandle getBadgeView();
    ViewHandle getAvatarView();
    ViewHandle getThumbnailView();
    ViewHandle getDurationView();
    ViewHandle getProgressView();
    ViewHandle getControlsView();
    ViewHandle getMenuView();
    ViewHandle getToolbarView();
    ViewHandle getPanelView();
    ViewHandle getDialogView();
    ViewHandle getTooltipView();
    ViewHandle getLabelView();
    ViewHandle getCaptionView();
    ViewHandle getFooterBarView();
    Renderer getRenderer();
    ViewHandle getHolderView();
    ViewHandle getButtonView();
    ViewHandle getPreviewView();
    ViewHandle getSheetView();
    ViewHandle getListView();
    ViewHandle getGridView();
    ViewHandle getCardView();
    ViewHandle getChipView();
    ViewHandle getTabView();
    ViewHandle getRowView();
    ViewHandle getCellView();
    ViewHandle getItemView();
    ViewHandle getGroupView();
    ViewHandle getBannerView();
}
