/*
 * Abstract builder whose subclasses assemble an ElementsCommandParams through build.
 */
package unnamed;

public abstract class ActionBuilder {
    public abstract ElementsCommandParams build();
}
