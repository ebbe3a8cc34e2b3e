/*
 * Consumes the Boolean from the current-location future. TRUE completes the step through the
 * callback; FALSE or null falls back to the fix-resolution screen.
 */
package unnamed;

/**
 * Handles the result of the location check started by {@link LocationStepPresenter#showScreen()}.
 */
public final class ScreenResultConsumer2 implements ResultConsumer {
    public final LocationStepPresenter presenter;

    public ScreenResultConsumer2(LocationStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        Boolean permissionResult = (Boolean) object;
        boolean permissionDenied = true;
        if (Boolean.TRUE.equals(permissionResult)) {
            permissionDenied = false;
        }

        LocationStepPresenter presenter = this.presenter;
        if (permissionDenied) {
            presenter.showLegacyScreen();
        } else {
            ResultCallback5 callback = presenter.callback;
            SettingsMessage3 step = presenter.step;
            Command command = null;
            // The command comes from f only when step is non-null and bit 0x100 of b is set. For
            // example, b = 0x104 passes while b = 0x4 gives a null command. A null f becomes
            // Command.defaultInstance.
            if (step != null && (step.b & 0x100) != 0) {
                command = step.f;
                if (command == null) {
                    command = Command.defaultInstance;
                }
            }
            callback.onResult(command);
        }
    }
}
