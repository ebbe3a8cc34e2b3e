/*
 * Decides, from the current view mode and a primary flag, whether to pass a pair of flags to the
 * current playback listener, which the supplier yields as an Optional that may be empty.
 */
package unnamed;

import com.google.common.base.Supplier;

import j$.util.Optional;

/**
 * Passes flag changes to the current {@link PlaybackListener4}, if there is one,
 * when the view mode calls for it.
 */
public final class ModalityFlagDispatcher {

    public final Supplier listenerSupplier;
    public final PlaybackModality config;
    public final FeedGroup logger;
    public final DisposableBag disposables;

    public ModalityFlagDispatcher(Supplier listenerSupplier, PlaybackModality config,
                              FeedGroup logger) {
        this.listenerSupplier = listenerSupplier;
        this.config = config;
        this.logger = logger;
        this.disposables = new DisposableBag(0);
    }

    public final void dispatchState(boolean primaryFlag, boolean secondaryFlag) {
        int mode = config.viewMode;
        // == binds tighter than !=, so this reads mode 1, or (mode is 2) != primaryFlag: mode 0
        // with primaryFlag true dispatches, mode 2 with primaryFlag true does not.
        if (mode == 1 || mode == 2 != primaryFlag) {
            Optional listenerOpt = (Optional) listenerSupplier.get();
            ListenerFlagFunction dispatchFn =
                    new ListenerFlagFunction(primaryFlag, secondaryFlag);
            if (listenerOpt.isPresent()) {
                listenerOpt = Optional.ofNullable(
                        dispatchFn.apply(listenerOpt.get()));
            }
            ((Boolean) listenerOpt.orElse(Boolean.FALSE)).booleanValue();
        }
    }
}
