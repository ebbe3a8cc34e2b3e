/*
 * When run, registers with the registry an EventSink whose listener adds each key/value pair, cast
 * to String, as a tag on the recorder; running it twice registers two sinks.
 */
package unnamed;

public final class RegisterRecorderTask implements Runnable {
    public final ListenerRegistry registry;
    public final EventRecorder recorder;

    public RegisterRecorderTask(ListenerRegistry registry, EventRecorder recorder) {
        this.registry = registry;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        EventRecorder recorder = this.recorder;
        BiConsumer listener = (key, value) -> recorder.addTag((String) key, (String) value);
        EventSink sink = new EventSink(listener);
        registry.register(sink);
    }
}
