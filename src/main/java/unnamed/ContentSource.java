/*
 * An abstract source that hands out one content object on request.
 */
package unnamed;

public abstract class ContentSource {
    public abstract Object getContent();
}
