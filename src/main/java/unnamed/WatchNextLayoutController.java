/*
 * Controls a lightweight player overlay layout in the in-player slot by editing an AdState and
 * publishing snapshots through an AdStateUpdater. onResume marks the state skippable and active,
 * publishes it, applies the watch-next response at once or through ModelReadyTaskForWatchNext, and
 * reports the start. The response decides whether the progress text shows ad choices. skip and
 * release clear pending state and publish; skip also sets the flag that blocks late responses and
 * notifies the listener.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * The only slot metadata read is the DeprecatedFutureWrapper value, the watch-next model future.
 */
@LayoutRegistration(
        extensions = {DeprecatedFutureWrapper.class},
        layoutType = LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY_LIGHTWEIGHT,
        slotType = AdSlotType.SLOT_TYPE_IN_PLAYER
)
public final class WatchNextLayoutController implements LayoutController {

    private final AdEventListener listener;
    private final Executor executor;
    private final AdStateUpdater stateUpdater;
    private final AbstractAdSlot layoutContext;
    private final AdLayout layoutState;
    // Public so ModelReadyTaskForWatchNext can read it after completion.
    public final ListenableFuture modelFuture;
    // Set to true only by skip; blocks watch-next updates that arrive later.
    public boolean skipped;
    // Last overlay renderer seen, overwritten on each response, with null when the submenu tag
    // does not match.
    private AdOverlayRenderer adRenderer;
    private final AdState state;

    public WatchNextLayoutController(AdEventListener adEventListener, Executor executor,
                                     AdStateUpdater adStateUpdater, AbstractAdSlot adSlot, AdLayout adLayout) {
        adEventListener.getClass();
        this.listener = adEventListener;
        executor.getClass();
        this.executor = executor;
        this.stateUpdater = adStateUpdater;
        this.layoutContext = adSlot;
        adLayout.getClass();
        this.layoutState = adLayout;
        this.modelFuture = (ListenableFuture) adSlot.getClientMetadata().getValueFor(DeprecatedFutureWrapper.class);
        this.state = AdStates.create();
    }

    @Override
    public final void skip(int displayTimeMs) {
        // The flag is set before publishing so a pending model task skips its update.
        this.skipped = true;
        AdState adState = this.state;
        // Pending changes are cleared and the result published before the listener hears of the
        // skip.
        adState.clearPending();
        stateUpdater.publish(adState.snapshot());
        listener.onAdSkipped(layoutContext, layoutState, displayTimeMs);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
        AdState adState;
        // Sets a skippable skip state, marks the state active and ORs 1 into its flags, then
        // publishes before any watch-next result is applied.
        AdStateSkippable adStateSkippable = new AdStateSkippable(true);
        adState = this.state;
        AdStateImpl adStateImpl = ((AdStateImpl) adState);
        adStateImpl.skipState = adStateSkippable;
        adStateImpl.active = true;
        adStateImpl.flags |= 1;
        stateUpdater.publish(adState.snapshot());
        ListenableFuture listenableFuture = this.modelFuture;
        // A pending model is applied by ModelReadyTaskForWatchNext on executor after completion; a
        // done model is applied now unless skipped, and a failed or interrupted get counts as no
        // response.
        if (!listenableFuture.isDone()) {
            modelFuture.addListener(new ModelReadyTaskForWatchNext(this), executor);
        } else if (!skipped) {
            WatchNextResponseModel result;
            try {
                result = (WatchNextResponseModel) listenableFuture.get();
            } catch (ExecutionException|InterruptedException exception) {
                result = null;
            }
            if (result != null) {
                applyWatchNextResponse(result);
            }
        }
        listener.onAdStarted(layoutContext, layoutState);
    }

    @Override
    public final AdLayout getLayoutState() {
        throw null;
    }

    @Override
    public final void release() {
        AdState adState = state;
        adState.clearPending();
        stateUpdater.publish(adState.snapshot());
    }

    protected final void applyWatchNextResponse(WatchNextResponseModel responseModel) {
        WatchNextRequest watchNextRequest = responseModel.response;
        AdOverlayRenderer adOverlayRenderer = null;
        SubmenuData submenuData = watchNextRequest.submenu;
        // The renderer is taken only when the submenu (default if null) has tag 62960614.
        if ((submenuData == null ? SubmenuData.DEFAULT_INSTANCE : submenuData).tag == 62960614) {
            submenuData = watchNextRequest.submenu;
            if (submenuData == null) {
                submenuData = SubmenuData.DEFAULT_INSTANCE;
            }
            if (submenuData.tag == 62960614) {
                adOverlayRenderer = (AdOverlayRenderer) submenuData.payload;
            } else {
                adOverlayRenderer = AdOverlayRenderer.DEFAULT_INSTANCE;
            }
        }

        adRenderer = adOverlayRenderer;
        if (adOverlayRenderer != null) {
            AdState adState = state;
            // showAdChoices follows flag bit 0x4000 of the renderer.
            boolean showAdChoices = (adOverlayRenderer.flags & 0x4000) != 0;
            AdStateImpl adStateImpl = (AdStateImpl) adState;
            AdProgressTextStateBase adProgressTextState = adStateImpl.progressTextState;
            // progressTextState must already be set; otherwise this throws IllegalStateException.
            if (adProgressTextState == null) {
                throw new IllegalStateException("Property \"adProgressTextState\" has not been set");
            }
            AdProgressTextState adProgressTextState1 = (AdProgressTextState) adProgressTextState;
            // Rebuilds the progress text keeping remaining time and ad count and replacing
            // showAdChoices; e.g. 5000 ms remaining with bit 0x4000 set gives 5000 ms and
            // showAdChoices true.
            AdProgressTextStateBuilder adProgressTextStateBuilder = new AdProgressTextStateBuilder();
            adProgressTextStateBuilder.timeRemainingMillis = -1;
            adProgressTextStateBuilder.showAdChoices = false;
            adProgressTextStateBuilder.initBits = 3;
            adProgressTextStateBuilder.adCountMetadata = AdCountMetadata.EMPTY;
            adProgressTextStateBuilder.timeRemainingMillis = adProgressTextState1.timeRemainingMillis;
            adProgressTextStateBuilder.adCountMetadata = adProgressTextState1.adCountMetadata;
            adProgressTextStateBuilder.showAdChoices = showAdChoices;
            adProgressTextStateBuilder.initBits = 3;
            adStateImpl.progressTextState = adProgressTextStateBuilder.build();
            // Only a matching renderer leads to a publish; a non-matching response changes
            // adRenderer but publishes nothing.
            stateUpdater.publish(adState.snapshot());
        }
    }
}
