/*
 * Turns RecyclerView scroll callbacks into commands. Each callback builds an interaction context
 * from the host's session and elements state, resolves a command through the action handler and
 * subscribes a ResultObserver to the result. The scrollingFlag shared by the two callbacks makes
 * the drag-start command and the idle command fire once per scroll gesture: it flips to true on
 * dragging and back to false on idle. onScrolled fires its command on every scroll step and also
 * forwards the event to the ViewportListener held in viewRef.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

final class ScrollCommandListener extends RecyclerView.OnScrollListener {
    final ConversionContext conversionContext;
    final CommandOuterClass$Command onStopCommand;
    final CommandOuterClass$Command onScrollCommand;
    /**
     * Only mode 2 sends the extra scroll event to the item factory when scrolling comes to rest.
     */
    final int mode;
    final ScrollLogger commandHandler;
    final ActionHandler2 binder;
    final CommandOuterClass$Command onIdleCommand;
    /**
     * Shared flag that pairs a drag start with the idle state that follows; false means no gesture
     * is in progress.
     */
    final AtomicBoolean scrollingFlag;
    final AtomicReference viewRef;

    public ScrollCommandListener(CommandOuterClass$Command onIdleCommand, ActionHandler2 binder, ScrollLogger commandHandler, ConversionContext conversionContext, AtomicReference viewRef, AtomicBoolean scrollingFlag, CommandOuterClass$Command onScrollCommand, int mode, CommandOuterClass$Command onStopCommand) {
        this.onIdleCommand = onIdleCommand;
        this.binder = binder;
        this.commandHandler = commandHandler;
        this.conversionContext = conversionContext;
        this.viewRef = viewRef;
        this.scrollingFlag = scrollingFlag;
        this.onScrollCommand = onScrollCommand;
        this.mode = mode;
        this.onStopCommand = onStopCommand;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView mRecyclerView, int i) {
        ItemFactory listener = null;
        ScrollConfigProto mConfig = null;
        // RecyclerView reports state 0 when idle, 1 while dragging and 2 while settling; settling
        // does nothing here.
        if (i != 0) {
            // The compare-and-set runs before the null check, so the flag becomes true on a drag
            // start even when onStopCommand is null, and the idle branch still resets it later. A
            // second drag report in the same gesture fails the compare-and-set and sends nothing.
            if (i == 1 && this.scrollingFlag.compareAndSet(false, true) && this.onStopCommand != null) {
                ActionHandler2 actionHandler = this.binder;
                ElementContext elementContext = this.commandHandler;
                ConversionContext conversionContext = this.conversionContext;
                String str = ElementsUtil.TAG;
                InteractionContextBuilder interactionBuilder = new InteractionContextBuilder();
                // The context's conversionContext is the shared ConversionContext.DEFAULT. The
                // listener's own conversionContext must be a CollectionHost, since it is cast to
                // read the session and elements state.
                ConversionContext c = ConversionContext.DEFAULT;
                if (c == null) {
                    throw new NullPointerException("Null conversionContext");
                }
                ConversionContext conversionContext2 = c;
                CollectionHost collectionHost = (CollectionHost) conversionContext;
                SessionBase sessionBase = collectionHost.session;
                ElementsState elementsState = collectionHost.elementsState;
                interactionBuilder.conversionContext = conversionContext2;
                // Item and section indexes are -1 and no element is set, so the context points at
                // no single item. The view is held only through a WeakReference.
                interactionBuilder.itemIndex = -1;
                interactionBuilder.sectionIndex = -1;
                interactionBuilder.triggerType = 3;
                interactionBuilder.element = null;
                interactionBuilder.viewRef = new WeakReference(mRecyclerView);
                interactionBuilder.elementsState = elementsState;
                interactionBuilder.session = sessionBase;
                // The ScrollLogger fills the builder's extras before extrasMap is built from them,
                // so this call must come before ExtrasMaps.create.
                elementContext.populate(interactionBuilder);
                ExtrasBuilder extras = interactionBuilder.extras;
                interactionBuilder.extrasMap = ExtrasMaps.create(extras.entries, extras.size, extras);
                // The command and the built context go to the action handler, and the returned
                // object is subscribed with a fresh ResultObserver.
                bvjr mRequestObservableA = actionHandler.resolveCommand(this.onStopCommand, interactionBuilder.build());
                ResultObserver resultObserverSubscribeWith = new ResultObserver();
                // A NullPointerException passes through unchanged. Other throwables are rethrown
                // if fatal; otherwise they are reported through ErrorReporter6 and rethrown wrapped in
                // a NullPointerException that carries the cause.
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    mRequestObservableA.subscribe(resultObserverSubscribeWith);
                    return;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
            }
            return;
        }
        // Idle acts only when a drag had set the flag. Reaching idle after settling without a
        // prior drag sends nothing.
        if (this.scrollingFlag.compareAndSet(true, false)) {
            if (this.onScrollCommand != null) {
                ActionHandler2 actionHandler2 = this.binder;
                ElementContext elementContext2 = this.commandHandler;
                ConversionContext conversionContext3 = this.conversionContext;
                String str2 = ElementsUtil.TAG;
                InteractionContextBuilder interactionBuilder2 = new InteractionContextBuilder();
                ConversionContext c2 = ConversionContext.DEFAULT;
                if (c2 == null) {
                    throw new NullPointerException("Null conversionContext");
                }
                ConversionContext conversionContext4 = c2;
                CollectionHost collectionHost2 = (CollectionHost) conversionContext3;
                SessionBase sessionBase2 = collectionHost2.session;
                ElementsState elementsState2 = collectionHost2.elementsState;
                interactionBuilder2.conversionContext = conversionContext4;
                interactionBuilder2.itemIndex = -1;
                interactionBuilder2.sectionIndex = -1;
                interactionBuilder2.triggerType = 3;
                interactionBuilder2.element = null;
                interactionBuilder2.viewRef = new WeakReference(mRecyclerView);
                interactionBuilder2.elementsState = elementsState2;
                interactionBuilder2.session = sessionBase2;
                elementContext2.populate(interactionBuilder2);
                ExtrasBuilder extras2 = interactionBuilder2.extras;
                interactionBuilder2.extrasMap = ExtrasMaps.create(extras2.entries, extras2.size, extras2);
                bvjr mRequestObservableA2 = actionHandler2.resolveCommand(this.onScrollCommand, interactionBuilder2.build());
                ResultObserver resultObserverSubscribeWith2 = new ResultObserver();
                try {
                    SubscribeHook hook2 = ErrorReporter6.subscribeHook;
                    mRequestObservableA2.subscribe(resultObserverSubscribeWith2);
                } catch (NullPointerException e2) {
                    throw e2;
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    ErrorReporter6.onError(th2);
                    NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    nullPointerException2.initCause(th2);
                    throw nullPointerException2;
                }
            }
            // In mode 2 the scroll config is read from a weak reference that may already be
            // cleared. The item factory comes from the elements state when one exists, otherwise
            // from the host, and the event with code 3 is sent only when both the factory and the
            // config are non-null.
            if (this.mode == 2) {
                ConversionContext conversionContext5 = this.conversionContext;
                String str3 = ElementsUtil.TAG;
                CollectionHost collectionHost3 = (CollectionHost) conversionContext5;
                WeakReference weakReference = collectionHost3.scrollConfigRef;
                if (weakReference != null) {
                    mConfig = (ScrollConfigProto) weakReference.get();
                }
                if (collectionHost3.elementsState != null) {
                    // The elements state must be an ElementsStateImpl here, or the cast throws
                    // ClassCastException.
                    listener = ((ElementsStateImpl) collectionHost3.elementsState).itemFactory;
                } else if (collectionHost3.itemFactory != null) {
                    listener = collectionHost3.itemFactory;
                }
                if (listener != null && mConfig != null) {
                    listener.onScrollEvent(mConfig, 3);
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView mRecyclerView, int i, int i2) {
        // onScrolled runs on every scroll step, so the command in onIdleCommand is resolved once
        // per step rather than once per gesture.
        if (this.onIdleCommand != null) {
            ActionHandler2 actionHandler = this.binder;
            ElementContext elementContext = this.commandHandler;
            ConversionContext conversionContext = this.conversionContext;
            String str = ElementsUtil.TAG;
            InteractionContextBuilder interactionBuilder = new InteractionContextBuilder();
            ConversionContext c = ConversionContext.DEFAULT;
            if (c == null) {
                throw new NullPointerException("Null conversionContext");
            }
            ConversionContext conversionContext2 = c;
            CollectionHost collectionHost = (CollectionHost) conversionContext;
            interactionBuilder.conversionContext = conversionContext2;
            interactionBuilder.itemIndex = -1;
            interactionBuilder.sectionIndex = -1;
            interactionBuilder.triggerType = 3;
            interactionBuilder.element = null;
            interactionBuilder.viewRef = new WeakReference(mRecyclerView);
            interactionBuilder.elementsState = collectionHost.elementsState;
            interactionBuilder.session = collectionHost.session;
            elementContext.populate(interactionBuilder);
            ExtrasBuilder extras = interactionBuilder.extras;
            interactionBuilder.extrasMap = ExtrasMaps.create(extras.entries, extras.size, extras);
            bvjr mRequestObservableA = actionHandler.resolveCommand(this.onIdleCommand, interactionBuilder.build());
            ResultObserver resultObserverSubscribeWith = new ResultObserver();
            try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                mRequestObservableA.subscribe(resultObserverSubscribeWith);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
        }
        // When viewRef is null or holds nothing, the viewport notification is skipped; otherwise
        // its content must be a ViewportListener.
        if (this.viewRef != null && this.viewRef.get() != null) {
            ((ViewportListener) this.viewRef.get()).onViewScrolled(mRecyclerView);
        }
    }
}
