/*
 * Unboxes each accepted value and discards it; a non-Boolean throws ClassCastException.
 */
package unnamed;

public final class BooleanNoOpConsumer implements ValueConsumer {
        @Override
        public void accept(Object unused) {
            ((Boolean) unused).booleanValue();
        }
    }
