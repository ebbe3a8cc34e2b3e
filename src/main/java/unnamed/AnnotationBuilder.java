/*
 * Abstract base for builders whose build method produces a NetworkHealthAnnotation.
 */
package unnamed;

public abstract class AnnotationBuilder {
    public AnnotationBuilder() {
    }

    public abstract NetworkHealthAnnotation build();
}
