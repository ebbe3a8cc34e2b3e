/*
 * Subscribes a ConsumerObserver to the loader that the HighlightStore hands out and returns that
 * observer as a one-element action list. The observer's value consumer is a FullscreenFlagSetter
 * built on the activity given to the constructor. Each createActions call subscribes a new
 * observer.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import android.app.Activity;

public final class ActivitySubscriber implements ActionSource {
   public final HighlightStore source;
   public final Activity activity;

   public ActivitySubscriber(HighlightStore source, Activity activity) {
      this.source = source;
      this.activity = activity;
   }

   @Override
   public final int getPriority() {
      return 1000;
   }

      @Override
    public final ImmutableList createActions(PlayerStateStreams context) {
        HighlightStore store = this.source;

        bvkf loader = store.getLoader();
        FullscreenFlagSetter flagSetter = new FullscreenFlagSetter(this.activity);
        ErrorRethrower19 errorHandler = new ErrorRethrower19();
        Action5 action = bvnb.c;

        ConsumerObserver observer = new ConsumerObserver(flagSetter, errorHandler, action);

        try {
            SubscribeHook subscribeHook = ErrorReporter6.fallbackRegistry;

            // A NullPointerException from subscribing propagates unchanged; any other throwable is
            // first checked by Exceptions.throwIfFatal, then passed to ErrorReporter6.onError and
            // rethrown as the cause of a new NullPointerException, so callers see only that type.
            loader.e(observer);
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

        // The array holds just the observer, which comes from a constructor call and so is never
        // null; the scan passes and the list has one entry.
        Object[] items = new Object[] { observer };

        int length = items.length;
        for (int index = 0; index < length; ++index) {
            if (items[index] == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }

        return (ImmutableList) ImmutableList.copyOf(Arrays.copyOf(items, length));
    }
}
