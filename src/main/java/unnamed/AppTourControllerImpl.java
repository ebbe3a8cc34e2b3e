/*
 * Runs a guided tour: an optional start card, then a fixed sequence of six tooltip hints anchored
 * to registered views, then an end card, with a skip card that can be shown midway. setListener
 * loads the tour and rebuilds the hint list, showStepWithHint and hideStep register or drop
 * anchors and tooltips by id, attachView binds the card views, and setFocusable starts the tour.
 * Every card or hint is a flow observed on the scheduler, and the one live subscription is
 * disposed and replaced at each step. onStateChanged takes each result and advances, steps back,
 * skips or ends the tour. Ending marks the session migrated and hands a page-info command to the
 * event logger.
 */
package unnamed;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

/** Controls whether app tour is shown and the view that backs it up. */
public final class AppTourControllerImpl implements TooltipStepBuilder {
	private static final batd logger = batd.c();

	private final Scheduler2 scheduler;
	private final ClientSettingsStore tourSession;
	private final TourCardPresenter tourViewHolder;
	private final TooltipStepPresenter commandRunner;
	private final CommandHandler eventLogger;
	private final ActivityHolder4 activityHolder;

	// Map for each step on the tour that might have an anchor view.
	private final Map anchorViews = new HashMap();

	// Map of tooltips to show for each anchor.
	private final Map anchorCommands = new HashMap();

	// List of hints to be shown during the tour.
	private final List hints = new ArrayList();

	// Index of current hint.
	private int hintIndex = -1;

	/**
	 * NONE after setListener, NAVIGATING once the start card shows, SHOWING_HINT while hints run,
	 * SKIP while the skip card shows, DONE after the last hint.
	 */
	private static final int STATE_NONE = 1;
	private static final int STATE_NAVIGATING = 2;
	private static final int STATE_SKIP = 3;
	private static final int STATE_DONE = 4;
	private static final int STATE_SHOWING_HINT = 5;

	private int state = STATE_NONE;
	/**
	 * Set by setFocusable and cleared when the tour ends; isDismissed reads it.
	 */
	private boolean running = false;
	/**
	 * Starts as EmptyDisposable, so it is never null and each step can dispose it unconditionally.
	 */
	private Disposable subscription;

	/**
	 * Assigned from outside. setFocusable refuses to start without it, and ending or closing the
	 * tour hides it.
	 */
	public View interceptorView;
	/**
	 * Loaded by setListener. While it is null, no start, skip or end card is shown.
	 */
	private AppTourRenderer tourConfig;

	public AppTourControllerImpl(
			Scheduler2 scheduler,
			TourCardPresenter viewHolder,
			TooltipStepPresenter commandRunner,
			CommandHandler eventLogger,
			ClientSettingsStore tourSession,
			ActivityHolder4 activityHolder) {
		this.scheduler = scheduler;
		this.tourViewHolder = viewHolder;
		this.commandRunner = commandRunner;
		this.eventLogger = eventLogger;
		this.tourSession = tourSession;
		this.activityHolder = activityHolder;
		this.subscription = EmptyDisposable.INSTANCE;
	}

