/*
 * Binds one DisplayItem to a list row and drives the row's inline video preview. The constructor
 * looks up optional child views and creates image holders only for the views it finds.
 * bindItemWithState then logs interaction payloads, fills text, images and colours, and wires each
 * of the item's ViewBinder actions back to this holder's click handlers. Playback runs through one
 * of two paths: the UnpluggedTenxView controllers when the layout has one, otherwise the
 * controller, playbackState and surfaceHelper inherited from SpoilerOverlay. setSelected, onBind,
 * onRecycle and setItemDecoration switch playback on or off, and onUnbind stops it and releases
 * images and binders so the holder can be rebound.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;
import com.google.android.apps.youtube.unplugged.widget.TextBadgeView;
import com.google.android.apps.youtube.unplugged.widget.WatchedStateOverlayView;
import com.google.android.libraries.youtube.common.ui.FixedAspectRatioRelativeLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Clicks on the root view and on bound action views arrive here and are forwarded to clickHandler
 * or longClickHandler. This lets the holder swap those handlers without touching any views.
 */
public class DisplayItemViewHolder extends SpoilerOverlay implements View.OnClickListener, View.OnLongClickListener,
        CompoundButton.OnCheckedChangeListener, DisplayItemHolder, ViewHolderCallbacks, Refreshable2 {

    /**
     * Used only to report a thumbnail set that has no entries while the thumbnail container's
     * aspect ratio is being set.
     */
    private static final batd LOGGER = batd.c();

    /**
     * Taken from the factory args. When it is null, bindItemWithState skips all payload and
     * decoration logging.
     */
    protected final InteractionLogger navigator;
    protected final Provider provider;
    /**
     * The parent width from the factory args. Sticky items size their thumbnail from it, less the
     * row's horizontal padding.
     */
    protected final int containerWidth;
    /**
     * On each bind it becomes the delegate of the item's decoration, but only when both the
     * decoration and this value are non-null.
     */
    private final StyleSource transferControl;

    /**
     * Its shouldHideActions result decides whether the dismiss and more buttons show. It is also
     * told when the layout contains an inline player.
     */
    public final ClientConfig2 playbackState2;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView durationView;
    public final TextView metadataView;
    public final ImageView thumbnailView;
    public final ImageView avatarView;
    private final View highlightView;
    private final View highlightFallbackView;
    public final ImageView statusIconView;
    private final FixedAspectRatioRelativeLayout thumbnailContainer;
    private final ViewGroup detailsContainer;
    private final View dismissView;
    private final View moreView;
    private final View progressView;
    private final SwitchCompat toggleSwitch;
    /**
     * When non-null, every playback change goes through its viewHolder and overlayController
     * instead of the inherited controller. Its own null state picks which of the two paths each
     * lifecycle method takes.
     */
    public UnpluggedTenxView tenxView;
    /**
     * Null when the layout has no thumbnail view. bindItemWithState then skips the whole thumbnail
     * section, and onUnbind has nothing to clear.
     */
    private ImageViewState thumbnailHolder;
    private ImageViewState avatarHolder;
    private ImageViewState badgeHolder;
    /**
     * Views tagged with the border_with_languagetext string. It stays null when the root is not a
     * ViewGroup, and refresh then returns at once.
     */
    private List labelViews;
    /**
     * Starts true and is updated by setSelected. onRecycle copies it into the tenx view's flagged
     * field.
     */
    public boolean visible;
    /**
     * Last position passed to setItemPosition and pushed to position-aware views.
     */
    public int offset;
    /**
     * Starts as a NoOpItemClickListener instance, so onClick never dereferences null before
     * setItemClickListener is called.
     */
    public ItemClickListener2 clickHandler;
    public ItemLongClickHandler longClickHandler;
    /**
     * Null until the first bind. setItemDecoration and onUnbind dereference it without a check, so
     * they need a prior bind. clearState checks for null.
     */
    protected DisplayItem item;
    private ViewClickListener selectionListener;
    /**
     * One instance serves every image load. Each bind wraps it in a new ResultHolder5 for the
     * thumbnail, avatar and badge.
     */
    private final ControllerRef imageLoadCallback;
    public ProgressListener actionListener;
    /**
     * Filled lazily, once, with the PositionAware descendants of the root view.
     */
    private List childViews;
    /**
     * Looked up again on every bind.
     */
    private View overlayView2;

    /**
     * The args must be a DisplayItemViewHolderConfig, or the casts throw ClassCastException.
     * requireNonNull makes construction fail at once if the handler provider returns null.
     */
    public DisplayItemViewHolder(View view, ViewHolderFactoryArgs args, CompoundItemDependencies deps) {
        super(view,
                ((DisplayItemViewHolderConfig) args).interactionLogger,
                deps.scheduler,
                new SpoilerModeHandlerFactoryBinding(Objects.requireNonNull((SpoilerModeHandler) deps.handlerFactory.handlerProvider.get())),
                deps.offlineSettings2,
                deps.jobScheduler);
        // Defaults are set before any view lookup, so listener callbacks fired during construction
        // find non-null handlers.
        this.visible = true;
        this.clickHandler = new NoOpItemClickListener();
        this.longClickHandler = new NoOpItemLongClickListener();
        this.imageLoadCallback = new ControllerRef(this);

        this.navigator = ((DisplayItemViewHolderConfig) args).interactionLogger;
        this.provider = deps.provider;
        this.containerWidth = ((DisplayItemViewHolderConfig) args).parentWidth;
        this.transferControl = deps.transferControl;
        this.playbackState2 = deps.playbackState2;

        // Each lookup may return null because layouts differ. Later code checks the view, or the
        // holder built from it, before using it.
        this.titleView = view.findViewById(R.id.title_text);
        this.subtitleView = view.findViewById(R.id.middle_text);
        this.durationView = view.findViewById(R.id.duration_text);
        this.metadataView = view.findViewById(R.id.meta_text);
        this.thumbnailView = view.findViewById(R.id.thumbnail_image);
        this.avatarView = view.findViewById(R.id.avatar_image_view);
        this.highlightView = view.findViewById(R.id.highlight_view);
        this.highlightFallbackView = view.findViewById(R.id.image_view_invalid_url_fallback);
        this.statusIconView = view.findViewById(R.id.status_icon);
        this.thumbnailContainer = view.findViewById(R.id.thumbnail_container);
        this.detailsContainer = view.findViewById(R.id.details_container);
        this.dismissView = view.findViewById(R.id.dismiss_button);
        this.moreView = view.findViewById(R.id.more_button);
        this.progressView = view.findViewById(R.id.progress_bar);
        this.toggleSwitch = view.findViewById(R.id.action_toggle);
        // The check-change listener is attached only when the layout has the switch.
        // onCheckedChanged also ignores any other button.
        if (this.toggleSwitch != null) {
            this.toggleSwitch.setOnCheckedChangeListener(this);
        }
        this.tenxView = view.findViewById(R.id.gel_overlay);

        // When the layout hosts an elements view, its callback is wrapped so that element events
        // reach this holder.
        ElementsView elementsView = view.findViewById(R.id.elements_host_view);
        if (elementsView != null) {
            ControllerHolder9 elementsCallback = new ControllerHolder9(this);
            elementsView.elementsCallback = new ElementsCallbackWrapper(elementsCallback);
            // Forward the callback immediately when the host is already attached.
            if (elementsView.attached) {
                elementsView.host.elementsCallback = elementsView.elementsCallback;
            }
        }
        // Holders are created only for image views that exist. A null holder is the signal that
        // bind and unbind use to skip that image.
        if (this.thumbnailView != null) {
            this.thumbnailHolder = new ImageViewState(this.thumbnailView);
        }
        if (this.avatarView != null) {
            this.avatarHolder = new ImageViewState(this.avatarView);
        }
        if (this.statusIconView != null) {
            this.badgeHolder = new ImageViewState(this.statusIconView);
        }

        if (view instanceof ViewGroup) {
            this.labelViews = ViewUtils.findAllByTag((ViewGroup) view, view.getResources().getString(R.string.border_with_languagetext));
        }
        // Builds the position-aware list up front. The call in setItemPosition is then a no-op
        // guarded by the null check.
        collectChildren();

        // The root gets this holder as click listener, and long and context clicks are turned off.
        // Bind turns them back on only for action views, and onUnbind repeats these same five
        // calls.
        view.setOnClickListener(this);
        view.setOnLongClickListener(null);
        view.setLongClickable(false);
        view.setOnContextClickListener(null);
        view.setContextClickable(false);
    }

    /**
     * When actions are hidden, the button is INVISIBLE (4) only if it is the row's own item view
     * and enabled, which keeps its layout space; otherwise it is GONE (8). When actions show,
     * enabled gives VISIBLE (0) and disabled gives GONE. For example, hidden actions, an enabled
     * state and a separate button give GONE.
     */
    private void updateDismissVisibility(boolean enabled) {
        if (this.dismissView != null) {
            int visibility = 8;
            if (this.playbackState2.shouldHideActions()) {
                if (this.dismissView != this.itemView || !enabled) {
                    visibility = 8;
                } else {
                    visibility = 4;
                }
            } else if (true != enabled) {
                visibility = 8;
            } else {
                visibility = 0;
            }
            this.dismissView.setVisibility(visibility);
        }
    }

    /**
     * Runs its search at most once per holder, because childViews is non-null afterwards, and only
     * when the root is a ViewGroup.
     */
    private void collectChildren() {
        View view = this.itemView;
        if ((view instanceof ViewGroup) && this.childViews == null) {
            this.childViews = new ArrayList<>();
            for (View obj : ViewUtils.findAllOfType((ViewGroup) view, PositionAware.class)) {
                this.childViews.add(obj);
            }
        }
    }

    /**
     * Stores the position and pushes it to every cached PositionAware descendant, and to the root
     * view too if it is PositionAware.
     */
    @Override
    public final void setItemPosition(int position) {
        this.offset = position;
        collectChildren();
        List list = this.childViews;
        if (list != null) {
            for (Object obj : list) {
                ((PositionAware) obj).setPosition(this.offset);
            }
        }
        View view = this.itemView;
        if (view instanceof PositionAware) {
            ((PositionAware) view).setPosition(this.offset);
        }
    }

    @Override
    public final void setViewClickListener(ViewClickListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Marks the row as currently watching when the playing video's id equals the URL taken from
     * the item's extension. It returns early when there is no URL. equals becomes true only when
     * playingVideo is non-null and the ids match; for example, a null playingVideo always clears
     * the reason. The reason is then added to, or removed from, whichever controller this row
     * uses.
     */
    @Override
    public void setItemDecoration(PlayableVideoIdentifier playingVideo) {
        String url = TenxExtensions.extractUrl(this.item.getExtension());
        if (url == null) {
            return;
        }
        boolean equals = false;
        boolean hasVideoId = playingVideo != null;
        String videoId = (playingVideo != null) ? ((UniquePlayableVideoIdentifier) playingVideo).videoId : null;
        if (j$.util.Objects.equals(videoId, url) && hasVideoId) {
            equals = true;
        }
        Object obj = this.tenxView;
        if (obj != null) {
            DisallowReason currentlyWatching = DisallowReason.CURRENTLY_WATCHING;
            if (equals) {
                ((UnpluggedTenxView) obj).viewHolder.addReason(currentlyWatching);
            } else {
                FastZapOverlayController holder = this.tenxView.viewHolder;
                // updateReasonText runs only when the reason was actually present and removed, so
                // repeated clears do no extra work.
                if (holder.reasons.remove(currentlyWatching)) {
                    holder.updateReasonText();
                }
            }
            TenxPlaybackController controller = this.tenxView.overlayController;
            // After changing reasons on the tenx path, readiness alone decides start or stop.
            if (controller.isPlaybackReady()) {
                controller.startPlayback();
                return;
            } else {
                controller.stopPlayback();
                return;
            }
        }
        InlineOverlayViews overlayViews = this.surfaceHelper;
        View view = overlayViews.activeView;
        // The active view is preferred over the default view. With neither present there is no
        // inline overlay and the method stops without touching playback.
        if ((view == null ? overlayViews.defaultView : view) == null) {
            return;
        }
        if (hasVideoId && equals) {
            this.playbackState.addReason(DisallowReason.CURRENTLY_WATCHING);
        } else {
            FastZapOverlayController handler = this.playbackState;
            if (handler.reasons.remove(DisallowReason.CURRENTLY_WATCHING)) {
                handler.updateReasonText();
            }
        }
        // On the inherited path playback is always asked to start here. The state changed above
        // decides what it actually shows.
        this.controller.startPlayback();
    }

    /**
     * Despite its name, it gates only the interaction-logging block in bindItemWithState. Image
     * loading does not depend on it. Subclasses may override it.
     */
    protected boolean canBindImages() {
        return true;
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public final void onRecycle() {
        UnpluggedTenxView unpluggedTenxView = this.tenxView;
        if (unpluggedTenxView == null) {
            PlaybackController6 holder2 = this.controller;
            FastZapOverlayController playbackState = holder2.host.playbackState;
            if (playbackState.enabled && playbackState.view != null && playbackState.canShow()) {
                holder2.startPlayback();
                return;
            } else {
                holder2.stopPlayback();
                return;
            }
        }
        unpluggedTenxView.flagged = this.visible;
        TenxPlaybackController controller2 = unpluggedTenxView.overlayController;
        if (controller2.isPlaybackReady()) {
            controller2.startPlayback();
        } else {
            controller2.stopPlayback();
        }
    }

    @Override
    public final void refresh() {
        List list = this.labelViews;
        if (list == null || list.isEmpty()) {
            return;
        }
        float translation = Math.abs(this.itemView.getTop() * 0.6f);
        for (Object obj : this.labelViews) {
            ((View) obj).setTranslationY(translation);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        if (this.tenxView == null) {
            this.enabled = selected;
            PlaybackController6 holder = this.controller;
            if (!selected) {
                holder.stopPlayback();
            } else {
                holder.startPlayback();
            }
        } else {
            this.tenxView.flagged = selected;
            TenxPlaybackController controller = this.tenxView.overlayController;
            if (controller.isPlaybackReady()) {
                controller.startPlayback();
            } else {
                controller.stopPlayback();
            }
        }
        this.visible = selected;
        View view = this.itemView;
        if (view instanceof ViewGroup) {
            for (Object obj : ViewUtils.findAllOfType((ViewGroup) view, BooleanCallback.class)) {
                ((BooleanCallback) obj).onResult(selected);
            }
        }
    }

    @Override
    public final void onBind() {
        DisallowReason velocity = DisallowReason.VELOCITY;
        if (this.tenxView == null) {
            FastZapOverlayController playbackState = this.playbackState;
            if (playbackState.reasons.remove(velocity)) {
                playbackState.updateReasonText();
            }
            PlaybackController6 controller = this.controller;
            FastZapOverlayController playbackState2 = controller.host.playbackState;
            if (playbackState2.enabled && playbackState2.view != null && playbackState2.canShow()) {
                controller.startPlayback();
                return;
            } else {
                controller.stopPlayback();
                return;
            }
        }

        FastZapOverlayController holder = this.tenxView.viewHolder;
        if (holder.reasons.remove(velocity)) {
            holder.updateReasonText();
        }
        TenxPlaybackController controller2 = this.tenxView.overlayController;
        if (controller2.isPlaybackReady()) {
            controller2.startPlayback();
        } else {
            controller2.stopPlayback();
        }
    }

    @Override
    public final View getItemView() {
        return this.itemView;
    }

    @Override
    public final DisplayItem getItem() {
        return this.item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        ViewClickListener listener = this.selectionListener;
        if (listener != null && compoundButton == this.toggleSwitch) {
            listener.onViewClick(compoundButton);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.isClickable()) {
            this.clickHandler.onItemClick(this, view);
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.longClickHandler.onItemLongClick(this, view);
    }

    @Override
    public final Command getImageSource() {
        Command command = null;
        if (this.tenxView == null) {
            if (this.currentStyle != null) {
                command = this.currentStyle.service.command;
                if (command == null) {
                    command = Command.defaultInstance;
                }
            }
        } else {
            ServiceHolder5 holder2 = this.tenxView.interactionHandler;
            if (holder2 != null) {
                command = holder2.service.command;
                if (command == null) {
                    command = Command.defaultInstance;
                }
            }
        }
        return command;
    }

    @Override
    public final void clearState() {
        DisplayItem item = this.item;
        if (item != null) {
            for (ViewBinder viewAction : (List<ViewBinder>) item.getActions()) {
                if (viewAction instanceof TextBadgeBinder) {
                    TextBadgeBinder textBadgeBinder = (TextBadgeBinder) viewAction;
                    textBadgeBinder.cleared = true;
                    WeakReference weakReference = textBadgeBinder.viewRef;
                    if (((weakReference != null) ? (TextBadgeView) weakReference.get() : null) != null) {
                        WeakReference weakReference2 = textBadgeBinder.viewRef;
                        TextBadgeView textBadgeView = (weakReference2 != null) ? (TextBadgeView) weakReference2.get() : null;
                        textBadgeBinder.bindBadge(textBadgeView, textBadgeBinder.textValue);
                    }
                }
            }
        }
    }

    @Override
    public final void setHighlighted(boolean highlighted) {
        View itemView = this.itemView;
        if (itemView instanceof ViewGroup) {
            for (View obj : ViewUtils.findAllOfType(
                    (ViewGroup) itemView, VisibilityListener3.class)) {
                ((VisibilityListener3) obj).onToggled(highlighted);
            }
        }
    }

    @Override
    public void onUnbind() {
        UnpluggedTenxView unpluggedTenxView = this.tenxView;
        if (unpluggedTenxView == null) {
            this.controller.hide(true);
        } else {
            unpluggedTenxView.overlayController.reset(true);
            unpluggedTenxView.subscriptions.clear();
        }
        ImageViewState defaultHolder = this.thumbnailHolder;
        if (defaultHolder != null) {
            defaultHolder.imageViewHelper.clear();
        }
        ImageViewState defaultHolder2 = this.avatarHolder;
        if (defaultHolder2 != null) {
            defaultHolder2.imageViewHelper.clear();
        }
        ImageViewState defaultHolder3 = this.badgeHolder;
        if (defaultHolder3 != null) {
            defaultHolder3.imageViewHelper.clear();
        }
        this.item.getActions();
        // Only binders whose root is this holder's item view are unbound and have their references
        // cleared. A binder bound to another row's view is left alone.
        for (ViewBinder viewAction : (List<ViewBinder>) this.item.getActions()) {
            WeakReference weakReference = viewAction.rootView;
            if ((weakReference != null ? (View) weakReference.get() : null) == this.itemView) {
                viewAction.onUnbind();
                viewAction.boundView = null;
                viewAction.rootView = null;
            }
        }
        // Fresh handlers replace the bound owner's, so a recycled view cannot call the previous
        // owner's click code.
        this.clickHandler = new NoOpViewClickListener();
        this.longClickHandler = new NoOpItemLongClickHandler();
        View view = this.itemView;
        // Restores the constructor's click setup, because bind may have removed the root's
        // listener for a disabled item.
        view.setOnClickListener(this);
        view.setOnLongClickListener(null);
        view.setLongClickable(false);
        view.setOnContextClickListener(null);
        view.setContextClickable(false);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        updateDismissVisibility(enabled);
    }

    @Override
    public final void setVisible(boolean shown) {
        View view = this.progressView;
        if (view != null) {
            view.setVisibility(true != shown ? 8 : 0);
        }
    }

    @Override
    public final void setItemClickListener(ItemClickListener2 clickHandler2) {
        this.clickHandler = clickHandler2;
    }

    @Override
    public final void bindItem(DisplayItem item) {
        bindItemWithState(item, true);
    }

    @Override
    public void bindItemWithState(final DisplayItem displayItem, boolean bindState) {
        this.item = displayItem;
        final View itemView = this.itemView;
        if (bindState && canBindImages()) {
            if (this.navigator != null) {
                InteractionLogger interactionLogger = this.navigator;
                displayItem.getPayloadBytes();
                // Only a non-empty payload is logged. Its bytes are copied into a ByteString and
                // sent to logAction as an ActionEvent.
                if (displayItem.getPayloadBytes().length > 0) {
                    byte[] payloadBytes = displayItem.getPayloadBytes();
                    int length = payloadBytes.length;
                    ByteString emptyBytes = ByteString.EMPTY;
                    ByteString trackingBytes;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        if (length == 0) {
                            trackingBytes = ByteString.EMPTY;
                        } else {
                            if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                            byte[] copy = new byte[length];
                            System.arraycopy(payloadBytes, 0, copy, 0, length);
                            trackingBytes = ByteString.copyFrom(copy);
                        }
                    } catch (InvalidProtocolBufferException exception) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                exception);
                    }
                    interactionLogger.logAction(new ActionEvent(trackingBytes, null), null);
                }
                this.item.getActions();
                // For each ActionGroup binder whose data is a BaseDisplayItem with non-empty
                // serialized bytes, those bytes are logged as a decoration event.
                for (ViewBinder viewAction : (List<ViewBinder>) this.item.getActions()) {
                    if (viewAction instanceof ActionGroup) {
                        Object obj = viewAction.data;
                        if (obj instanceof BaseDisplayItem) {
                            BaseDisplayItem baseDisplayItem = (BaseDisplayItem) obj;
                            if (baseDisplayItem.getSerializedBytes() != null && baseDisplayItem.getSerializedBytes().length > 0 && baseDisplayItem.getSerializedBytes().length > 0) {
                                InteractionLogger interactionLogger2 = this.navigator;
                                byte[] bytes = baseDisplayItem.getSerializedBytes();
                                ByteString emptyBytes = ByteString.EMPTY;
                                int length = bytes.length;
                                ByteString decorationBytes;
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    if (length == 0) {
                                        decorationBytes = ByteString.EMPTY;
                                    } else {
                                        if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                                        byte[] copy = new byte[length];
                                        System.arraycopy(bytes, 0, copy, 0, length);
                                        decorationBytes = ByteString.copyFrom(copy);
                                    }
                                } catch (InvalidProtocolBufferException exception) {
                                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                            exception);
                                }
                                ActionEvent actionEvent = new ActionEvent(decorationBytes, null);
                                interactionLogger2.logDecoration(actionEvent);
                            }
                        }
                    }
                }
            }
        }
        if (this.titleView != null) {
            // 8 is View.GONE, the visibility passed to setTextOrHide for each text view.
            ViewUtils.setTextOrHide(this.titleView, this.item.getTitle(), 8);
        }
        if (this.subtitleView != null) {
            ViewUtils.setTextOrHide(this.subtitleView, this.item.getText2(), 8);
            // Selectable items force the subtitle visible after setTextOrHide has run.
            if (this.item.isSelectable()) {
                this.subtitleView.setVisibility(View.VISIBLE);
            }
        }
        if (this.durationView != null) {
            ViewUtils.setTextOrHide(this.durationView, this.item.getText3(), 8);
            this.item.clearCache();
        }
        if (this.metadataView != null) {
            ViewUtils.setTextOrHide(this.metadataView, this.item.getDescription(), 8);
        }
        if (this.item.getDecoration() != null && this.transferControl != null) {
            this.item.getDecoration().delegate = this.transferControl;
        }
        // Read here but cast to ImageOptionsValue in the thumbnail branch, so items with a
        // thumbnail must supply that type.
        ProgressCounter progressListener2 = this.item.getEventListener();

        if (this.thumbnailHolder != null) {
            // Horizontal padding of the row, subtracted from the parent width for sticky sizing.
            int padding = itemView.getPaddingStart() + itemView.getPaddingEnd();
            // Sticky items get width = containerWidth - padding and height = width divided by the
            // landscape fraction resource, truncated to int. For example, width 1040 and a
            // fraction of 2.0 give a height of 520. The layout params of the container, or of the
            // thumbnail itself when there is no container, are changed in place.
            if (this.item.isSticky()) {
                if (this.thumbnailContainer != null) {
                    int totalWidth = this.containerWidth - padding;
                    float aspectRatio = ((float) totalWidth) / this.thumbnailContainer.getResources().getFraction(AspectRatio.LANDSCAPE_16_TO_9.resourceId, 1, 1);
                    ViewGroup.LayoutParams layoutParams = this.thumbnailContainer.getLayoutParams();
                    layoutParams.width = totalWidth;
                    layoutParams.height = (int) aspectRatio;
                } else {
                    int totalWidth2 = this.containerWidth - padding;
                    float aspectRatio2 = ((float) totalWidth2) / this.thumbnailView.getResources().getFraction(AspectRatio.LANDSCAPE_16_TO_9.resourceId, 1, 1);
                    ViewGroup.LayoutParams layoutParams2 = this.thumbnailView.getLayoutParams();
                    layoutParams2.width = totalWidth2;
                    layoutParams2.height = (int) aspectRatio2;
                }
            }
            // The primary thumbnail. With it present, both the container and the image are shown
            // at full opacity, with the corner radius taken from the item's options.
            final ThumbnailSet image1 = this.item.getImage1();
            if (image1 != null) {
                if (this.thumbnailContainer != null) {
                    this.thumbnailContainer.setVisibility(View.VISIBLE);
                }
                if (this.thumbnailView != null) {
                    this.thumbnailView.setVisibility(View.VISIBLE);
                    this.thumbnailView.setAlpha(1.0f);

                    ImageViewState thumbStateHolder = this.thumbnailHolder;
                    int primaryImageCornerRadiusDp = ((ImageOptionsValue) progressListener2).primaryImageCornerRadiusDp;
                    PaletteThumbnailController thumbnailLoader = thumbStateHolder.imageViewHelper;
                    thumbnailLoader.cornerRadiusDp = primaryImageCornerRadiusDp;
                    // Whether the loader skips its background follows the item's clickable flag.
                    thumbnailLoader.skipBackground = this.item.isClickable();

                    // With no AspectRatio from the item, the container's ratio comes from the
                    // first thumbnail's width over height. For example, 1280 by 720 gives about
                    // 1.78, and the float cast prevents integer division. With an AspectRatio, its
                    // fraction resource sets the ratio instead.
                    if (this.item.getLoggingInfo() == null) {
                        ImageViewState thumbnailState = this.thumbnailHolder;
                        ThumbnailSet image12 = image1;
                        // When the overlay_customized_thumbnails resource is true and the item has
                        // a badge overlay, that image is loaded in place of the primary one.
                        if (itemView.getResources().getBoolean(R.bool.overlay_customized_thumbnails) && this.item.getBadgeOverlay() != null) {
                            image12 = this.item.getBadgeOverlay();
                        }
                        ControllerRef imageLoadCallback = this.imageLoadCallback;
                        // imageData is stored before binding. Inline player setup later parses it
                        // into the fallback thumbnail.
                        thumbnailState.imageData = image12;
                        thumbnailState.imageViewHelper.bind(ThumbnailParser.parseThumbnail(image12),
                                new ResultHolder5(imageLoadCallback));

                        if (this.thumbnailContainer != null) {
                            // A set with no thumbnails is logged, and the container keeps its
                            // previous ratio.
                            if (image1.thumbnails.size() == 0) {
                                ((basz) ((basz) LOGGER.e())
                                    .j("com/google/android/apps/youtube/unplugged/viewholders/impl/BaseDisplayItemViewHolder",
                                        "autoSetAspectRatio",
                                        732,
                                        "BaseDisplayItemViewHolder.java")).t("Invalid thumbnail: %s", image1);
                            } else {
                                Thumbnail thumbnail = image1.thumbnails.get(0);
                                this.thumbnailContainer.v = ((float) thumbnail.width) / thumbnail.height;
                                // A surface-colour background is applied only when the view has
                                // none, so placeholder backgrounds already set are kept.
                                if (this.thumbnailView.getBackground() == null) {
                                    this.thumbnailView.setBackgroundColor(ThemeColors.resolveColor(this.thumbnailView.getContext(), R.attr.colorSurface));
                                }
                            }
                        }
                    } else {
                        AspectRatio data2 = this.item.getLoggingInfo();
                        if (data2 != null) {
                            float aspectRatio3 = itemView.getResources().getFraction(data2.resourceId, 1, 1);
                            FixedAspectRatioRelativeLayout frameLayout3 = this.thumbnailContainer;
                            if (frameLayout3 != null) {
                                frameLayout3.v = aspectRatio3;
                            }
                        }
                        ImageViewState thumbnailState2 = this.thumbnailHolder;
                        ThumbnailSet image13 = image1;
                        if (itemView.getResources().getBoolean(R.bool.overlay_customized_thumbnails) && this.item.getBadgeOverlay() != null) {
                            image13 = this.item.getBadgeOverlay();
                        }
                        ControllerRef imageLoadCallback2 = this.imageLoadCallback;
                        thumbnailState2.imageData = image13;
                        thumbnailState2.imageViewHelper.bind(ThumbnailParser.parseThumbnail(image13),
                            new ResultHolder5(imageLoadCallback2));
                    }
                }

            } else if (this.thumbnailView != null) {
                // With no thumbnail and no background, the image and its container are hidden.
                // With a background, both stay visible and the old drawable is cleared so only the
                // background shows.
                if (this.thumbnailView.getBackground() == null) {
                    this.thumbnailView.setVisibility(View.GONE);
                    FixedAspectRatioRelativeLayout frameLayout5 = this.thumbnailContainer;
                    if (frameLayout5 != null) {
                        frameLayout5.setVisibility(View.GONE);
                    }
                } else {
                    this.thumbnailView.setVisibility(View.VISIBLE);
                    this.thumbnailView.setImageDrawable(null);
                    FixedAspectRatioRelativeLayout frameLayout6 = this.thumbnailContainer;
                    if (frameLayout6 != null) {
                        frameLayout6.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        if (this.avatarHolder != null) {

            // The avatar image. When present, the item's accessibility label is read as a colour
            // for the highlight view, or for the fallback view when there is no highlight view.
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
            final ThumbnailSet image3 = this.item.getImage3();
            if (image3 != null) {
                this.avatarView.setVisibility(View.VISIBLE);
                View view4 = this.highlightView;
                if (view4 == null) {
                    view4 = this.highlightFallbackView;
                }
                if (!(view4 == null || TextUtils.isEmpty(this.item.getAccessibilityLabel()))) {
                    int parseColor = Color.parseColor(this.item.getAccessibilityLabel());
                    view4.setVisibility(View.VISIBLE);
                    // A view without a background gets a plain colour, while an existing
                    // background drawable is tinted with SRC_ATOP so its shape is kept.
                    if (view4.getBackground() == null) {
                        view4.setBackgroundColor(parseColor);
                    } else {
                        view4.getBackground().setColorFilter(parseColor, PorterDuff.Mode.SRC_ATOP);
                    }
                }
                ImageViewState avatarState = this.avatarHolder;
                PaletteThumbnailController avatarLoader = avatarState.imageViewHelper;
                // Avatars are loaded with no corner radius.
                avatarLoader.cornerRadiusDp = 0;
                if (this.itemView.getResources().getBoolean(R.bool.overlay_customized_thumbnails)) {
                    this.item.markDirty();
                }
                ControllerRef imageLoadCallback3 = this.imageLoadCallback;
                avatarState.imageData = image3;
                avatarLoader.bind(ThumbnailParser.parseThumbnail(image3),
                    new ResultHolder5(imageLoadCallback3));
            } else {
                // Without an avatar, the avatar and both highlight views are hidden.
                if (this.avatarView != null) {
                    this.avatarView.setVisibility(View.GONE);
                }
                if (this.highlightView != null) {
                    this.highlightView.setVisibility(View.GONE);
                }
                if (this.highlightFallbackView != null) {
                    this.highlightFallbackView.setVisibility(View.GONE);
                }

            }
        }
        if (this.badgeHolder != null) {

            // The status badge. The item's content description is read as a colour for the details
            // container's background when both are present.
            final ThumbnailSet image4 = this.item.getImage4();
            if (image4 != null) {
                this.statusIconView.setVisibility(View.VISIBLE);
                String contentDescription = this.item.getContentDescription();
                if (!(this.detailsContainer == null || TextUtils.isEmpty(contentDescription))) {
                    this.detailsContainer.setVisibility(View.VISIBLE);
                    this.detailsContainer.setBackgroundColor(Color.parseColor(contentDescription));
                }
                ImageViewState badgeState = this.badgeHolder;
                PaletteThumbnailController badgeLoader = badgeState.imageViewHelper;
                badgeLoader.cornerRadiusDp = 0;
                ThumbnailSet image42 = image4;
                // With the customized-thumbnail resource on, an override image replaces the badge
                // when the item has one.
                if (this.itemView.getResources().getBoolean(R.bool.overlay_customized_thumbnails) && this.item.getImage4Override() != null) {
                    image42 = this.item.getImage4Override();
                }
                ControllerRef imageLoadCallback4 = this.imageLoadCallback;
                badgeState.imageData = image42;
                badgeLoader.bind(ThumbnailParser.parseThumbnail(image42),
                    new ResultHolder5(imageLoadCallback4));
            } else {
                this.statusIconView.setVisibility(View.GONE);
            }
        }
        this.item.notifyBound();

        this.overlayView2 = itemView.findViewById(R.id.overlay);
        // Checked items hide the overlay view.
        if (this.overlayView2 != null && this.item.isChecked()) {
            this.overlayView2.setVisibility(View.GONE);
        }
        // A non-empty label is parsed as the row's background colour.
        if (!TextUtils.isEmpty(this.item.getLabel())) {
            String label = this.item.getLabel();
            itemView.setBackgroundColor(Color.parseColor(label));
        }

        // The dismiss button shows only for items that are not expanded, and only under the rules
        // in updateDismissVisibility.
        updateDismissVisibility(!this.item.isExpanded());
        if (this.moreView != null) {
            this.moreView.setVisibility(true != this.playbackState2.shouldHideActions() ? 0 : 8);
        }

        this.item.getActions();
        // Each binder binds against the whole row. Only binders that still hold a bound view get
        // listeners: ActionGroup views send clicks to onClick, and recyclable binders get
        // long-click and context-click forwarding.
        for (ViewBinder viewAction : (List<ViewBinder>) this.item.getActions()) {
            viewAction.bind(itemView);
            WeakReference boundViewRef = viewAction.boundView;
            View view = null;
            if (boundViewRef != null) {
                view = (View) boundViewRef.get();
            }
            if (view != null) {
                if (viewAction instanceof ActionGroup) {
                    view.setOnClickListener(this);
                }
                if (viewAction.canRecycle()) {
                    view.setOnLongClickListener(this);
                    view.setOnContextClickListener(new ContextClickForwarder(this));
                    view.setContextClickable(true);
                }
            }
        }
        // Disabled items lose the root click listener and clickability. onUnbind puts the listener
        // back.
        if (!this.item.isEnabled()) {
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
        }
        // Inline player setup runs only when the item carries tenx settings with a non-empty title
        // and the layout has no gel_overlay view, which is the case where tenxView is null.
        TenxSettingsHolder modelHolder = this.item.findActionByTypeAndCode(R.id.gel_overlay, TenxSettingsHolder.class);

        if (modelHolder != null && itemView.findViewById(R.id.gel_overlay) == null) {
            TenxSettings media = modelHolder.getSettings();
            if (!TextUtils.isEmpty(media.getTitle())) {
                media.getTitle();
                if (((TextureView) itemView.findViewById(R.id.in_content_video_player)) != null) {
                    this.playbackState2.onInlinePlayerFound();
                }
                ImageViewState thumbnailState = this.thumbnailHolder;
                ThumbnailDetails parseThumbnail = thumbnailState != null ? ThumbnailParser.parseThumbnail(thumbnailState.imageData) : null;
                // The inline player views are looked up only once per holder.
                if (this.textureView == null) {
                    this.textureView = (TextureView) itemView.findViewById(R.id.in_content_video_player);
                    if (this.textureView != null) {
                        this.overlayView = itemView.findViewById(R.id.fz_external_time_inline_player);
                        this.fadingView = itemView.findViewById(R.id.fz_external_black_inline_player);
                        this.blurView = (ImageView) itemView.findViewById(R.id.in_content_fz_blur_view);
                        this.textView = (TextView) itemView.findViewById(R.id.text_overlay_inline_player);
                        SpoilerHolder spoilerHolder = this.sinkHolder;
                        ImageView imageView = (ImageView) itemView.findViewById(R.id.in_content_fz_spoiler_view);
                        // The spoiler listener gets a thumbnail controller only when the spoiler
                        // image view exists; otherwise it is null.
                        spoilerHolder.listener = imageView != null ? new PaletteThumbnailController(imageView) : null;
                        this.surfaceHelper.bind((TextView) itemView.findViewById(R.id.in_content_fz_time_overlay),
                            itemView.findViewById(R.id.in_content_fz_controls),
                            itemView.findViewById(R.id.in_content_fz_progress));

                        // The inherited overlay controller is pointed at this row's texture view
                        // and watched-state view.
                        FastZapOverlayController overlayController = this.playbackState;
                        TextureView videoView = this.textureView;
                        WatchedStateOverlayView watchedStateOverlayView = (WatchedStateOverlayView) itemView.findViewById(R.id.watch_state_view);
                        overlayController.view = videoView;
                        overlayController.watchedStateView = watchedStateOverlayView;
                        if (this.textureView != null) {
                            // A texture that already exists when the listener is set will not
                            // trigger the listener's available callback. The surface is therefore
                            // created here and playback started at once.
                            SpoilerSurfaceTextureListener textureViewListener = new SpoilerSurfaceTextureListener(this);
                            this.textureView.setSurfaceTextureListener(textureViewListener);
                            SurfaceTexture surfaceTexture = this.textureView.getSurfaceTexture();
                            if (surfaceTexture != null) {
                                this.textureView.getWidth();
                                this.textureView.getHeight();
                                SpoilerOverlay spoilerOverlay = textureViewListener.host;
                                spoilerOverlay.surface = new Surface(surfaceTexture);
                                spoilerOverlay.controller.startPlayback();
                            }
                        }
                    }
                }
                if (this.textureView != null) {
                    // If the previous settings had a different non-empty title, current playback
                    // is hidden before the switch. For example, "A" then "B" hides, an empty title
                    // then "B" does not, and "B" then "B" does not.
                    if (!(TextUtils.isEmpty(this.spoilerList.getTitle()) || TextUtils.equals(this.spoilerList.getTitle(), media.getTitle()))) {
                        this.controller.hide(false);
                    }
                    this.spoilerList = media;
                    this.playbackDescriptor = SpoilerOverlay.createPlaybackDescriptor(media);
                    this.fallbackModel = parseThumbnail;
                    this.surfaceHelper.settings = media;
                    // Playback is enabled only for settings with a non-empty title.
                    this.playbackState.enabled = !TextUtils.isEmpty(media.getTitle());
                    List<String> textStyles = this.spoilerList.getTextStyle();
                    // For each text style, a future is created and observed, kept in listeners,
                    // and its registry observable is subscribed with a collector on the
                    // observable's scheduler. A NullPointerException is rethrown as is. Any other
                    // non-fatal throwable is wrapped as a NullPointerException with the original
                    // as its cause.
                    for (String next : textStyles) {
                        StyleHolder styleHolder = this.loader;
                        FutureBase styleFuture = styleHolder.create(next);
                        styleFuture.observe(this.onValueCallback);
                        this.listeners.add(styleFuture);
                        bvkq observable = styleHolder.registry.observe(next);
                        ResultCollector collector = new ResultCollector();
                        CollectorObserver collectorObserver = new CollectorObserver(styleHolder, collector);
                        bvlt subscribeHook = ErrorReporter6.u;
                        try {
                            Scheduler3 scheduler = ((bwfj) observable).b;
                            bwfi scheduledObserver = new bwfi(collectorObserver, scheduler);
                            ((bwfj) observable).a.b(scheduledObserver);
                        } catch (NullPointerException e2) {
                            throw e2;
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            NullPointerException nullPointerException2 = new NullPointerException("subscribeActual failed");
                            nullPointerException2.initCause(th);
                            throw nullPointerException2;
                        }
                        collector.setListener(new PlayerStateListener3(this));
                    }
                    // Playback is asked to start once all style subscriptions are in place.
                    this.controller.startPlayback();
                }
            }
        }
        itemView.getContext();
    }

    @Override
    public final void setProgressListener(ProgressListener listener) {
        this.actionListener = listener;
    }

    @Override
    public final void setItemLongClickListener(ItemLongClickHandler listener) {
        this.longClickHandler = listener;
    }
}
