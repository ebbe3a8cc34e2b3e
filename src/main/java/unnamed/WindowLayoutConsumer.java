/*
 * Forwards each window layout value to an emitter unless the emitter's disposable is already
 * disposed, so values after disposal are dropped. The emitter must be a DisposableRef, or the cast
 * throws.
 */
package unnamed;

import androidx.window.layout.WindowLayoutInfo;

public final class WindowLayoutConsumer implements ValueConsumer {
    public final bvkg emitter;

    public WindowLayoutConsumer(bvkg emitter) {
        this.emitter = emitter;
    }

    public final void accept(Object value) {
        bvkg emitter = this.emitter;
        WindowLayoutInfo layoutInfo = (WindowLayoutInfo)value;
        Disposable current = ((DisposableRef) emitter).get();
        if (current != DisposableHelper.DISPOSED) {
            emitter.b(layoutInfo);
        }

    }
}