	@Override
	public TooltipStepBuilder attachView(View parentView) {
		TourCardPresenter viewHolder = this.tourViewHolder;
		// The observer is stored on the presenter so that dismiss can later dispose this content
		// subscription.
		bvkf contentFlow = viewHolder.contentSource.observe();
		CallbackObserver observer = new CallbackObserver(new CardContentUpdater(viewHolder), bvnb.e, bvnb.c);
		// NullPointerExceptions pass through unchanged. Any other throwable goes through
		// throwIfFatal and the error reporter, then is rethrown as the cause of a new
		// NullPointerException.
		try {
			Scheduler3 mapper = ((bwaq) contentFlow).b;
			((bwaq) contentFlow).a.i(new bwap(observer, mapper));
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			Exceptions.throwIfFatal(e);
			ErrorReporter6.onError(e);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(e);
			throw npe;
		}
		viewHolder.subscription = observer;
		viewHolder.cardView = parentView;
		viewHolder.titleView = (TextView) parentView.findViewById(2131428935);
		viewHolder.bodyView = (TextView) parentView.findViewById(2131428931);
		viewHolder.detailView = (TextView) parentView.findViewById(2131428932);
		viewHolder.footerView = (TextView) parentView.findViewById(2131428933);

		// The card takes at most 90% of the display width.
		DisplayMetrics metrics = new DisplayMetrics();
		// getDisplay returns null for a detached view, so parentView must already be attached to a
		// window here.
		parentView.getDisplay().getMetrics(metrics);
		// For example, on a 1080px-wide display 90% is 972, so a 800px dimension gives 800 while a
		// 1200px one gives 972.
		int width = Math.min((int) (metrics.widthPixels * 0.9), parentView.getResources().getDimensionPixelSize(2131165348));
		Optional<ViewGroup.LayoutParams> layoutParams = Optional.ofNullable(parentView.getLayoutParams());
		// If the view has no layout params yet, its width is left unchanged.
		layoutParams.ifPresent(params -> params.width = width);
		return this;
	}

	@Override
	public void dismiss() {
		// Unbinds the card and disposes the subscription made in attachView. The tour's own
		// subscription is not touched.
		interceptorView = null;
		TourCardPresenter viewHolder = this.tourViewHolder;
		viewHolder.subscription.dispose();
		viewHolder.cardView = null;
		viewHolder.titleView = null;
		viewHolder.bodyView = null;
		viewHolder.detailView = null;
		viewHolder.footerView = null;
	}

	@Override
	public void setVisible(boolean show) {
		// true ends the tour outright; false shows the skip card, but only when a tour is loaded.
		if (show) {
			if (interceptorView != null) {
				interceptorView.setVisibility(View.GONE);
			}

			subscription.dispose();
			tourSession.setMigrated(true);
			running = false;

			// Re-enable accessibility elements on activity layout.
			View rootView = activityHolder.activity.findViewById(R.id.alert_view_container);
			if (rootView != null) {
				rootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
			}
			return;
		}

		if (tourConfig != null) {
			// In SKIP, a later result of ordinal 4 ends the tour and one of ordinal 3 re-shows a
			// hint.
			state = STATE_SKIP;
			subscription.dispose();

			// A missing skip step, or one whose renderer is not a TourCardRenderer, yields the
			// default TourCardRenderer.
			AppTourStep skipStep = tourConfig.skipStep != null ? tourConfig.skipStep : AppTourStep.DEFAULT_INSTANCE;
			bvkf resultSubject = tourViewHolder.buildShowFlow(
					skipStep.rendererCase == 138922856 ? (TourCardRenderer) skipStep.renderer : TourCardRenderer.DEFAULT_INSTANCE);
			subscription = observeOnScheduler(resultSubject, new TooltipResultHandler(this));
		}
	}

	@Override
	public void showStep(String stepId, View anchorView) {
		// Registers the anchor only; any tooltip already registered under stepId is kept.
		showStepWithHint(stepId, anchorView, null);
	}

	@Override
	public void showStepWithHint(String stepId, View anchorView, HintRenderer command) {
		// Calls from any thread but the main one get IllegalArgumentException. The plain HashMaps
		// below rely on that single thread.
		if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
			throw new IllegalArgumentException();
		}

		// A null argument leaves an earlier registration under the same id in place, while a
		// non-null one replaces it. Ids are matched against hint keys such as LIVE_TAB_HINT_ID.
		if (anchorView != null) {
			anchorViews.put(stepId, anchorView);
		}

