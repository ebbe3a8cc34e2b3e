/*
 * Inflates the ad overlay, finds its child views and wires four presenters to them: the disclosure
 * banner, the progress-text button, the skip text and the counter view. Server config is read from
 * the config holder, or loaded synchronously when absent. It picks one of two title views and
 * decides whether the skip text is a single ellipsized line. bindState fans one
 * AdOverlayPlaybackState out to every presenter, switches the compact layout and shows or hides
 * the whole overlay. Clicks and touches are routed through the AdOverlayHost set by setController.
 */
package unnamed;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.ads.player.ui.AdDisclosureBannerView;
import com.google.android.libraries.youtube.ads.player.ui.AdProgressTextView;

import java.util.ArrayDeque;

public class AdOverlayLayout extends ViewHostRelativeLayout implements AdOverlayBinder {

    public final AdSkipPresenter skipPresenter;

    public final AdDisclosureBannerPresenter bannerPresenter;
	/**
	 * A pixel size read from a dimension resource in the constructor. setCompact passes it to
	 * LayoutMarginChange when the layout is not compact.
	 */
	private final int collapsedHeight;
	/**
	 * Passed to LayoutMarginChange by setCompact when the layout is compact.
	 */
	private final int expandedHeight;
	public final LinearLayout container;
	public final StatePresenter thumbnailPresenter;
	/**
	 * Set by setController, which AdOverlayHost's constructor calls. Every click and touch
	 * listener reads it, so it must be set before any input arrives.
	 */
	public AdOverlayHost controller;
	/**
	 * Passed to the counter presenter as its update flag on each bindState. Nothing in this class
	 * changes it.
	 */
	public boolean expanded;
	private final AdButtonPresenter buttonPresenter;
	private final TextView titleView;
	private final Context context;
	/**
	 * Read once from serverConfig.labelEnabled. It fixes which title view is used and whether
	 * bindState rewrites that view's text.
	 */
	private final boolean showLabel;
	/**
	 * The last value applied by setCompact. It starts false, so a first call with false does
	 * nothing.
	 */
	private boolean compact;

