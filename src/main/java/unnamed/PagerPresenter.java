/*
 * Drives a tab host and ViewPager2 pair. It wires the host to the pager, dims the tab strip while
 * the highlight store's current key is non-empty, and shows tooltip hints for the current tab.
 * attachSubscription follows window attachment through AttachStateListener4, and pageSubscription
 * holds the hint chain started in updateCurrentPage. Hints start only after a page selection
 * registers LayoutChangeListener6, which sets attachedToLayout. In the hint chain, a SHOWN result
 * calls stateHandler with true, HiddenStateRunnable calls it with false, and each CONTINUED result
 * clicks the next tab.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class PagerPresenter extends DefaultPageChangeListener implements PageIndexListener {
    /**
     * Read by PageLoadCheckRunnable and PageFrameListProvider; starts as EmptyList.
     */
    public List pages;
    public final ClientSettingsStore pageTracker;
    public final Scheduler2 scheduler;
    public final TooltipStepQueue visibilityTracker;
    public final PagerTabHost pageView;
    private final TooltipStepPresenter pageSource;
    private final HighlightStore pageLoader;
    /**
     * Set by LayoutChangeListener6; while it is false, updateCurrentPage never starts a hint.
     */
    public boolean attachedToLayout;
    /**
     * Receives true on a SHOWN hint result and false from HiddenStateRunnable; it defaults to
     * IgnoreBooleanFunction.
     */
    public Function2 stateHandler;
    /**
     * The live hint chain; updateCurrentPage checks isDisposed on it, and the next-tab and dispose
     * helpers end it.
     */
    public Disposable pageSubscription;
    public Disposable attachSubscription;
    /**
     * Its observable's selected flag stops further PageLoadCheckRunnable scheduling once
     * PageLoadCheckRunnable sets it.
     */
    public final ObserverEntry stateHolder;

    public PagerPresenter(final ViewPager2 viewPager2, final PagerTabHost pageView, final Scheduler2 scheduler, final TooltipStepPresenter pageSource, final ClientSettingsStore pageTracker, final HighlightStore pageLoader, final TooltipStepQueue visibilityTracker) {
        this.pageView = pageView;
        this.scheduler = scheduler;
        this.pageSource = pageSource;
        this.pageTracker = pageTracker;
        this.pageLoader = pageLoader;
        this.visibilityTracker = visibilityTracker;
        // Both subscription fields start with this one EmptyDisposable, so dispose and isDisposed
        // can be called before anything subscribes.
        EmptyDisposable attachSubscription = EmptyDisposable.INSTANCE;
        this.attachSubscription = (Disposable) attachSubscription;
        this.pageView.setViewPager(viewPager2);
        // The presenter receives scroll-state callbacks and tab selections, which reach
        // onPageIndexSelected.
        this.pageView.scrollListener = (DefaultPageChangeListener)this;
        this.pageView.setTabSelectedListener(this);
        this.pageView.centerTabs = true;
        this.pageView.tabStyleIndex = 2131166814;
        this.pageView.tabLayoutResId = 2131624782;
        this.pageView.tabTitleId = 2131429924;
        this.pageView.tabStrip.titleId = 2131429924;
        // The indicator offset and height are set to zero, then invalidate redraws the strip with
        // them.
        this.pageView.tabStrip.indicatorBottomOffset = 0;
        this.pageView.tabStrip.indicatorHeight = 0;
        this.pageView.tabStrip.invalidate();
        this.pageView.addOnAttachStateChangeListener((View.OnAttachStateChangeListener)new AttachStateListener4((PagerPresenter)this));
        // A view that is already attached gets no attach callback for a listener added now, so
        // subscribe runs here instead.
        if (this.pageView.isAttachedToWindow()) {
            this.subscribe();
        }
        // subscribe above uses only pageView, pageLoader and attachSubscription, so these later
        // assignments don't affect it.
        this.pageSubscription = (Disposable) attachSubscription;
        this.stateHandler = new IgnoreBooleanFunction();
        this.stateHolder = new ObserverEntry((ObservableSelection)new ObservableSelection(), (NoOpObserver)new NoOpObserver());
        this.pages = EmptyList.INSTANCE;
    }

    /**
     * Example: an empty key gives alpha 1.0, and "x" gives 0.2; a null key throws.
     */
    static final Unit applyTitleAlpha(final PagerPresenter pagerPresenter, final String s) {
        final View tabStrip = pagerPresenter.pageView.getTabStrip();
        tabStrip.setAlpha(s.length() == 0 ? 1.0f : 0.2f);
        return Unit.INSTANCE;
    }

    @Override
    public final void onPageSelected(final int n) {
    }

    /**
     * Every scroll-state change re-evaluates the hint, then schedules a page load check until
     * stateHolder is selected.
     */
    @Override
    public final void onPageScrollStateChanged(final int n) {
        this.updateCurrentPage();
        if (!this.stateHolder.observable.selected) {
            this.scheduler.schedule(new PageLoadCheckRunnable((PagerPresenter)this));
        }
    }

    @Override
    public final void onPageScrolled(final int n, final float n2, final int n3) {
    }

    /**
     * Replaces any earlier key subscription. Disposing first keeps two observers from both setting
     * the tab strip alpha.
     */
    public final void subscribe() {
        this.attachSubscription.dispose();
        final bvkf subscribeActual = this.pageLoader.observeCurrentKey();

        final TitleAlphaUpdater obj =  new TitleAlphaUpdater(this);
        final TitleAlphaConsumer onNext = new TitleAlphaConsumer(obj);

        final CallbackObserver subscriber = new CallbackObserver(onNext, bvnb.e, bvnb.c);
        // A NullPointerException passes through unchanged. Any other non-fatal throwable is
        // reported to ErrorReporter6 and rethrown as the cause of a new NullPointerException.
        try {
            final SubscribeHook subscribeHook = ErrorReporter6.onObservableSubscribe;
            subscribeActual.e(subscriber);
        } catch (final NullPointerException ex) {
            throw ex;
        }
        catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException ex2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                ex2.initCause(t);
            throw ex2;
        }
        final CallbackObserver attachSubscription = subscriber;
        // Assigned only after subscribing succeeds; if it throws, the field keeps the
        // already-disposed earlier subscription.
        this.attachSubscription = (Disposable) attachSubscription;
    }

    public final void updateCurrentPage() {
        final PagerTabHost pageView = this.pageView;
        final ViewPager2 viewPager = pageView.viewPager;
        HintRenderer tooltipSpec = null;
        if (viewPager != null) {
            final int currentItem = viewPager.getCurrentItem();
            final int fallbackItem = Integer.MIN_VALUE;
            // Skips the lookup when the current item is Integer.MIN_VALUE or the tab list is empty.
            if (currentItem != Integer.MIN_VALUE) {
                pageView.tabSource.getItems();
                if (!pageView.tabSource.getItems().isEmpty()) {
                    final List items = pageView.tabSource.getItems();
                    final ViewPager2 obj = pageView.viewPager;
                    // Requires the pager's current item to be a valid index into the tab source
                    // items.
                    tooltipSpec = ((SlidingTabInfoBase) items.get((obj != null) ? obj.getCurrentItem() : fallbackItem)).getHintRenderer();
                }
            }
        }
        // Acts only after the layout listener set attachedToLayout and when shouldShowHint rejects
        // the spec. While the previous hint subscription is still live, the hint is dismissed and
        // nothing subscribes.
        if (tooltipSpec != null && this.attachedToLayout && !TooltipHintUtil.shouldShowHint(tooltipSpec, this.pageTracker)) {
            if (!this.pageSubscription.isDisposed()) {
                this.pageSource.dismissHint(tooltipSpec);
                return;
            }
            // The chain delivers results on the scheduler. SHOWN calls stateHandler with true,
            // HiddenStateRunnable is added through ErrorTapObservable, and only CONTINUED results
            // pass to NextPageConsumer, which clicks the next tab.
            final bvkf hintSource = this.pageSource.showHint(tooltipSpec, 1, pageView, true, true);

            final Scheduler2 scheduler = this.scheduler;
            final int buffer = Observable2.BUFFER_SIZE;
            bvnd.a(buffer, "bufferSize");

            final bwav observeOnObservable = new bwav(hintSource, scheduler, buffer);

            final Scheduler3 assemblyHook = ErrorReporter6.scheduler;
            final ShownStateHandler shownStateHandler = new ShownStateHandler(this);
            final ShownStateConsumer onNext = new ShownStateConsumer(shownStateHandler);

            final TapObservable tapObservable = new TapObservable(observeOnObservable,  onNext, bvnb.d, bvnb.c);
            final Scheduler3 tapAssemblyHook = ErrorReporter6.scheduler;
            final HiddenStateRunnable onError = new HiddenStateRunnable(this);

            final ErrorTapObservable tapObservable2 = new ErrorTapObservable(tapObservable, onError);
            final Scheduler3 finallyAssemblyHook = ErrorReporter6.scheduler;
            final ContinuedPredicate predicate = new ContinuedPredicate();

            final bvzp filterObservable = new bvzp(tapObservable2, predicate);
            final Scheduler3 filterAssemblyHook = ErrorReporter6.scheduler;

            final NextPageFunction nextPageFunction = new NextPageFunction(this);
            final NextPageConsumer onNext2 = new NextPageConsumer(nextPageFunction);
            final CallbackObserver subscriber = new CallbackObserver(onNext2, bvnb.e, bvnb.c);

            // The error handling is the same as in subscribe.
            try {
                final SubscribeHook subscribeHook = ErrorReporter6.onObservableSubscribe;
                final bvmb source = filterObservable.b;

                final bvzo observer = new bvzo(subscriber, source);
                filterObservable.a.i(observer);
            } catch(final NullPointerException ex) {
                throw ex;
            }
            catch(Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException ex3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                ex3.initCause(t);
                throw ex3;
            }
            // Stored only after subscribing succeeds, so the next call's isDisposed check sees
            // this live chain.
            this.pageSubscription = (Disposable) subscriber;
        } else if (tooltipSpec == null) {
            this.pageSubscription.dispose();
        }
    }

    /**
     * Each selection adds a new LayoutChangeListener6. Each listener removes itself only after a
     * layout under 200 dp, so several can be pending when selections arrive first.
     */
    @Override
    public final void onPageIndexSelected(final int n) {
        final LayoutChangeListener6 onLayoutChangeListener = new LayoutChangeListener6((PagerPresenter)this);
        this.pageView.addOnLayoutChangeListener((View.OnLayoutChangeListener)onLayoutChangeListener);
    }
}
