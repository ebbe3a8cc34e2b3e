package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

/**
 * Loads a typeface on whatever thread calls run, then hands the result to the consumer on the
 * given Handler's thread through DeliverResultRunnable.
 */
public final class ThreadHandlerRunnable implements Runnable {
    private final Callable callable;
    private final ValueConsumer consumer;
    private final Handler handler;

    public ThreadHandlerRunnable(Handler handler, Callable callable, ValueConsumer valueConsumer) {
        this.callable = callable;
        this.consumer = valueConsumer;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TypefaceStyle typefaceStyle = null;
        try {
            Callable callable = this.callable;
            try {
                // The callable is not invoked; its fields are read after a cast to
                // SettingsLoadTask, so any other Callable type fails inside this try.
                typefaceStyle = TypefaceLoader.loadTypeface(((SettingsLoadTask) callable).name, ((SettingsLoadTask) callable).context,
                        ((SettingsLoadTask) callable).items, ((SettingsLoadTask) callable).flags);
            } catch (Throwable e) {
                // Any failure here, a cast failure included, becomes a TypefaceStyle built with -3
                // instead of propagating.
                typefaceStyle = new TypefaceStyle(-3);
            }
        } catch (Exception e) {
            // The result stays null and is delivered as such.
        }
        ValueConsumer valueConsumer = this.consumer;
        // The post is reached on every path through the try blocks, so the consumer is always
        // handed a value, which may be null.
        handler.post(new DeliverResultRunnable(valueConsumer, typefaceStyle));
    }
}
