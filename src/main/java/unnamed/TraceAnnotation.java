/*
 * Annotation with one int value. No retention is declared, so the default CLASS retention hides it
 * from runtime reflection.
 */
package unnamed;

public @interface TraceAnnotation {
    int value();
}
