/*
 * Subscribes a ComponentRegistryBinder for the registry to the context's player mode subject,
 * which is wrapped together with a PlayerModeSubscription in a bwaq, and returns the
 * ConsumerObserver as the single action. The subscription is made inside createActions, so each
 * call adds another observer on context.playerState.modeSubject.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

public final class StoreSubscriber implements ActionSource {
   public final ComponentRegistry registry;

   public StoreSubscriber(ComponentRegistry registry) {
      this.registry = registry;
   }

   @Override
   public final int getPriority() {
      return 1000;
   }

      @Override
    public final ImmutableList createActions(PlayerStateStreams context) {
        PlayerModeSubscription mapper = new PlayerModeSubscription();
        PlayerModeState playerState = context.playerState;
        bwaq mapped = new bwaq(playerState.modeSubject, mapper);
        Scheduler3 assemblyStep = ErrorReporter6.computationScheduler;
        ComponentRegistryBinder binder = new ComponentRegistryBinder(this.registry);
        ErrorRethrower19 errorHandler = new ErrorRethrower19();
        Action5 action = bvnb.c;
        ConsumerObserver observer = new ConsumerObserver(binder, errorHandler, action);
        // A NullPointerException from subscribing passes through; any other throwable, once
        // Exceptions.throwIfFatal lets it go, is reported to ErrorReporter6.onError and rethrown
        // as the cause of a new NullPointerException.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.fallbackRegistry;
            Scheduler3 scheduler = mapped.b;
            bwap mapSubscriber = new bwap(observer, scheduler);
            mapped.a.i(mapSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException(
                    "Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // The single element is the observer constructed above, so the null scan cannot fail and
        // the list has exactly one entry.
        Object[] items = new Object[] { (Object) observer };
        int length = items.length;
        for (int index = 0; index < length; ++index) {
            if (items[index] == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }

        return (ImmutableList) ImmutableList.copyOf(Arrays.copyOf(items, length));
    }
}
