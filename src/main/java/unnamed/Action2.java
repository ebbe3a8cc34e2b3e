/*
 * A no-argument callback, which WatchHistoryPrompt hands to the dialogs it shows.
 */
package unnamed;

public interface Action2 {
    public void execute();
}
