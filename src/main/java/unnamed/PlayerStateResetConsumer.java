/*
 * For each NEW stage it receives, resets the owning ExtensionStateTask to its starting values:
 * null extensionValue and enabled false. The event value is not read.
 */
package unnamed;

public final class PlayerStateResetConsumer implements ValueConsumer {
    public final ExtensionStateTask owner;

    public PlayerStateResetConsumer(ExtensionStateTask extensionStateTask) {
        this.owner = extensionStateTask;
    }

    @Override // unnamed.ValueConsumer
    public void accept(Object o) {
        PlaybackEvent stage = (PlaybackEvent) o;
        ExtensionStateTask task = this.owner;
        task.extensionValue = null;
        task.enabled = false;
    }
}
