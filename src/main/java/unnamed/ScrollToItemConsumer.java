/*
 * Scrolls the current panel content's RecyclerView to the item named by a ContentIdentity. The
 * offset comes from the sync mode handler's offset controller, and the RecyclerView is the value
 * of the current content's loading-state flow. Work goes on only when its layout manager is a
 * LinearScrollToItemLayoutManager. The requested position can be replaced by searching the adapter
 * for a matching sync id. When experiment flag 45368918 is on and the controller can defer, the
 * scroll is handed to the scroll panel's showPanel; otherwise a CenteringSmoothScroller starts at
 * once.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.google.android.libraries.youtube.engagementpanel.LinearScrollToItemLayoutManager;

import j$.util.Optional;

public final class ScrollToItemConsumer implements ValueConsumer {
    public final PanelController controller;

    public ScrollToItemConsumer(PanelController panelController) {
        this.controller = panelController;
    }

    @Override
    public final void accept(Object obj) {
        Optional contentIdentity;
        // The argument must be a ContentIdentity, such as ScrollToItemData, or a
        // ClassCastException is thrown.
        ContentIdentity scrollToItemCommand = (ContentIdentity) obj;
        PanelController panelController = this.controller;
        SyncModeHandler syncModeHandler = panelController.syncModeHandler;
        Optional optional = syncModeHandler.offsetController;
        // A present controller maps to its offset, and wrapping an Integer.valueOf result never
        // gives an empty Optional; an absent controller stays empty and yields 0 below.
        if (true == optional.isPresent()) {
            optional = Optional.ofNullable(Integer.valueOf(((ScrollOffsetController) optional.get()).offset));
        }
        int offset = ((Integer) optional.orElse(Integer.valueOf(0))).intValue();
        PanelContent panelContent = panelController.currentContent;
        // With no current content the Optional is empty and the method does nothing.
        if (panelContent == null) {
            contentIdentity = Optional.empty();
        } else {
            // The flow's value is taken to be the RecyclerView; a null value gives an empty
            // Optional and no scroll.
            contentIdentity = Optional.ofNullable((RecyclerView) panelContent.getLoadingStateFlow().getValue());
        }
        if (!contentIdentity.isEmpty()) {
            RecyclerView.LayoutManager recyclerLayoutManager = ((RecyclerView) contentIdentity.get()).getLayoutManager();
            // Any other layout manager type means no scroll happens at all.
            if (recyclerLayoutManager instanceof LinearScrollToItemLayoutManager) {
                LinearScrollToItemLayoutManager linearScrollToItemLayoutManager = (LinearScrollToItemLayoutManager) recyclerLayoutManager;
                AbstractTooltip abstractTooltip = syncModeHandler.controller;
                // The scroll listener is registered only when the tooltip has already been shown.
                if (abstractTooltip.wasShown) {
                    abstractTooltip.registerScrollListener();
                }
                // This is the fallback position; a sync id match below overrides it.
                int position = scrollToItemCommand.getPosition();
                boolean isPresent = scrollToItemCommand.getOptionalTarget().isPresent();
                ExperimentFlag flag = null;
                if (isPresent) {
                    // An empty target string skips the search and keeps the command's position.
                    if (!((String) scrollToItemCommand.getOptionalTarget().get()).isEmpty()) {
                        PanelContent loadingStateFlow = panelController.currentContent;
                        if (loadingStateFlow instanceof EngagementPanelContentView) {
                            EngagementPanelContentView contentView = (EngagementPanelContentView) loadingStateFlow;
                            Object syncId = scrollToItemCommand.getOptionalTarget().get();
                            ContentAdapterHolder adapterHolder = contentView.contentAdapter;
                            // -1 means no match, so the position is left unchanged unless the loop
                            // finds one.
                            int matchedPosition = -1;
                            // Look for the adapter position whose item carries the requested sync id.
                            if (adapterHolder != null && !TextUtils.isEmpty((CharSequence) syncId)) {
                                SectionList sections = contentView.contentAdapter.sections;
                                if (sections != null) {
                                    // A linear scan over every adapter item in which the first
                                    // match wins, so the cost grows with the item count.
                                    for (int i = 0; i < sections.getItemCount(); i++) {
                                        SectionEntry sectionEntry = sections.findSection(i);
                                        Object item;
                                        if (sectionEntry == null) {
                                            item = null;
                                        } else {
                                            // findSection maps the global index to its section;
                                            // for a section starting at 4, i = 6 reads item 2 of
                                            // that section.
                                            int localIndex = i - sectionEntry.startIndex;
                                            item = sectionEntry.items.getItem(localIndex);
                                        }
                                        String itemSyncId;
                                        if (item instanceof WrappedItem) {
                                            ItemMetadata metadata = ((WrappedItem) item).item.metadata;
                                            if (metadata == null) {
                                                metadata = ItemMetadata.defaultInstance;
                                            }
                                            // Bit 0x1000000 marks that syncId is set; without it
                                            // the item has no sync id and cannot match.
                                            if ((metadata.presenceBits & 0x1000000) != 0) {
                                                itemSyncId = metadata.syncId;
                                            } else {
                                                itemSyncId = null;
                                            }
                                        } else if (item instanceof SyncableItem) {
                                            SyncableItem syncableItem = (SyncableItem) item;
                                            ItemMetadata metadata = syncableItem.metadata;
                                            if (metadata == null) {
                                                metadata = ItemMetadata.defaultInstance;
                                            }
                                            if ((metadata.presenceBits & 0x1000000) != 0) {
                                                ItemMetadata itemMetadata = syncableItem.metadata;
                                                if (itemMetadata == null) {
                                                    itemMetadata = ItemMetadata.defaultInstance;
                                                }
                                                itemSyncId = itemMetadata.syncId;
                                            } else {
                                                itemSyncId = null;
                                            }
                                        } else {
                                            itemSyncId = null;
                                        }
                                        // Calling equals on the requested id means a null
                                        // itemSyncId never matches.
                                        if (((String) syncId).equals(itemSyncId)) {
                                            matchedPosition = i;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (matchedPosition >= 0) {
                                position = matchedPosition;
                            }
                        }
                    }
                }
                FlagValues flags = panelController.flagValues;
                boolean fallback3Enabled;
                if (flags.startOffset + 3 >= 0) {
                    fallback3Enabled = FlagRegistry.instance.enabled;
                }
                fallback3Enabled = FlagRegistry.instance.enabled;
                ConfigSource snapshot = flags.snapshot;
                // Without a flag snapshot the method skips deferral and scrolls immediately.
                if (snapshot != null) {
                    ExperimentConfig experimentConfig = snapshot.getConfig().experiments;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag flag2 = (ExperimentFlag) experimentConfig.flags.get(Long.valueOf(45368918));
                    if (flag2 != null) {
                        flag = flag2;
                    }
                    // Deferral needs a boolean-valued flag that is true and canDeferScroll()
                    // returning true; otherwise control falls through to the immediate scroll.
                    if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue() && panelController.canDeferScroll()) {
                        ScrollPanelController scrollPanelController = panelController.scrollPanelController;
                        View view = scrollPanelController.anchorView;
                        // Deferral also requires the anchor view to be absent or to have a
                        // non-zero measured height; an anchor measured at 0 gets the immediate
                        // scroll.
                        if (view == null || view.getMeasuredHeight() != 0) {
                            // The layout manager, the RecyclerView Optional, the position and the
                            // offset are all handed to the listener, and the method returns
                            // without scrolling here.
                            scrollPanelController.showPanel(new ScrollEndAnimatorListener(linearScrollToItemLayoutManager, contentIdentity, position, offset));
                            return;
                        }
                    }
                }
                // The immediate path uses the same position and offset that deferral would have
                // passed on.
                RecyclerView recyclerView = (RecyclerView) contentIdentity.get();
                Context context = recyclerView.getContext();
                boolean reverse = linearScrollToItemLayoutManager.c;
                CenteringSmoothScroller centeringSmoothScroller = new CenteringSmoothScroller(context, offset, 500);
                centeringSmoothScroller.reverse = reverse;
                linearScrollToItemLayoutManager.a(recyclerView, position, centeringSmoothScroller);
            }
        }
    }
}
