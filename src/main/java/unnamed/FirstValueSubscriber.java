package unnamed;

/**
 * Blocking subscriber that keeps the first value of a stream: the first value, an error before
 * any value, or the end of the stream releases the waiting thread.
 */
public final class FirstValueSubscriber extends BlockingSubscriber {
    public final void onNext(Object value) {
        if (this.value == null) {
            this.value = value;
            done.countDown();
        }
    }

    public final void onError(Throwable error) {
        if (this.value == null) {
            this.error = error;
        }
        done.countDown();
    }

    public final void onComplete() {
        done.countDown();
    }
}
