/*
 * Dispatches a command on every scroll-position callback of a NestedScrollView. Each call takes
 * the scroll position it is handed and the first child's measured size, divides both by density,
 * attaches them to a target built on the default conversion context, and subscribes to the
 * dispatcher's result with an empty observer. No change check or throttling is applied, so every
 * callback resolves the supplied command afresh.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.lang.ref.WeakReference;

public final class NestedScrollLogger implements bbi
{
    public final ActionHandler2 dispatcher;
    public final ConversionContext conversionContext;
    /**
     * Asked for a fresh command on each callback.
     */
    public final ActionSource2 commandSupplier;
    public final float density;

    public NestedScrollLogger(ActionHandler2 dispatcher, ActionSource2 commandSupplier, ConversionContext conversionContext, float density)
    {
        this.dispatcher = dispatcher;
        this.commandSupplier = commandSupplier;
        this.conversionContext = conversionContext;
        this.density = density;
    }

    /**
     * Uses the scrollX and scrollY arguments rather than re-reading the view. Example: a scrollY
     * of 480 at density 3.0 is sent as y 160.0.
     */
    @Override
    public final void a(NestedScrollView scrollView, int scrollX, int scrollY)
    {
        // Expects at least one child; without one, getChildAt returns null and the measure calls
        // below throw.
        View wrappedContentView = scrollView.getChildAt(0);

        CommandOuterClass$Command command = this.commandSupplier.getCommand();

        PlayerState2Builder offsetBuilder = (PlayerState2Builder) PlayerState2.DEFAULT_INSTANCE.createBuilder();
        offsetBuilder.copyOnWrite();
        PlayerState2 offsetInstance = (PlayerState2) offsetBuilder.instance;
        offsetInstance.bitField0_ |= 1;
        offsetInstance.x_ = (float)scrollX / density;
        offsetBuilder.copyOnWrite();
        offsetInstance = (PlayerState2) offsetBuilder.instance;
        offsetInstance.bitField0_ |= 2;
        offsetInstance.y_ = (float)scrollY / density;
        PlayerState2 offset = (PlayerState2) offsetBuilder.build();

        BoundsRectBuilder boundsBuilder = (BoundsRectBuilder) BoundsRect.DEFAULT_INSTANCE.createBuilder();
        // The int size is widened to float before dividing, so a 1000 px height at density 3.0
        // gives about 333.33, not a truncated 333.
        float contentHeight = wrappedContentView.getMeasuredHeight();
        boundsBuilder.copyOnWrite();
        BoundsRect boundsInstance = (BoundsRect) boundsBuilder.instance;
        boundsInstance.bitField0_ |= 2;
        boundsInstance.height_ = contentHeight / density;
        float contentWidth = wrappedContentView.getMeasuredWidth();
        boundsBuilder.copyOnWrite();
        boundsInstance = (BoundsRect) boundsBuilder.instance;
        boundsInstance.bitField0_ |= 1;
        boundsInstance.width_ = contentWidth / density;
        BoundsRect bounds = (BoundsRect) boundsBuilder.build();

        ConfigurableTargetBuilder targetBuilder = new ConfigurableTargetBuilder();
        // The default context is checked before this logger's own context is cast; the own context
        // supplies only the template node and session.
        ConversionContext defaultContext = ConversionContext.DEFAULT_CONTEXT;
        if (defaultContext == null)
        {
            throw new NullPointerException("Null conversionContext");
        }
        ConversionContextImpl contextImpl = (ConversionContextImpl) this.conversionContext;
        targetBuilder.conversionContext = defaultContext;
        targetBuilder.position = -1;
        targetBuilder.parentPosition = -1;
        targetBuilder.sourceType = 3;
        targetBuilder.parentTarget = null;
        // The view is held weakly, so the target does not by itself keep it reachable.
        targetBuilder.viewRef = new WeakReference<>(scrollView);
        targetBuilder.templateNode = contextImpl.templateNode;
        targetBuilder.session = contextImpl.session;
        // Runs before the entries map is built, so its additions to entriesBuilder reach the
        // target; duplicate keys then keep their last value.
        ViewStateReporter.attachViewState(targetBuilder, scrollView, offset, bounds, density);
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
            // A NullPointerException passes through; other throwables are checked for fatality and
            // reported before being wrapped.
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
}
