package unnamed;

/**
 * Annotation attached to a request (addAnnotation). AnnotationCompleter marks it finished once
 * the request completes without being canceled.
 */
public final class RequestAnnotation {
    public volatile boolean finished;
}
