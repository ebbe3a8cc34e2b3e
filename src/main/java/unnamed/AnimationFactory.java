/*
 * Abstract factory whose single method, create, supplies an AnimationSpec to callers.
 */
package unnamed;

public abstract class AnimationFactory {
    public abstract AnimationSpec create();
}
