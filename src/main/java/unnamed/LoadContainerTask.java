/*
 * Completion action that tells the owning host's listener that the given StreamHandle has finished
 * loading.
 */
package unnamed;

public final class LoadContainerTask implements Action5
{
    public final ContainerHost owner;
    public final StreamHandle containerHolder;
    
    public LoadContainerTask(final ContainerHost owner, final StreamHandle containerHolder) {
        this.owner = owner;
        this.containerHolder = containerHolder;
    }
    
    @Override
    public final void run() {
        this.owner.listener.onContainerLoaded(this.containerHolder);
    }
}
