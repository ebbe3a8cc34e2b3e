/*
 * Callbacks for text-to-speech start, stop, cancel and error, each given an int.
 */
package unnamed;

public interface TtsListener {
    void onTtsCancelled(int i);

    void onTtsError(int i);

    void onTtsStarted(int i);

    void onTtsStopped(int i);
}
