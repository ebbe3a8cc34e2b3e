/*
 * ShapeBase subtype created with a new arena; its built flag starts false.
 */
package unnamed;

public final class TrackedShape extends ShapeBase implements ExtensionMessage7 {
    public boolean built;

   public TrackedShape() {
        built = false;
    }
}
