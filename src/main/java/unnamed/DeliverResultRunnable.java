package unnamed;

/**
 * Delivers a stored result, cast to TypefaceStyle, to a ValueConsumer when run;
 * ThreadHandlerRunnable posts it to a Handler.
 */
final class DeliverResultRunnable implements Runnable {
    final ValueConsumer consumer;
    final Object result;

    public DeliverResultRunnable(ValueConsumer valueConsumer, Object obj) {
        this.consumer = valueConsumer;
        this.result = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        consumer.accept((TypefaceStyle) result);
    }
}
