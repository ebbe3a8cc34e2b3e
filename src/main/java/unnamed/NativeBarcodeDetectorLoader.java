/*
 * Loads a barcode detector through DynamiteLoader: createDelegate fetches the creator binder by
 * name, wraps it as a NativeBarcodeDetectorCreatorProxy, and calls newDetector with a
 * ContextWrapper2 around the context and the stored options. A missing binder leads to a null
 * delegate.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.vision.barcode.internal.client.BarcodeDetectorOptions;

public final class NativeBarcodeDetectorLoader extends DynamiteLoader {
    private final BarcodeDetectorOptions options;

    public NativeBarcodeDetectorLoader(Context context, BarcodeDetectorOptions barcodeDetectorOptions) {
        super(context);
        // Options are stored before loadDelegate() so createDelegate, which reads them, sees them
        // if that call reaches it.
        this.options = barcodeDetectorOptions;
        loadDelegate();
    }

    @Override
    protected final Object createDelegate(CronetEngineHandle cronetEngineHandle, Context context) throws ModuleLoadException2 {
        NativeBarcodeDetectorCreatorProxy nativeBarcodeDetectorCreatorProxy;
        IBinder binder = cronetEngineHandle.loadBinder("com.google.android.gms.vision.barcode.ChimeraNativeBarcodeDetectorCreator");
        if (binder == null) {
            nativeBarcodeDetectorCreatorProxy = null;
        } else {
            // Prefer a local implementation when the binder lives in this process
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
            // A null result from queryLocalInterface fails instanceof and falls through to a new
            // remote proxy.
            if (queryLocalInterface instanceof NativeBarcodeDetectorCreatorProxy) {
                nativeBarcodeDetectorCreatorProxy = (NativeBarcodeDetectorCreatorProxy) queryLocalInterface;
            } else {
                nativeBarcodeDetectorCreatorProxy = new NativeBarcodeDetectorCreatorProxy(binder);
            }
        }
        if (nativeBarcodeDetectorCreatorProxy != null) {
            return nativeBarcodeDetectorCreatorProxy.newDetector(new ContextWrapper2(context), this.options);
        }
        return null;
    }
}
