/*
 * Turns scroll-state changes of a NestedScrollView into dispatched commands. State 0 resolves the
 * stop command; any other state resolves the idle command, then in mode 2 passes the context's
 * weakly held tracker to a click target, and optionally copies the raw scroll Y into a shared
 * AtomicInteger. Each dispatch reads the scroll offset and the first child's measured size,
 * divides them by density, attaches them to a target built on the default conversion context, and
 * subscribes to the dispatcher's result with an empty observer.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public final class NestedScrollStateListener implements ScrollStateListener3
{
    /**
     * Supplies the command for state 0; when null, reaching state 0 dispatches nothing.
     */
    public final ActionSource2 commandOnScrollStop;
    /**
     * Resolves each supplied command against the built target.
     */
    public final ActionHandler2 dispatcher;
    /**
     * Cast to ConversionContextImpl wherever it is used; only its template node, session, tracker
     * reference and fallback target are read.
     */
    public final ConversionContext conversionContext;
    /**
     * Pixels per density-independent unit; offsets and sizes sent with commands are divided by it.
     */
    public final float density;
    /**
     * Supplies the command for any non-zero state; if null, only that dispatch is skipped, and the
     * mode and scroll Y steps still run.
     */
    public final ActionSource2 commandOnScrollIdle;
    /**
     * When true, non-zero states store the raw pixel scroll Y into scrollYHolder, an AtomicInteger
     * shared with whoever passed it in.
     */
    public final boolean reportScrollY;
    public final AtomicInteger scrollYHolder;
    /**
     * Only the value 2 enables the tracker hand-off.
     */
    public final int mode;

    public NestedScrollStateListener(
        ActionSource2 commandOnScrollStop,
        ActionHandler2 dispatcher,
        ConversionContext conversionContext,
        float density,
        ActionSource2 commandOnScrollIdle,
        int mode,
        boolean reportScrollY,
        AtomicInteger scrollYHolder)
    {
        this.commandOnScrollStop = commandOnScrollStop;
        this.dispatcher = dispatcher;
        this.conversionContext = conversionContext;
        this.density = density;
        this.commandOnScrollIdle = commandOnScrollIdle;
        this.mode = mode;
        this.reportScrollY = reportScrollY;
        this.scrollYHolder = scrollYHolder;
    }

    @Override
    public final void onStateChanged(View view, int state)
    {

        // Only 0 takes the stop path; any other state value is treated as not stopped.
        if (state == 0)
        {
            if (this.commandOnScrollStop != null)
            {
                // The view must be a NestedScrollView with at least one child, or the cast or the
                // measure calls below throw.
                NestedScrollView scrollView = (NestedScrollView)view;
                View wrappedContentView = scrollView.getChildAt(0);

                ConversionContextImpl contextImpl = (ConversionContextImpl) conversionContext;
                TemplateNode templateNode = contextImpl.templateNode;
                SessionBase session = contextImpl.session;

                CommandOuterClass$Command command = this.commandOnScrollStop.getCommand();

                PlayerState2Builder offsetBuilder = (PlayerState2Builder) PlayerState2.DEFAULT_INSTANCE.createBuilder();
                float offsetX = (float)scrollView.getScrollX() / density;
                // copyOnWrite precedes each write so the builder edits its own instance; bit 1
                // marks x as set, and bit 2 marks y as set.
                offsetBuilder.copyOnWrite();
                PlayerState2 offsetInstance = (PlayerState2) offsetBuilder.instance;
                offsetInstance.bitField0_ |= 1;
                offsetInstance.x_ = offsetX;
                // Example: a scroll Y of 900 px at density 3.0 is sent as 300.0; the x offset is
                // divided the same way.
                float offsetY = (float)scrollView.getScrollY() / density;
                offsetBuilder.copyOnWrite();
                offsetInstance = (PlayerState2) offsetBuilder.instance;
                offsetInstance.bitField0_ |= 2;
                offsetInstance.y_ = offsetY;
                PlayerState2 offset = (PlayerState2) offsetBuilder.build();

                // Bit 2 marks height and bit 1 width. Example: a 720 by 2400 px child at density
                // 2.0 gives width 360.0 and height 1200.0.
                BoundsRectBuilder boundsBuilder = (BoundsRectBuilder) BoundsRect.DEFAULT_INSTANCE.createBuilder();
                float height = (float)wrappedContentView.getMeasuredHeight() / density;
                boundsBuilder.copyOnWrite();
                BoundsRect boundsInstance = (BoundsRect) boundsBuilder.instance;
                boundsInstance.bitField0_ |= 2;
                boundsInstance.height_ = height;
                float width = (float)wrappedContentView.getMeasuredWidth() / density;
                boundsBuilder.copyOnWrite();
                boundsInstance = (BoundsRect) boundsBuilder.instance;
                boundsInstance.bitField0_ |= 1;
                boundsInstance.width_ = width;
                BoundsRect bounds = (BoundsRect) boundsBuilder.build();

                ConfigurableTargetBuilder targetBuilder = new ConfigurableTargetBuilder();
                // The target uses the shared default conversion context and fails fast if it is
                // null; this listener's own context contributes only the template node and
                // session.
                ConversionContext defaultContext = ConversionContext.DEFAULT_CONTEXT;
                if (defaultContext == null)
                {
                    throw new NullPointerException("Null conversionContext");
                }
                targetBuilder.conversionContext = defaultContext;
                // Position and parent position are -1, and there is no parent target.
                targetBuilder.position = -1;
                targetBuilder.parentPosition = -1;
                targetBuilder.sourceType = 3;
                targetBuilder.parentTarget = null;
                // Held weakly, so the built target does not by itself keep the view reachable.
                targetBuilder.viewRef = new WeakReference<>(view);
                targetBuilder.templateNode = templateNode;
                targetBuilder.session = session;
                // Runs before the entries map is built below, so whatever it adds to
                // entriesBuilder reaches the target.
                ViewStateReporter.attachViewState(targetBuilder, view, offset, bounds, density);
                ImmutableMap.Builder entriesBuilder = targetBuilder.entriesBuilder;
                // Duplicate keys keep their last value instead of failing the build.
                targetBuilder.entries = entriesBuilder.buildKeepingLast();

                bvjr completable = dispatcher.resolveCommand(command, targetBuilder.build());
                // Subscribes with an empty observer; failures are rethrown wrapped in a NullPointerException.
                EmptyCompletableObserver observer = new EmptyCompletableObserver();
                try
                {
                    SubscribeHook subscribeHook = ErrorReporter6.onCompletableSubscribe;
                    completable.b(observer);
                }
                catch (NullPointerException e)
                {
                    // A NullPointerException is rethrown as is; any other throwable is checked for
                    // fatality and reported before being wrapped.
                    throw e;
                }
                catch (Throwable e)
                {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    npe.initCause(e);
                    throw npe;
                }
            }
        } else
        {
            // Builds the offset, bounds and target the same way as the stop path, but with the
            // idle command.
            if (this.commandOnScrollIdle != null)
            {
                NestedScrollView scrollView = (NestedScrollView)view;
                View wrappedContentView = scrollView.getChildAt(0);

                ConversionContextImpl contextImpl = (ConversionContextImpl) conversionContext;
                TemplateNode templateNode = contextImpl.templateNode;
                SessionBase session = contextImpl.session;

                CommandOuterClass$Command command = this.commandOnScrollIdle.getCommand();

                PlayerState2Builder offsetBuilder = (PlayerState2Builder) PlayerState2.DEFAULT_INSTANCE.createBuilder();
                float offsetX = (float)scrollView.getScrollX() / density;
                offsetBuilder.copyOnWrite();
                PlayerState2 offsetInstance = (PlayerState2) offsetBuilder.instance;
                offsetInstance.bitField0_ |= 1;
                offsetInstance.x_ = offsetX;
                float offsetY = (float)scrollView.getScrollY() / density;
                offsetBuilder.copyOnWrite();
                offsetInstance = (PlayerState2) offsetBuilder.instance;
                offsetInstance.bitField0_ |= 2;
                offsetInstance.y_ = offsetY;
                PlayerState2 offset = (PlayerState2) offsetBuilder.build();

                BoundsRectBuilder boundsBuilder = (BoundsRectBuilder) BoundsRect.DEFAULT_INSTANCE.createBuilder();
                float height = (float)wrappedContentView.getMeasuredHeight() / density;
                boundsBuilder.copyOnWrite();
                BoundsRect boundsInstance = (BoundsRect) boundsBuilder.instance;
                boundsInstance.bitField0_ |= 2;
                boundsInstance.height_ = height;
                float width = (float)wrappedContentView.getMeasuredWidth() / density;
                boundsBuilder.copyOnWrite();
                boundsInstance = (BoundsRect) boundsBuilder.instance;
                boundsInstance.bitField0_ |= 1;
                boundsInstance.width_ = width;
                BoundsRect bounds = (BoundsRect) boundsBuilder.build();

                ConfigurableTargetBuilder targetBuilder = new ConfigurableTargetBuilder();
                ConversionContext defaultContext = ConversionContext.DEFAULT_CONTEXT;
                if (defaultContext == null)
                {
                    throw new NullPointerException("Null conversionContext");
                }
                targetBuilder.conversionContext = defaultContext;
                targetBuilder.position = -1;
                targetBuilder.parentPosition = -1;
                targetBuilder.sourceType = 3;
                targetBuilder.parentTarget = null;
                targetBuilder.viewRef = new WeakReference<>(view);
                targetBuilder.templateNode = templateNode;
                targetBuilder.session = session;
                ViewStateReporter.attachViewState(targetBuilder, view, offset, bounds, density);
                ImmutableMap.Builder entriesBuilder = targetBuilder.entriesBuilder;
                targetBuilder.entries = entriesBuilder.buildKeepingLast();

                bvjr completable = dispatcher.resolveCommand(command, targetBuilder.build());
                // Subscribes with an empty observer; failures are rethrown wrapped in a NullPointerException.
                EmptyCompletableObserver observer = new EmptyCompletableObserver();
                try
                {
                    SubscribeHook subscribeHook = ErrorReporter6.onCompletableSubscribe;
                    completable.b(observer);
                }
                catch (NullPointerException e)
                {
                    throw e;
                }
                catch (Throwable e)
                {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    npe.initCause(e);
                    throw npe;
                }
            }

            // Runs whether or not an idle command exists; nothing is sent if the tracker reference
            // is absent or its tracker was collected.
            if (this.mode == 2)
            {
                ConversionContextImpl contextImpl = (ConversionContextImpl) conversionContext;
                WeakReference<ScrollConfigProto> trackerHolder = contextImpl.trackerRef;
                ScrollConfigProto tracker = trackerHolder == null ? null : trackerHolder.get();

                TemplateNode templateNode = contextImpl.templateNode;
                // The click target is the template node's factory when a node exists, else the
                // context's fallback target; the cast assumes a TemplateNodeImpl.
                ClickTarget2 mediator = templateNode != null ?
                    ((TemplateNodeImpl)templateNode).factory :
                    contextImpl.fallbackTarget;

                if (mediator != null && tracker != null)
                {
                    mediator.handleClick(tracker, 3);
                }
            }

            if (this.reportScrollY)
            {
                // Stores raw pixels, not the density-divided value sent with commands, so 900 px
                // stays 900.
                this.scrollYHolder.set(view.getScrollY());
            }
        }
    }
}
