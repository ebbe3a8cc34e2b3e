/*
 * Shows an icon, a description and an optional action button about the highlights of a piece of
 * content. bindCounts takes the highlight count and the number of loadable items and, together
 * with the bound content, chooses which of the three parts appear and what the description says.
 * When the view is attached with metadata set, subscribeItems starts one request per qualifying
 * entry and observes each with a shared listener. Detaching removes that listener, forgets the
 * requests and disposes the subscription. Clicking the action button opens a menu sheet built from
 * the metadata.
 */
package com.google.android.apps.youtube.unplugged.lenses.highlights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import androidx.fragment.app.DialogFragment;
import unnamed.ImpressionLog;
import unnamed.Command;
import unnamed.Disposable;
import unnamed.DvrRecordingHandler;
import unnamed.DvrRecordingHandlerFactoryBinding;
import unnamed.DvrRecordingHandlerProviderFactory;
import unnamed.TextContent;
import unnamed.FutureBase;
import unnamed.HighlightAdditionalInfoLayout;
import unnamed.HighlightLoadObserver;
import unnamed.ImageLoadListener;
import unnamed.ImageViewState;
import unnamed.ItemHelper;
import unnamed.MenuFragmentFactory;
import unnamed.MenuSheet;
import unnamed.NavigationController;
import unnamed.SettingsNavigator;
import unnamed.OfflineDownloadProto;
import unnamed.OfflineSettingsProto;
import unnamed.RefMessage;
import androidx.lifecycle.Observer;
import unnamed.Timeouts2;
import unnamed.TeamHeader;
import unnamed.FormattedStringUtils;
import unnamed.Thumbnail;
import unnamed.ThumbnailParser;

