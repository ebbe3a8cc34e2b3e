package unnamed;

/**
 * Told each new value of a spring.
 */
public interface SpringValueListener {
    void onValueUpdate(float value);
}
