/*
 * Entry-point interface supplying the ComponentHolder that ActivityRetainedViewModel fills in.
 */
package unnamed;

public interface BuilderProvider3  {
    ComponentHolder getComponentHolder();
}