	public AdOverlayLayout(Context context, InteractionLogger interactionLogger, 
			AdPlaybackState adPlaybackState, LoadingConfigSource configHolder, 
			ConfigSource configSource, AdEventDispatcher adEventDispatcher) {


		super(context);

		// Passing this as the root attaches the inflated children to this layout, so the
		// findViewById calls below search them.
		LayoutInflater.from(context).inflate(2131623993, this);

		this.container = (LinearLayout) findViewById(2131427503);
		ClientConfig configMessage = configHolder.config;
		// No cached config: load it synchronously, falling back to the default
		if(configMessage == null){
			bvkf configLoader = configHolder.configFuture;
			ClientConfig defaultConfig = ClientConfig.DEFAULT_INSTANCE;
			BlockingObserver result = new FirstValueObserver();
			// Any NullPointerException passes through unchanged. Any other throwable goes to
			// throwIfFatal and ErrorReporter6.onError, and if those return, it is rethrown as a
			// NullPointerException that carries it as the cause.
			try {
				SubscribeHook hookRegistry = ErrorReporter6.registry;
				configLoader.e(result);
			} catch (NullPointerException npe) {
				throw npe;
			} catch (Throwable cause) {
				Exceptions.throwIfFatal(cause);
				ErrorReporter6.onError(cause);
				NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
				nullPointerException.initCause(cause);
				throw nullPointerException;
			}
			// A null load result keeps ClientConfig.DEFAULT_INSTANCE.
			Object obj = result.blockingGet();
			if (obj != null) {
				defaultConfig = (ClientConfig) obj;
			}
			configMessage = (ClientConfig) defaultConfig;
        }

		// A config without a server part falls back to ServerConfig.DEFAULT_INSTANCE, so the label
		// flag then comes from that default.
		ServerConfig serverConfig = configMessage.serverConfig_;
		if(serverConfig == null){
			serverConfig = ServerConfig.DEFAULT_INSTANCE;
		}
		this.showLabel = serverConfig.labelEnabled;
		
		this.context = context;

		AdDisclosureBannerView adDisclosureBannerView = (AdDisclosureBannerView) findViewById(R.id.ad_sponsored_by_container);
		this.bannerPresenter = new AdDisclosureBannerPresenter(adEventDispatcher, interactionLogger, configHolder);
		// The banner presenter is marked attached and given its view before that view's inner
		// layout is inflated and its children are looked up.
		this.bannerPresenter.attached = true;
		this.bannerPresenter.view = adDisclosureBannerView;

		LayoutInflater.from(((AdDisclosureBannerView) this.bannerPresenter.view).getContext())
				.inflate(R.layout.ad_disclosure_banner, (ViewGroup) this.bannerPresenter.view, true);
		((AdDisclosureBannerView) this.bannerPresenter.view).
		textView = ((TextView) ((AdDisclosureBannerView) this.bannerPresenter.view).findViewById(2131427490));
		((AdDisclosureBannerView) this.bannerPresenter.view).iconView = ((ImageView) ((AdDisclosureBannerView) this.bannerPresenter.view).findViewById(2131427488));
		((AdDisclosureBannerView) this.bannerPresenter.view).contentLayout = ((ConstraintLayout) ((AdDisclosureBannerView) this.bannerPresenter.view).findViewById(2131427492));

		// Replays a banner state stored before this point. Because attached was just set, any
		// stored adapter is bound at once with its saved flag.
		Object adapter = this.bannerPresenter.adapter;
		if (adapter != null) {
			boolean needsUpdate = this.bannerPresenter.needsUpdate;
			if (this.bannerPresenter.attached) {
				this.bannerPresenter.bindRenderer((AdDisclosureBannerStateBase) adapter, needsUpdate);
			}
			
			this.bannerPresenter.adapter = adapter;
			this.bannerPresenter.needsUpdate = needsUpdate;
		}

		TextView progressTextView = (TextView) findViewById(2131427504);
		TextView inlineTitleView = (TextView) findViewById(2131427501);
		TextView separateTitleView = (TextView) findViewById(2131427500);
		// With the label on, the inline title is used, the separate title is GONE and the progress
		// text loses its left margin. Otherwise the inline title is GONE and the separate title is
		// used.
		if (this.showLabel) {
			separateTitleView.setVisibility(8);
			this.titleView = inlineTitleView;
			ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) progressTextView.getLayoutParams();
			marginLayoutParams.leftMargin = 0;
			progressTextView.setLayoutParams(marginLayoutParams);
		} else {
			inlineTitleView.setVisibility(8);
			this.titleView = separateTitleView;
		}
		this.buttonPresenter = new AdButtonPresenter(this.titleView, configSource, configHolder, interactionLogger);
		// This looks up the same id as progressTextView, so both names refer to one view, now
		// owned by the button presenter.
		AdProgressTextView adProgressTextView = (AdProgressTextView) findViewById(2131427504);
		this.buttonPresenter.attached = true;
		this.buttonPresenter.view = adProgressTextView;
		this.buttonPresenter.bind();
		// After bind(), any stored progress state is replayed with its saved flag, the same way as
		// for the banner.
		Object progressState = this.buttonPresenter.adapter;
		if (progressState != null) {
			boolean needsUpdate = this.buttonPresenter.needsUpdate;
			if (this.buttonPresenter.attached) {
				this.buttonPresenter.bindProgressState((AdProgressTextStateBase) progressState, needsUpdate);
			}
			AdButtonPresenter adButtonPresenter = this.buttonPresenter;
			adButtonPresenter.adapter = progressState;
			adButtonPresenter.needsUpdate = needsUpdate;
		}
		this.skipPresenter = new AdSkipPresenter(context, configHolder);
		TextView learnMoreView = (TextView) findViewById(2131427498);

		// Repeats the config lookup above, with the same synchronous fallback and error handling,
		// to read the singleLine flag.
		ClientConfig configMessage_ = configHolder.config;
		if(configMessage_ == null){
			bvkf configLoader = configHolder.configFuture;
			ClientConfig defaultConfig = ClientConfig.DEFAULT_INSTANCE;
			BlockingObserver result = new FirstValueObserver();
			try {
				SubscribeHook hookRegistry = ErrorReporter6.registry;
				configLoader.e(result);
			} catch (NullPointerException npe) {
				throw npe;
			} catch (Throwable cause) {
				Exceptions.throwIfFatal(cause);
				ErrorReporter6.onError(cause);
				NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
				nullPointerException.initCause(cause);
				throw nullPointerException;
			}
			Object obj = result.blockingGet();
			if (obj != null) {
				defaultConfig = (ClientConfig) obj;
			}
			configMessage_ = (ClientConfig) defaultConfig;
        }

