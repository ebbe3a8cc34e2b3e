package unnamed;

/**
 * A ValueBase holding one resolved setting or component as it was handed in; readers cast the
 * value to the type they expect.
 */
public final class ValueBox extends ValueBase {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
