/*
 * Attempts the startup key-260 transition and then clears the app's bits 2-3. With flag 1073830237
 * on, it runs only while bits 4-7 are 0 and at least one of two flag bits is set. In every case
 * the startup type in bits 8-11 must be 1 to 4.
 */
package unnamed;

public final class StartupCheckRunnable implements Runnable {
    public final StartupController host;

    public StartupCheckRunnable(StartupController host) {
        this.host = host;
    }

    @Override
    public final void run() {
        int initialValue = StartupConstants.VALUE;
        StartupController startupController = this.host;
        FlagBuffer flags = startupController.flags;
        boolean hasFlag = flags.has(1073830237);

        // hasEitherFlag is true when bit 3 of the first value or bit 1 of the second value is set.
        int tempZero = flags.getInt(1074142114) & 8;
        boolean hasEitherFlag = true;
        if (tempZero == 0 && (flags.getInt(1074004911) & 2) == 0) {
            hasEitherFlag = false;
        }

        if (hasFlag) {
            if (!hasEitherFlag) {
                return;
            }
            int defaultFlags = StartupState.DEFAULT_FLAGS;
            if ((startupController.currentState.stateBits >> 4 & 15) != 0) {
                return;
            }
        }
        if (StartupState.isSupportedPhase(startupController.currentState.stateBits >> 8 & 15)) {
            StartupState currentState = startupController.currentState;
            int stateBitfield2 = currentState.flagSource.getInt(1073896384);
            boolean changed;
            // Value 0 emits under the lock through onNext; any other value selects the emission
            // mode of onNextWithMode.
            if (stateBitfield2 == 0) {
                changed = currentState.onNext(260, 2);
            } else {
                changed = currentState.onNextWithMode(stateBitfield2, 260, 2);
            }
            // Also proceeds when another path already moved bits 4-7 to 2; the predicate then
            // requires the app's bits 2-3 to have been 2.
            if (changed || (startupController.currentState.stateBits >> 4 & 15) == 2) {
                ((AppLifecycleState) startupController.backgroundExecutorProvider.get()).updateFlags(130, 0, new PhaseTwoPredicateCopy());
            }
        }
    }
}
