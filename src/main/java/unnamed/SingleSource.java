package unnamed;

/**
 * Source behind a single-value stream: on each subscription it is handed the emitter and delivers
 * one value or one error through it.
 */
public interface SingleSource {
    void subscribe(SingleEmitter emitter);
}
