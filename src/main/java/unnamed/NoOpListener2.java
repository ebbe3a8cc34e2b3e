/*
 * A listener whose two callbacks do nothing except that onItem casts its argument, which throws
 * ClassCastException for any object that is not a ContinuationPayload.
 */
package unnamed;

final class NoOpListener2 implements ContinuationItemListener {
    public NoOpListener2() {
    }

    @Override
    public final void onItem(Object object, Continuation continuation) {
        ContinuationPayload continuationPayload = (ContinuationPayload) object;
    }

    @Override
    public final void onEvent(ElementsEvent elementsEvent, Continuation continuation) {
    }
}