		if (command != null) {
			anchorCommands.put(stepId, command);
		}
	}

	@Override
	public void setEnabled(boolean enable) {
		tourSession.setMigrated(enable);
	}

	@Override
	public void setFocusable(boolean focus) {
		running = true;

		// Without an interceptor view, only an error is logged and the tour does not start.
		if (interceptorView == null) {
			((basz) ((basz) logger.e())
				.j("com/google/android/apps/youtube/unplugged/apptour/impl/AppTourControllerImpl", "startAppTour", 251, "AppTourControllerImpl.java"))
				.q("Cannot start app tour, click interceptor view is null.");
			return;
		}

		interceptorView.setVisibility(View.VISIBLE);

		// true jumps straight to the first hint; false shows the start card first.
		if (focus) {
			showNextHint();
		} else {
			if (tourConfig != null) {
				AppTourStep startStep = tourConfig.startStep != null ? tourConfig.startStep : AppTourStep.DEFAULT_INSTANCE;
				bvkf resultSubject = tourViewHolder.buildShowFlow(
						startStep.rendererCase == 138922856 ? (TourCardRenderer) startStep.renderer : TourCardRenderer.DEFAULT_INSTANCE);
				subscription = observeOnScheduler(resultSubject, new TooltipResultHandler(this));
				// From here a step-back result, with hintIndex at -1, leads to the first hint.
				state = STATE_NAVIGATING;

				// Hide descendants of the activity layout from accessibility.
				View rootView = activityHolder.activity.findViewById(R.id.alert_view_container);
				if (rootView != null) {
					rootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
				}
			}
		}
	}

	// Observes the source on the scheduler and passes its results to the given consumer.
	private CallbackObserver observeOnScheduler(bvkf source, ValueConsumer onNext) {
		Scheduler2 scheduler = this.scheduler;
		int bufferSize = Observable2.BUFFER_SIZE;
		// getClass serves as a null check on the scheduler.
		scheduler.getClass();
		bvnd.a(bufferSize, "bufferSize");
		bvkf observed = new bwav(source, scheduler, bufferSize);
		CallbackObserver observer = new CallbackObserver(onNext, bvnb.e, bvnb.c);
		// Uses the same exception mapping as attachView.
		try {
			observed.e(observer);
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			Exceptions.throwIfFatal(e);
			ErrorReporter6.onError(e);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(e);
			throw npe;
		}
		// The caller stores the returned observer as its subscription.
		return observer;
	}

	private void showNextHint() {
		// Each call moves hintIndex forward by one and recurses past hints it cannot show, so one
		// call skips any run of unusable hints.
		state = STATE_SHOWING_HINT;

		// The first call raises -1 to 0. With the six hints from setListener, the tour ends when
		// the index reaches 6. If setListener never ran, the list is empty and the first call ends
		// the tour at once.
		if (++hintIndex == hints.size()) {
			tourSession.setMigrated(true);
			state = STATE_DONE;
			subscription.dispose();
			// The end card needs a loaded tour. The session flag and the logging below happen
			// regardless.
			if (tourConfig != null) {
				AppTourStep endStep = tourConfig.endStep != null ? tourConfig.endStep : AppTourStep.DEFAULT_INSTANCE;
				bvkf resultSubject = tourViewHolder.buildShowFlow(
						endStep.rendererCase == 138922856 ? (TourCardRenderer) endStep.renderer : TourCardRenderer.DEFAULT_INSTANCE);
				subscription = observeOnScheduler(resultSubject, new TooltipResultHandler(this));
			}

			CommandHandler eventLogger = this.eventLogger;
			// Builds a Command with a PageInfo extension (1 ORed into pageNumber, title
			// FEunplugged_epg) and hands it to the event logger.
			CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();

			PageInfoBuilder pageInfoBuilder = (PageInfoBuilder) PageInfo.DEFAULT_INSTANCE.createBuilder();
			pageInfoBuilder.copyOnWrite();
			PageInfo pageInfo = (PageInfo) pageInfoBuilder.instance;
			pageInfo.pageNumber |= 1;
			pageInfo.title = "FEunplugged_epg";

			PageInfo message = (PageInfo) pageInfoBuilder.build();

			bdhp type = GeneratedMessageLite.checkIsLite(PageInfoExtensions.pageInfoExtension);
			// The extension must belong to Command; otherwise IllegalArgumentException.
			if (type.a != commandBuilder.getDefaultInstanceForType()) {
				throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
			}
			commandBuilder.copyOnWrite();
			Object value = type.c(message);
			Object obj = type.d;
			commandBuilder.a().l(obj, value);

			eventLogger.handle((Command) commandBuilder.build());

			running = false;
			return;
		}

		TooltipKeyContent hint = (TooltipKeyContent) hints.get(hintIndex);

		View view = (View) anchorViews.get(hint.key);
		// A hint is skipped when its anchor is unregistered, has no window token (detached) or is
		// INVISIBLE or GONE.
		if ((view == null) || (view.getWindowToken() == null) || (view.getVisibility() != View.VISIBLE)) {
			showNextHint();
		} else {
			// An anchor with no registered tooltip is skipped as well.
			HintRenderer tooltip = (HintRenderer) anchorCommands.get(hint.key);
			if (tooltip == null) {
				showNextHint();
			} else {
				// The previous flow is disposed first, so only this hint's result stream stays
				// live.
				subscription.dispose();
				bvkf resultSubject = commandRunner.showHint(tooltip, 2, view, false, true);
				subscription = observeOnScheduler(resultSubject, new TooltipResultCallback(this, hint));
			}
		}
	}

	@Override
	public void hideStep(String stepId, View anchorView) {
		if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
			throw new IllegalArgumentException();
		}

		// Removal compares identity, so hiding a stale view leaves a newer registration in place.
		// The tooltip entry is kept either way.
		View view = (View) anchorViews.get(stepId);
		if (view == anchorView) {
			anchorViews.remove(stepId);
		}
	}

	@Override
	public boolean isShowing() {
		return tourSession.isHintSupported();
	}

	@Override
	public boolean isDismissed() {
		// true while a card or hint flow is still subscribed or the tour is marked running.
		return !subscription.isDisposed() || running;
	}

	@Override
	public void setListener(AppTourRenderer tour) {
		this.tourConfig = tour;
		// With hintIndex at -1, the next showNextHint starts at the first hint.
		hintIndex = -1;
		state = STATE_NONE;

		// Collect the tooltips of the tour by their target id.
		for (AppTourStep step : (Iterable<AppTourStep>) tour.steps) {
			// Only HintRenderer steps are registered, keyed by target id. Entries under other ids
			// stay in the map.
			if (step.rendererCase == 102716411) {
				HintRenderer stepShowCommand = step.rendererCase == 102716411 ? (HintRenderer) step.renderer : HintRenderer.DEFAULT_INSTANCE;
				anchorCommands.put(stepShowCommand.targetId, stepShowCommand);
			}
		}

		// The hints below are visited in order: live, home, collect, search, avatar, cast.
		hints.clear();

		// Each of the first three hints carries a command with a PageInfo extension titled for its
		// page; a result of ordinal 1 hands it to the event logger.
		CommandBuilder liveCommandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
		PageInfoBuilder livePageInfoBuilder = (PageInfoBuilder) PageInfo.DEFAULT_INSTANCE.createBuilder();
		livePageInfoBuilder.copyOnWrite();
		PageInfo livePageInfo = (PageInfo) livePageInfoBuilder.instance;
		livePageInfo.pageNumber |= 1;
		livePageInfo.title = "FEunplugged_epg";
		PageInfo liveMessage = (PageInfo) livePageInfoBuilder.build();
		bdhp liveType = GeneratedMessageLite.checkIsLite(PageInfoExtensions.pageInfoExtension);
		if (liveType.a != liveCommandBuilder.getDefaultInstanceForType()) {
			throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
		}
		liveCommandBuilder.copyOnWrite();
		liveCommandBuilder.a().l(liveType.d, liveType.c(liveMessage));
		hints.add(new TooltipKeyContent("LIVE_TAB_HINT_ID", (Command) liveCommandBuilder.build()));

		CommandBuilder homeCommandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
		PageInfoBuilder homePageInfoBuilder = (PageInfoBuilder) PageInfo.DEFAULT_INSTANCE.createBuilder();
		homePageInfoBuilder.copyOnWrite();
		PageInfo homePageInfo = (PageInfo) homePageInfoBuilder.instance;
		homePageInfo.pageNumber |= 1;
		homePageInfo.title = "FEunplugged_home";
		PageInfo homeMessage = (PageInfo) homePageInfoBuilder.build();
		bdhp homeType = GeneratedMessageLite.checkIsLite(PageInfoExtensions.pageInfoExtension);
		if (homeType.a != homeCommandBuilder.getDefaultInstanceForType()) {
			throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
		}
		homeCommandBuilder.copyOnWrite();
		homeCommandBuilder.a().l(homeType.d, homeType.c(homeMessage));
		hints.add(new TooltipKeyContent("HOME_TAB_HINT_ID", (Command) homeCommandBuilder.build()));

		CommandBuilder libraryCommandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
		PageInfoBuilder libraryPageInfoBuilder = (PageInfoBuilder) PageInfo.DEFAULT_INSTANCE.createBuilder();
		libraryPageInfoBuilder.copyOnWrite();
		PageInfo libraryPageInfo = (PageInfo) libraryPageInfoBuilder.instance;
		libraryPageInfo.pageNumber |= 1;
		libraryPageInfo.title = "FEunplugged_library";
		PageInfo libraryMessage = (PageInfo) libraryPageInfoBuilder.build();
		bdhp libraryType = GeneratedMessageLite.checkIsLite(PageInfoExtensions.pageInfoExtension);
		if (libraryType.a != libraryCommandBuilder.getDefaultInstanceForType()) {
			throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
		}
		libraryCommandBuilder.copyOnWrite();
		libraryCommandBuilder.a().l(libraryType.d, libraryType.c(libraryMessage));
		hints.add(new TooltipKeyContent("COLLECT_TAB_HINT_ID", (Command) libraryCommandBuilder.build()));

		// These hints have no command, so a result of ordinal 1 does nothing for them.
		hints.add(new TooltipKeyContent("SEARCH_VIEW_HINT_ID", null));
		hints.add(new TooltipKeyContent("AVATAR_VIEW_HINT_ID", null));
		hints.add(new TooltipKeyContent("CAST_VIEW_HINT_ID", null));
	}

	public final void onStateChanged(TooltipResult state, TooltipKeyContent content) {
		// 0 advances, 1 runs the hint's command, 3 steps back or closes, 4 ends or skips; other
		// ordinals are ignored.
		switch (state.ordinal()) {
			case 0:
				showNextHint();
				break;

			case 4:
				// From the skip card this ends the tour; from any other state it shows the skip
				// card.
				setVisible(this.state == STATE_SKIP);
				break;

			// Run the command attached to the hint, if there is one.
			case 1:
				// A null content gives an empty Optional, so nothing is handled.
				Optional<Command> command = Optional.ofNullable(content).map(hint -> hint.content);
				command.ifPresent(eventLogger::handle);
				break;

			// Steps back one hint unless the tour has already ended.
			case 3:
				if (this.state == STATE_DONE) {
					// After the end card, disposes its flow and hides the interceptor.
					subscription.dispose();
					if (interceptorView != null) {
						interceptorView.setVisibility(View.GONE);
					}
				} else if ((this.state == STATE_SKIP) || (this.state == STATE_NAVIGATING)) {
					// For example, from hintIndex 2 the index drops to 1 and showNextHint brings
					// it back to 2, re-showing that hint. From -1 it stays -1 and the first hint
					// shows.
					hintIndex = Math.max(-1, hintIndex - 1);
					showNextHint();
				} else {
					showNextHint();
				}
				break;
			default:
				break;
			}
	}
}