		ServerConfig serverConfig_ = configMessage_.serverConfig_;
		if(serverConfig_ == null){
			serverConfig_ = ServerConfig.DEFAULT_INSTANCE;
		}
		// When singleLine is set, the skip text keeps to one line and is cut with an ellipsis at
		// the end.
		if (serverConfig_.singleLine) {
			learnMoreView.setMaxLines(1);
			learnMoreView.setEllipsize(TextUtils.TruncateAt.END);
		}
		ThumbnailTextHolder thumbnailTextHolder = new ThumbnailTextHolder(learnMoreView);
		// A skip presenter accepts one text holder; a second assignment throws
		// IllegalStateException.
		if (this.skipPresenter.thumbnailHolder != null) {
			throw new IllegalStateException();
		}
		this.skipPresenter.thumbnailHolder = thumbnailTextHolder;
		ThumbnailTextHolder attachedHolder = this.skipPresenter.thumbnailHolder;
		// The holder's text gets an AdSkipClickListener and starts GONE.
		attachedHolder.textView.setOnClickListener(new AdSkipClickListener(this.skipPresenter));
		this.skipPresenter.thumbnailHolder.textView.setVisibility(8);
		View counterView = findViewById(2131429638);
		TextView systemTextView = (TextView) counterView.findViewById(2131429644);
		ImageView imageView = (ImageView) counterView.findViewById(2131429643);
		CounterViewHolder counterViewHolder = new CounterViewHolder(context, counterView, systemTextView, imageView);
		this.thumbnailPresenter = new StatePresenter(interactionLogger, adPlaybackState, configHolder);
		this.thumbnailPresenter.attached = true;
		this.thumbnailPresenter.view = counterViewHolder;
		// Replays any stored counter state with its saved flag. This replay binds without checking
		// attached, which was set just above.
		Object skipButtonState = this.thumbnailPresenter.adapter;
		if (skipButtonState != null) {
			boolean needsUpdate = this.thumbnailPresenter.needsUpdate;
			this.thumbnailPresenter.bindSkipButtonState((AdSkipButtonState) skipButtonState, needsUpdate);
			this.thumbnailPresenter.adapter = skipButtonState;
			this.thumbnailPresenter.needsUpdate = needsUpdate;
		}
		this.collapsedHeight = getResources().getDimensionPixelSize(2131165327);
		this.expandedHeight = getResources().getDimensionPixelSize(2131165325);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) counterView.getLayoutParams();
		layoutParams.bottomMargin = layoutParams.bottomMargin;

        ((AdProgressTextView) this.buttonPresenter.view).
            setOnClickListener(new AdOverlayTitleClickListener(this));
        // A View keeps only one OnClickListener, so this replaces the AdSkipClickListener set
        // above. Clicks on this text now go to the host's AdActionListener.
        thumbnailTextHolder.textView.setOnClickListener(new AdOverlaySkipClickListener(this));

        counterView.setOnClickListener(new AdOverlayInfoClickListener(this));
        // The touch listener consumes ACTION_UP and calls performClick itself, and that call is
        // how AdOverlayInfoClickListener gets the click.
        counterView.setOnTouchListener(new AdOverlayTouchListener(this));
    }

	/**
	 * Returns early when the value is unchanged, so repeated bindState calls don't restart the
	 * animation. Compact queues a width change of 0 and a margin of expandedHeight; non-compact
	 * queues -1 and collapsedHeight.
	 */
	protected void setCompact(boolean isCompact) {
		if (this.compact == isCompact) {
			return;
		}
		this.compact = isCompact;
		ArrayDeque arrayDeque = new ArrayDeque();
		if (isCompact) {
			arrayDeque.add(new LayoutWidthChange(0));
			int height = this.expandedHeight;
			arrayDeque.add(new LayoutMarginChange(height));
		} else {
			arrayDeque.add(new LayoutWidthChange(-1));
			int height = this.collapsedHeight;
			arrayDeque.add(new LayoutMarginChange(height));
		}
		LinearLayout target = this.container;
		LayoutParamChanges animation = new LayoutParamChanges(arrayDeque);
		// The animation runs only when the container already has layout params. Otherwise compact
		// is still recorded, no change is applied, and a later call with the same value returns
		// early.
		if (target.getLayoutParams() != null) {
			MarginAnimator.animate(target,
			new ViewLayoutTarget(RelativeLayout.LayoutParams.class, target), animation, RelativeLayout.LayoutParams.class);
		}
	}

	@Override
	public final ViewGroup.LayoutParams createLayoutParams() {
		// Both -1 values are MATCH_PARENT, so hosted content fills this layout.
		return new ViewGroup.LayoutParams(-1, -1);
	}

	@Override
	public final void setController(AdOverlayHost adOverlayController) {
		// The host also becomes the skip presenter's listener, so both use one controller.
		this.controller = adOverlayController;
		this.skipPresenter.listener = adOverlayController;
	}

	@Override
	public final void bindState(AdOverlayStateBase adOverlayStateBase) {
		// The state must be an AdOverlayPlaybackState. Its mdxAdOverlayState must be an
		// AdStateSkippable whenever shown is true or showLabel is set, or a cast throws.
		AdOverlayPlaybackState adOverlayPlaybackState = (AdOverlayPlaybackState) adOverlayStateBase;
		boolean showLearnMore = false;
		boolean shown = adOverlayPlaybackState.adOverlayShown;
		if (shown) {
			AdStateSkippable adStateSkippable = (AdStateSkippable) adOverlayPlaybackState.mdxAdOverlayState;
			boolean skippable = adStateSkippable.skippable;
			
            // Shown and skippable gives false, and shown and not skippable gives true. When not
            // shown, the value stays false.
            showLearnMore = !skippable; 
		}
		AdProgressTextStateBase adProgressTextStateBase = adOverlayPlaybackState.adProgressTextState;
		// Only a timeRemainingMillis of exactly -2 selects the compact layout; any other value,
		// such as -1, selects the normal one.
		setCompact(((AdProgressTextState) adProgressTextStateBase).timeRemainingMillis == -2);
		AdButtonPresenter adButtonPresenter = this.buttonPresenter;
		// Each presenter binds only while attached, but adapter and needsUpdate are always stored.
		// The progress text and the banner take shown as their flag, the skip presenter takes
		// showLearnMore, and the counter takes expanded.
		if (adButtonPresenter.attached) {
			adButtonPresenter.bindProgressState(adProgressTextStateBase, shown);
		}
		adButtonPresenter.adapter = adProgressTextStateBase;
		adButtonPresenter.needsUpdate = shown;
		AdSkipPresenter adSkipPresenter = this.skipPresenter;
		AdLearnMoreState adLearnMoreState = adOverlayPlaybackState.learnMoreOverlayState;
		if (adSkipPresenter.attached) {
			adSkipPresenter.bindLearnMoreState(adLearnMoreState, showLearnMore);
        }
		adSkipPresenter.adapter = adLearnMoreState;
		adSkipPresenter.needsUpdate = showLearnMore;
		StatePresenter statePresenter = this.thumbnailPresenter;
		AdSkipButtonState adSkipButtonState = adOverlayPlaybackState.skipButtonState;
		boolean isExpanded = this.expanded;
		if (statePresenter.attached) {
			statePresenter.bindSkipButtonState(adSkipButtonState, isExpanded);
        }
        statePresenter.adapter = adSkipButtonState;
		statePresenter.needsUpdate = isExpanded;
		AdDisclosureBannerPresenter adDisclosureBannerPresenter = this.bannerPresenter;
		AdDisclosureBannerStateBase bannerState = adOverlayPlaybackState.adDisclosureBannerState;
		if (adDisclosureBannerPresenter.attached) {
			adDisclosureBannerPresenter.bindRenderer(bannerState, shown);
		}
		adDisclosureBannerPresenter.adapter = bannerState;
		adDisclosureBannerPresenter.needsUpdate = shown;
		// With the label on, a skippable ad's title is the first string alone. A non-skippable
		// ad's title is the first string followed by the second.
		if (this.showLabel) {
			String label = this.context.getString(2132018641);
			StringBuilder labelBuilder = new StringBuilder((label).length() + 0);
			labelBuilder.append(label);
			String suffix = this.context.getString(2132017307);
			StringBuilder suffixBuilder = new StringBuilder((suffix).length() + 0);
			suffixBuilder.append(suffix);
			String suffixText = suffixBuilder.toString();
			AdStateSkippable skippableState = (AdStateSkippable) adOverlayPlaybackState.mdxAdOverlayState;
			String labelValue = String.valueOf(labelBuilder.toString());
			String suffixValue = String.valueOf(suffixText);
			String fullText = labelValue.concat(suffixValue);
			String text = labelBuilder.toString();
			if (!skippableState.skippable) {
				text = fullText;
			}
			this.titleView.setText(text);
		}
		// 0 is VISIBLE and 8 is GONE, so a hidden overlay takes no layout space.
		int visibility = 8;
		if (shown) {
			visibility = 0;
		}
		setVisibility(visibility);
	}

	/**
	 * Does nothing and does not call super, so a size change triggers none of the superclass's
	 * onSizeChanged handling.
	 */
	@Override
	protected final void onSizeChanged(int i, int i2, int i3, int i4) {}
}
