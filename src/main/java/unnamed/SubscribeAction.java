/*
 * Reacts to a BellFollowKey by subscribing a ButtonStateUpdater to the presenter's follow-state
 * stream mapped through PresentFourPredicate, so the button tracks whether the follow state is 4.
 * The observer goes into the presenter's DisposableBag, which ties its lifetime to the bag. When
 * bit 2048 of the model's bit field is set, the subscription is made only if the model's command
 * yields a menu renderer. When the bit is clear, it is made unconditionally.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class SubscribeAction implements ValueConsumer {
    public final SportsBellPresenter owner;

    public SubscribeAction(SportsBellPresenter sportsBellPresenter) {
        this.owner = sportsBellPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ((BellFollowKey) obj).getClass();
        // The incoming key is used only for the null and type check above; its contents do not
        // affect the subscription.
        UnpluggedBellFollowEntityData unpluggedBellFollowEntityData = this.owner.model;
        if ((unpluggedBellFollowEntityData.bitField0 & 2048) != 0) {
            MessageLite menuRenderer;
            if ((unpluggedBellFollowEntityData.bitField0 & 2048) != 0) {
                // A null command falls back to Command.defaultInstance before the menu renderer is
                // looked up, and a null renderer skips subscribing entirely.
                Command command = unpluggedBellFollowEntityData.command;
                if (command == null) {
                    command = Command.defaultInstance;
                }
                menuRenderer = RendererUtils.getMenuRenderer(command);
            } else {
                menuRenderer = null;
            }
            if (menuRenderer != null) {
                // Subscribe the button updater to the mapped follow-state stream
                DisposableBag disposableBag = this.owner.disposables;
                bvkq stream = this.owner.buildStream();
                MapObservable map = new MapObservable(stream, new PresentFourPredicate());
                Scheduler3 assemblyHook = ErrorReporter6.defaultScheduler;
                // The true argument is the reverse flag that ButtonStateUpdater forwards to
                // StateView.setDisplay.
                ButtonStateUpdater updater = new ButtonStateUpdater(this.owner, true);
                ValueConsumer errorConsumer = bvnb.e;
                SubscribeObserver observer = new SubscribeObserver(updater, errorConsumer);
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                try {
                    // Each stream value passes through the mapper in MapObserver and becomes a
                    // Boolean before reaching the updater. A NullPointerException is rethrown as
                    // is. Other non-fatal throwables are wrapped in a new NullPointerException
                    // with the original as its cause.
                    map.source.subscribe(new MapObserver(observer, map.mapper));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(th);
                    throw npe;
                }
                // The observer is added only after subscribe returns normally, so a failed
                // subscription leaves nothing in the bag.
                disposableBag.add(observer);
            }
        } else {
            // Without bit 2048 the same subscription is built with no menu-renderer check.
            DisposableBag disposableBag = this.owner.disposables;
            bvkq stream = this.owner.buildStream();
            MapObservable map = new MapObservable(stream, new PresentFourPredicate());
            Scheduler3 assemblyHook = ErrorReporter6.defaultScheduler;
            ButtonStateUpdater updater = new ButtonStateUpdater(this.owner, true);
            ValueConsumer errorConsumer = bvnb.e;
            SubscribeObserver observer = new SubscribeObserver(updater, errorConsumer);
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            try {
                map.source.subscribe(new MapObserver(observer, map.mapper));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(th);
                throw npe;
            }
            disposableBag.add(observer);
        }
    }
}
