/*
 * Abstract builder whose build method produces a MenuInfoBase.
 */
package unnamed;

public abstract class MenuInfoBuilderBase {
    public abstract MenuInfoBase build();
}
