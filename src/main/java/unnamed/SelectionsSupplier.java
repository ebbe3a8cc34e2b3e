/*
 * Each produce call reads the fragment's current selections, so binders get the latest value
 * rather than one captured earlier.
 */
package unnamed;

final class SelectionsSupplier implements Producer {
    final DvrPickerFragment owner;

    public SelectionsSupplier(DvrPickerFragment fragment) {
        owner = fragment;
    }

    @Override
    public final Object produce() {
        return this.owner.selections;
    }
}
