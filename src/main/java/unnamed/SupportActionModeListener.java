/*
 * Callbacks for support action mode start and finish, plus a hook to supply one.
 */
package unnamed;

public interface SupportActionModeListener {
    void onSupportActionModeFinished(ActionMode2 supportActionMode);

    void onSupportActionModeStarted(ActionMode2 supportActionMode);

    ActionMode2 onWindowStartingSupportActionMode(ActionModeCallback supportActionModeCallback);
}
