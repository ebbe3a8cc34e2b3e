/*
 * Abstract layer over LensViewModelFactoryBase that adds nothing; subclasses still supply
 * createViewModel.
 */
package unnamed;

abstract class LensViewModelCreatorBase extends LensViewModelFactoryBase {

    public LensViewModelCreatorBase() {}
}
