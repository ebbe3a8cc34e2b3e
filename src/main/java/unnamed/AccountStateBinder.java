/*
 * Builds its observable in createSource from a named data store: absent entries are dropped, the
 * bytes are parsed into ExpandState, and each state is delivered on the given scheduler.
 * DisposableViewBinder subscribes to that source and calls bindView for each state. bindView then
 * reads CartResponse values from the identity's scoped store, keeps those with header flag bit 2,
 * maps each to its collapse command and dispatches it. The awaitingSignIn flag is the only state
 * kept between calls.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Once an expand state with collapsed false has been seen, later collapsed states send collapse-cart
 * commands from the scoped CartResponse store to the action handler.
 */
public final class AccountStateBinder extends DisposableViewBinder {
    private final IdentityEntityContext identityHandle;
    private final CommandHandlerDispatcher actionHandler;
    /**
     * Set by the first uncollapsed state and never cleared, so each collapsed state after it
     * starts another cart subscription.
     */
    private boolean awaitingSignIn;

    public AccountStateBinder(String path, String storeName, DataStore dataStore, IdentityProvider2 identityProviderObj, IdentityProvider identityProvider, CommandHandlerDispatcher actionHandler, Scheduler2 scheduler) {
        super(path, AccountStateBinder.createSource(storeName, dataStore, scheduler));
        // The identity handle is resolved once, for the identity current at construction, and
        // reused for every later scoped-store lookup.
        this.identityHandle = identityProviderObj.getForIdentity(identityProvider.getIdentity());
        this.actionHandler = actionHandler;
        this.awaitingSignIn = false;
    }

    /**
     * Present stored items are parsed into ExpandState and delivered on the given
     * scheduler.
     */
    private static bvkf createSource(String storeName, DataStore dataStore, Scheduler2 scheduler) {
        bvkj loader = dataStore.get(storeName);

        bvmb predicate = new ItemHasFlagPredicate();
        // Absent lookups are dropped before parsing, because ParseBytesFunction calls get() on the
        // Optional.
        bvzp filtered = new bvzp(loader, predicate);

        Scheduler3 mapper = ErrorReporter6.sourceHook;
        Scheduler3 mapper2 = new ParseBytesFunction();
        bwaq parsed = new bwaq(filtered, mapper2);

        Scheduler3 mapper3 = ErrorReporter6.sourceHook;

        int bufferSize = Observable2.BUFFER_SIZE;
        bvnd.a(bufferSize, "bufferSize");
        // Parsed states are delivered on the given scheduler, with Observable2.BUFFER_SIZE as the
        // buffer size.
        bwav observeOn = new bwav(parsed, scheduler, bufferSize);

        Scheduler3 mapper4 = ErrorReporter6.sourceHook;
        return observeOn;
    }

    @Override
    public final void bindView(View view, Object value, Object message) {
        // cacheName is the binder's bound value and names the scoped store that is read below.
        String cacheName = (String) value;
        ExpandState proto = (ExpandState) message;

        if (!proto.collapsed) {
            this.awaitingSignIn = true;
        } else if (this.awaitingSignIn) {
            ScopedStoreSource source = this.identityHandle.getScopedStore(cacheName);
            ClassToken token = new ClassToken(CartResponse.class);
            ObservableFromClass result = new ObservableFromClass(source, token);

            Scheduler3 mapper = ErrorReporter6.valueHook;
            Predicate2 predicate = new HasCartFlagPredicate();
            ObservableFilter2 filtered = new ObservableFilter2(result, predicate);

            Scheduler3 mapperB = ErrorReporter6.valueHook;
            Scheduler3 mapper2 = new CollapseCartCommandMapper();
            ObservableFromClass mapped = new ObservableFromClass(filtered, mapper2);

            Scheduler3 mapperC = ErrorReporter6.valueHook;
            CommandHandlerDispatcher handler = this.actionHandler;

            // Each collapse-cart command that comes out of the mapping goes to the action handler.
            ValueConsumer consumer = given0 -> handler.dispatch((Command) given0);
            ValueConsumer emptyConsumer = bvnb.d;

            bvvh subscriber = new bvvh(consumer, emptyConsumer);
            bvlt subscribeHook = ErrorReporter6.valueSubscribeHook;

            // A NullPointerException passes through unchanged. Any other non-fatal throwable
            // becomes the cause of a new NullPointerException, so callers of this subscribe only
            // ever see that type.
            try {
                mapped.source.subscribe(new ObserverAdapter(subscriber, mapped.type));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(t);
                throw npe;
            }
        }
    }
}
