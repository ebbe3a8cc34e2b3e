package unnamed;

/**
 *  Reposts the provider's timeout task until the provider is stopped.
 **/
final class PollTask implements Runnable {
    final FastZapProvider owner;

    public PollTask(FastZapProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        FastZapProvider provider = this.owner;
        if(!provider.stopped) {
            // timeoutTask is this same task, so it reruns every timeoutMillis (two minutes by
            // default) until stopped is set.
            provider.handler.postDelayed(provider.timeoutTask, provider.timeoutMillis);
        }
    }
}