/** An view that shows info regarding the highlights of a content. */
public class HighlightAdditionalInfoView extends HighlightAdditionalInfoLayout
        implements View.OnClickListener {
    /**
     * One observer shared by every request, kept in a field so the same instance can be passed to
     * unobserve on detach.
     */
    private final Observer requestListener = new HighlightLoadObserver(this);
    /**
     * Requests observed since the last attach; emptied on detach so the next attach starts from an
     * empty set.
     */
    private final Set<FutureBase> boundRequests = new HashSet<>();

    /** Provides the recording handler used to build the request source. */
    public DvrRecordingHandlerProviderFactory factoryProvider;

    public DvrRecordingHandler componentFactory;

    /**
     * Creates the per-entity requests in subscribeItems.
     */
    private DvrRecordingHandlerFactoryBinding sourceFactory;

    /** Navigation requests will be routed through this navigator. */
    public SettingsNavigator navigator;

    /** Active icon. */
    private ImageView iconView;

    /**
     * Wraps iconView; bindCounts stores the logo thumbnail on it and uses its image manager to
     * load it.
     */
    private ImageViewState iconBinder;

    /** The description text. */
    public UnpluggedTextView descriptionView;

    /** Additional action. */
    public UnpluggedButton actionButton;

    /** The current highlight data. */
    public OfflineSettingsProto metadata;

    /** The current highlight count. */
    public int count;

    /**
     * When true, bindCounts keeps the action button hidden.
     */
    public boolean loaded;

    /**
     * Supplies the logo, action icon and name that bindCounts displays; when it is null, those
     * parts are left out.
     */
    public TeamHeader content;

    /** The subscription. */
    public Disposable subscription;

    public HighlightAdditionalInfoView(Context context) {
        this(context, null);
    }

    public HighlightAdditionalInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighlightAdditionalInfoView(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Integer.MIN_VALUE marks that bindCounts has not run yet, and it fails the count > 0
        // check in updateVisibility just as zero does.
        this.count = Integer.MIN_VALUE;
        // factoryProvider is read during construction, so it must already hold a provider here.
        // requireNonNull throws if that provider returns null.
        this.sourceFactory = new DvrRecordingHandlerFactoryBinding(Objects.requireNonNull(
                (DvrRecordingHandler) factoryProvider.handlerProvider.get()));
        // Inflates into this view with attachToRoot true, so the lookups below find the children
        // directly.
        LayoutInflater.from(getContext()).inflate(R.layout.am, this, true);
        this.iconView = (ImageView) findViewById(R.id.am_highlight_info_icon);
        this.iconBinder = new ImageViewState(this.iconView);
        this.descriptionView = (UnpluggedTextView) findViewById(R.id.am_highlight_info_description);
        this.actionButton = (UnpluggedButton) findViewById(R.id.am_highlight_info_icon_button);
        this.actionButton.setOnClickListener(this);
    }

    /**
     * For each entry of metadata.d, the payload is used only when the ref's case value matches the
     * constant; otherwise a default instance is used. A null value or otherValue counts as
     * Command.defaultInstance. The filter is the entity type of value when both types agree, and 1
     * when they differ.
     */
    public final void subscribeItems(OfflineSettingsProto metadata) {
        for (RefMessage ref : (Iterable<RefMessage>) metadata.d) {
            OfflineDownloadProto download = ref.b == 162642067
                    ? ((OfflineDownloadProto) ref.c)
                    : OfflineDownloadProto.DEFAULT_INSTANCE;

            int filter = ItemHelper.getEntityType(
                    download.value != null ? download.value : Command.defaultInstance);
            if (filter != ItemHelper.getEntityType(
                    download.otherValue != null ? download.otherValue : Command.defaultInstance)) {
                filter = 1;
            }

            int valueType = ItemHelper.getEntityType(
                    download.value != null ? download.value : Command.defaultInstance);
            int otherValueType = ItemHelper.getEntityType(
                    download.otherValue != null ? download.otherValue : Command.defaultInstance);
            String entityId = null;
            // entityId is computed only when both types agree and are not 1. That is exactly when
            // filter can be 2, so a created request always gets the value's description.
            if (valueType == otherValueType && valueType != 1) {
                entityId = ItemHelper.getDescription(
                        download.value != null ? download.value : Command.defaultInstance);
            }

            // filter - 1 == 1 means filter 2, and only that case starts a request. Example: types
            // 2 and 2 give filter 2 and a request, while types 2 and 3 give filter 1 and nothing
            // happens.
            switch (filter - 1) {
                case 1:
                    FutureBase request = this.sourceFactory.createRequest(entityId);
                    request.observe(requestListener);
                    this.boundRequests.add(request);
                    break;
            }
        }
    }

    /**
     * Shows or hides the icon and the description.
     *
     * @param visible whether the additional info is shown
     */
    public final void updateVisibility(boolean visible) {
        // Show description if it would not be empty.
        this.descriptionView.setVisibility(visible || this.count > 0 ? VISIBLE : GONE);
        // The icon follows the flag alone, while the description can stay visible because of the
        // count.
        this.iconView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Requests are only started here when metadata is already set at attach time.
        if (metadata != null) {
            subscribeItems(metadata);
        }
    }

    @Override
    public final void onClick(View v) {
        // Clicks on other views, and clicks while metadata is null, are ignored.
        if (v == actionButton && metadata != null) {
            MenuSheet menu = MenuFragmentFactory.fromMultiselectRenderer(metadata);
            navigator.showFragment((DialogFragment) menu, MenuSheet.tag);
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        for (FutureBase request : this.boundRequests) {
            request.unobserve(requestListener);
        }
        this.boundRequests.clear();
        // subscription may never have been assigned, hence the null check.
        if (subscription != null) {
            this.subscription.dispose();
        }
        super.onDetachedFromWindow();
    }

    /** Sets the number of highlights that exist. */
    public final void bindCounts(int count, int numLoadable) {
        this.count = count;
        // Any loadable items hide the icon. With none, the content logo is loaded and shown. With
        // neither loadable items nor content, the icon keeps its current visibility.
        if (numLoadable > 0) {
            this.iconView.setVisibility(GONE);
        } else if (this.content != null) {
            Thumbnail logo = this.iconBinder.thumbnail = this.content.getLogo();
            this.iconBinder.imageManager.load(
                    ThumbnailParser.parse(logo), new ImageLoadListener(null));
            this.iconView.setVisibility(VISIBLE);
        }
        // Only show the action button when not loaded, there is at least one highlight and an
        // action exists.
        if (!this.loaded && count > 0 && content != null && content.getIcon() != null) {
            ImpressionLog icon = this.content.getIcon();
            this.actionButton.bindElementModel(icon, null);
            this.actionButton.setOnClickListener(this);
            TextContent text;
            // Flag bit 0x40 on the icon decides whether its text is used. If the bit is set but
            // the text is null, the default text instance is used; if it is unset, null is passed
            // to buildSpanned.
            if ((icon.flags & 0x40) != 0) {
                text = icon.text;
                if (text == null) {
                    text = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                text = null;
            }
            this.actionButton.setText(FormattedStringUtils.buildSpanned(
                    text,
                    null,
                    null,
                    null));
            this.actionButton.setVisibility(VISIBLE);
        } else {
            this.actionButton.setVisibility(GONE);
        }

        // Three cases. No loadable items and no highlights shows the content name, or empty text,
        // at mid width. Any highlights shows a short string at large width. Loadable items with no
        // highlights hides the description.
        CharSequence description = Timeouts2.emptyText;
        int descriptionWidth;
        boolean shouldShowInfo = true;
        if (numLoadable <= 0 && count <= 0) {
            descriptionWidth = R.dimen.am_highlight_count_mid_width;
            if (this.content != null) {
                description = this.content.getName();
            }
        } else if (count > 0) {
            descriptionWidth = R.dimen.am_highlight_count_large_width;
            // Depends on the button visibility set just above, so the action-button block must run
            // first. Example: count 3, numLoadable 0, loaded false and content with an icon make
            // the button visible and pick the download string; with loaded true, the short
            // highlights string is used instead.
            description = this.actionButton.getVisibility() == VISIBLE
                    ? getResources().getString(R.string.am_download_for_highlights)
                    : getResources().getString(R.string.am_highlights_short);
        } else {
            descriptionWidth = 0;
            shouldShowInfo = false;
        }
        if (shouldShowInfo) {
            // The width is only applied when layout params exist, converting the dimension
            // resource chosen above to pixels.
            if (this.descriptionView.getLayoutParams() != null) {
                this.descriptionView
                        .getLayoutParams()
                        .width = getResources().getDimensionPixelSize(descriptionWidth);
            }
            this.descriptionView.setText(description);
            this.descriptionView.setVisibility(VISIBLE);
        } else {
            this.descriptionView.setVisibility(GONE);
        }
    }
}
