/*
 * Builds settle animations that move a panel value, used as a height or a translation by the
 * visibility animators, from one integer to another, and holds the latest offset and height that
 * OffsetConsumer and HeightConsumer write back. createSettleAnimator only returns an observable.
 * For a real change it drives a ValueAnimator whose values flow into a subject and are combined,
 * through ClampedOffsetCombiner, with a threshold stream and the fling stream. The animators read
 * the layout bounds, state manager and state calculator through this owner.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the animations that move the panel between different heights.
 */
public final class EngagementPanelAnimationController {
    public static final Callback NO_OP_CALLBACK = new NoOpRunCallback();
    public final Context context;
    public final PanelHost layoutBounds;
    /**
     * The platform's short animation duration in milliseconds, fixed at construction.
     */
    public final int shortAnimTime;
    private final FlingStateStream sizeSource;
    public final PanelStateViewModel stateManager;
    public final PanelStateCalculator gestureHandler;
    private final bwjr heightSubject;
    /**
     * Written by OffsetConsumer and read by AnchoredTransitionAnimator.fadeOut as the start of its
     * hide animation.
     */
    public int currentOffset;
    /**
     * Written by HeightConsumer and read by PanelTransitionAnimator.fadeOut as its start value.
     */
    public int currentHeight;

    public EngagementPanelAnimationController(
            Context context,
            PanelHost layoutBounds,
            FlingStateStream sizeSource,
            PanelStateViewModel stateManager,
            PanelStateCalculator gestureHandler) {
        this.context = context;
        this.shortAnimTime = context
                .getResources()
                .getInteger(android.R.integer.config_shortAnimTime);
        this.layoutBounds = layoutBounds;
        this.sizeSource = sizeSource;
        this.stateManager = stateManager;
        this.gestureHandler = gestureHandler;
        this.heightSubject = new bwjr(Boolean.FALSE);

        ProcessorWrapper heightSource = new ProcessorWrapper(heightSubject);
        ModuloObservable distinctHeights = new ModuloObservable(heightSource, bvnb.a);
        int bufferSize = Observable2.BUFFER_SIZE;
        bvnd.a(bufferSize, "bufferSize");
        AtomicReference reference = new AtomicReference<>();
        PublishSource publishSource = new PublishSource(reference, bufferSize);
        PublishedObservable published =
                new PublishedObservable(publishSource, distinctHeights, reference, bufferSize);
        new SharedSourceObservable(published.source, published.bufferSize);
    }

    public Observable2 createSettleAnimator(
            int from,
            int to,
            long duration,
            Observable2 threshold,
            Callback callback) {
        Observable2 result;
        // When start and end match, no animator is made: an empty observable runs the callback
        // after it terminates, so callers still get completion.
        if (from == to) {
            Action5 afterTerminate = () -> callback.run();
            DoOnEachObservable completion =
                    new DoOnEachObservable(
                            ObservableConstants.EMPTY,
                            bvnb.d,
                            bvnb.d,
                            bvnb.c,
                            afterTerminate);
            result = new TerminalObservable(completion);
        } else {
            bwjr endSubject = new bwjr();
            // The update listener pushes each animated integer into endSubject, and the completion
            // listener receives both endSubject and the callback.
            ValueAnimator anim = ValueAnimator.ofInt(from, to);
            anim.setDuration(duration);
            anim.setInterpolator(Interpolators.INTERPOLATOR);
            anim.addUpdateListener(new IntegerAnimatorUpdateListener(endSubject));
            anim.addListener(new AnimatorCompletionListener(endSubject, callback));
            Function3Adapter combiner = new Function3Adapter(new ClampedOffsetCombiner(this));
            PublisherSource[] sources = {threshold, sizeSource.flingStream};
            CombinedObserverCombiner combined =
                    new CombinedObserverCombiner(endSubject, sources, combiner);
            // The animator is not started here; AnimatorStartConsumer starts it when the returned
            // observable invokes that consumer.
            result = new OnSubscribeObservable(combined, new AnimatorStartConsumer(anim));
        }
        return result;
    }
}
