/*
 * Kotlin function reference bound to a PipPresenter2: calling a with a Boolean invokes that
 * presenter's onPictureInPictureModeChanged and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class PipModeCallback extends FunctionReferenceImpl implements bwqh {
    public PipModeCallback(Object obj) {
        super(1, obj, PipPresenter2.class, "onPictureInPictureModeChanged", "onPictureInPictureModeChanged(Z)V", 0);
    }

    @Override
    public final Object a(Object obj) {
        // Unboxing a null value throws NullPointerException.
        boolean inPictureInPicture = (Boolean) obj;
        ((PipPresenter2) this.receiver).onPictureInPictureModeChanged(inPictureInPicture);
        return Unit.INSTANCE;
    }
}
