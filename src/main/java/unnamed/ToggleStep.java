/*
 * Binds the toggler to its target, then returns two actions. One is a completable that runs
 * toggle. The other is a subscription that feeds each Boolean from the presenter's state stream
 * into applyState. Binding happens before either action is built.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

public final class ToggleStep implements ActionSource {
    public final AdToggler toggler;
    public final AdTarget target;
    public final PipPresenter source;

    public ToggleStep(AdToggler toggler, AdTarget target, PipPresenter source) {
        this.toggler = toggler;
        this.target = target;
        this.source = source;
    }

    @Override
    public int getPriority() {
        return 1000;
    }

    @Override
    public ImmutableList createActions(PlayerStateStreams streams) {
        AdToggler toggler = this.toggler;
        toggler.bindTarget(this.target);

        ImmutableList.Builder builder = new ImmutableList.Builder(4);
        builder.add(RunnableCompletables.fromRunnable(toggler::toggle));

        bvkf stateStream = this.source.getStateStream();
        // Each event is cast to Boolean, so any other type throws ClassCastException; stream
        // errors are rethrown by ErrorRethrower19.
        ValueConsumer handler = event -> toggler.applyState((Boolean) event);
        ValueConsumer errHandler = new ErrorRethrower19();
        Action5 onComplete = bvnb.c;
        CallbackObserver subscriber = new CallbackObserver(handler, errHandler, onComplete);
        // A NullPointerException passes through. Other throwables that throwIfFatal lets pass are
        // reported to ErrorReporter6 and rethrown as a NullPointerException whose cause is the
        // original.
        try {
            stateStream.e(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t2) {
            Exceptions.throwIfFatal(t2);
            ErrorReporter6.onError(t2);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t2);
            throw npe;
        }
        // Added after subscribing, so the list order is the toggle completable first and then the
        // subscription.
        builder.add(subscriber);

        builder.forceCopy = true;
        Object[] contents = builder.contents;
        int size = builder.size;
        return size == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(contents, size));
    }
}
