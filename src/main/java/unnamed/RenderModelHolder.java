/*
 * Interface for anything that can supply an ElementsDialogHost render model.
 */
package unnamed;

public interface RenderModelHolder {
    ElementsDialogHost getRenderModel();
}
