/*
 * Base for DVR states, with codes 4 and 5 counting as enabled. It also builds DvrState values
 * straight from start and stop commands, routing each through an InitialState of type 2 so the
 * same checks as DvrRecordingHandler.fromInitialState apply.
 */
package unnamed;

public abstract class DvrRecordingKey extends EntityState {

    public static DvrRecordingKey fromDvrSettingsKey(final StartDvrCommand denseWingRack, int state) {
        int stateValue = 4;
        // Only an incoming state of exactly 4 counts as toggled. Example: state 4 gives a stored
        // code of 4, while state 5 gives toggled false and so a stored code of 3.
        boolean toggled = state == 4;
        final InitialStateValue initialState = (InitialStateValue) InitialState.create(
                DvrRecordingHandler.extractDvrSettingsKeyValue(denseWingRack), 2, toggled);
        if (initialState.globalStateType != 2) {
            throw new IllegalArgumentException();
        }

        final String entityKey = initialState.globalStateEntityKey;
        if (true != initialState.toggled) {
            stateValue = 3;
        }
        // An empty resolved key throws IllegalArgumentException.
        if (entityKey.isEmpty()) {
            throw new IllegalArgumentException();
        }

        return new DvrState(entityKey,
                false,
                stateValue);
    }

    /**
     * Takes the same steps as fromDvrSettingsKey, but for a StopDvrCommand, using the stop key
     * extractor.
     */
    public static DvrRecordingKey fromDvrSettingsKeyAlt(final StopDvrCommand denseWingRack, int state) {
        int stateValue = 4;
        boolean toggled = state == 4;
        final InitialStateValue initialState = (InitialStateValue) InitialState.create(
                DvrRecordingHandler.extractDvrSettingsKeyValueAlt(denseWingRack), 2, toggled);
        if (initialState.globalStateType != 2) {
            throw new IllegalArgumentException();
        }

        final String entityKey = initialState.globalStateEntityKey;
        if (true != initialState.toggled) {
            stateValue = 3;
        }
        if (entityKey.isEmpty()) {
            throw new IllegalArgumentException();
        }

        return new DvrState(entityKey,
                false,
                stateValue);
    }

    @Override
    public final boolean isEnabled() {
        return getDvrState() == 4 || getDvrState() == 5;
    }

    public abstract boolean isRecording();

    public abstract int getDvrState();
}
