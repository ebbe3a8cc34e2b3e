/*
 * Tracks whether a given command matches an endpoint picked from the watch-next renderers for the
 * current autoplay flag. updateReadiness sets completed from that comparison and notifies the
 * owner listener when it is ready. AutoplayStateConsumer writes the flag and then triggers the
 * check. onStateChanged disposes the shared bag.
 */
package unnamed;

public final class AutoplayReadinessTask extends DependencyTask implements Bindable {
    private final Command videoId;
    private final SeekState settings;
    public final BindTarget eventSource;
    public final DisposableBag disposables = new DisposableBag(0);
    /**
     * Written by AutoplayStateConsumer just before it calls updateReadiness.
     */
    public boolean autoplayEnabled;
    /**
     * While this is null, updateReadiness always reports the task as not ready.
     */
    public SlotRenderers2 watchNext;

    public AutoplayReadinessTask(Command videoId, SeekState settings, BindTarget eventSource) {
        this.videoId = videoId;
        this.settings = settings;
        this.eventSource = eventSource;
    }

    @Override
    public final Disposable[] bind(BindTarget eventSources) {
        throw null;
    }

    @Override
    public final void onStateChanged() {
        this.disposables.dispose();
    }

    public final void updateReadiness() {
        SlotRenderers2 watchNext = this.watchNext;
        if (watchNext != null) {
            SlotEndpoints endpoints = watchNext.pickRenderer(this.autoplayEnabled, false);
            if (endpoints != null) {
                Command videoId = this.videoId;
                // Ready when the video is the secondary endpoint, or the primary one while seeking is enabled.
                if (!ExtensionStringComparator.sameCommand(videoId, endpoints.getSecondaryEndpoint())
                        && (!ExtensionStringComparator.sameCommand(videoId, endpoints.getPrimaryEndpoint()) || !this.settings.seekEnabled)) {
                    completed = false;
                    return;
                }
                completed = true;
                DependencyListener listener = this.owner;
                if (listener != null) {
                    listener.onDependencyComplete();
                }
                return;
            }
        }
        // Reached when there are no renderers, or when no endpoints were picked; either way the
        // task stays incomplete.
        completed = false;
    }
}
