/*
 * Builds ALL_EXCEPT_NONE once, when the class is first initialized, for registering a subscriber
 * for every state but NONE.
 */
package unnamed;

import java.util.ArrayList;

public final class AppStates {
    /** All the app states except for {@link AppState#NONE}. */
    public static final AppState[] ALL_EXCEPT_NONE;

    static {
        AppState[] appStateValues = AppState.values();
        ArrayList<AppState> valuesExceptNone = new ArrayList<>();
        // values() gives declaration order, which the filtered array keeps; from the seven
        // AppState constants it holds six, FOREGROUND_MODERATE first.
        for (AppState appState : appStateValues) {
            if (appState != AppState.NONE) {
                valuesExceptNone.add(appState);
            }
        }
        ALL_EXCEPT_NONE = valuesExceptNone.toArray(new AppState[0]);
    }
}
