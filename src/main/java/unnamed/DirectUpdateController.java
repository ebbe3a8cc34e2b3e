/*
 * Keeps six transform values and a properties message. It mirrors the values into Litho
 * DynamicValue listeners and feeds the properties to a DirectUpdateProcessor. initializeProcessor
 * seeds a fresh listener for each value, wraps the listener map in a data store and creates the
 * processor; dispose releases it. setProperties and updateValues record new input first and then
 * hand the follow-up work to runOnMainThread. That method runs work inline on the main looper and
 * otherwise posts it to a Handler. Processing goes through ProcessPropertiesRunnable, which does
 * nothing while the processor is null.
 */
package unnamed;

import com.facebook.litho.DynamicValue;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.android.libraries.elements.interfaces.DirectUpdateProcessor;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;

import java.util.Map;

public final class DirectUpdateController implements DirectUpdateProcessorWrapper {
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public float translationX;
    public float translationY;
    public DirectUpdatePropertiesOuterClass$DirectUpdateProperties properties;
    /**
     * The caller's map is used in place: initializeProcessor puts into it, so it must be mutable,
     * and its holders see the replaced entries.
     */
    public final Map<DynamicPropType, DynamicValue> propertyListeners;
    public DirectUpdateProcessor directUpdateProcessor;
    private Handler mainHandler;
    private final DisplayMetrics displayMetrics;
    private final ByteStore byteStore;
    private final DirectUpdateDataRelay dataRelay;
    /**
     * When true, setProperties ignores a properties object equal to the current one.
     */
    private final boolean onlyChangedProperties;
    private DirectUpdateDataStore dataStore;
    /**
     * Starts false even before any processor exists; dispose sets it and a successful
     * initializeProcessor clears it.
     */
    private boolean disposed;

    public DirectUpdateController(DisplayMetrics metrics, ByteStore byteStore, DirectUpdateDataRelay directUpdateDataRelay, DirectUpdatePropertiesOuterClass$DirectUpdateProperties directUpdateProperties, Map<DynamicPropType, DynamicValue> propertyListenerMap, boolean onlyChangedProperties) {
        // Identity defaults: alpha and both scales 1, rotation and translations 0; new listeners
        // are seeded from these fields.
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.rotation = 0.0f;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.disposed = false;
        this.displayMetrics = metrics;
        this.byteStore = byteStore;
        this.dataRelay = directUpdateDataRelay;
        this.properties = directUpdateProperties;
        this.propertyListeners = propertyListenerMap;
        this.onlyChangedProperties = onlyChangedProperties;
    }

    @Override
    public final Map<DynamicPropType, DynamicValue> getPropertyListeners() {
        return this.propertyListeners;
    }

    @Override
    public final void dispose() {
        // A second call finds the processor already null and only clears the data store and sets
        // the flag again.
        DirectUpdateProcessor directUpdateProcessor = this.directUpdateProcessor;
        if (directUpdateProcessor != null) {
            directUpdateProcessor.dispose();
            this.directUpdateProcessor = null;
        }
        this.dataStore = null;
        this.disposed = true;
    }

    @Override
    public final void processPendingUpdate() {
        runOnMainThread(new ProcessPropertiesRunnable(this));
    }

    public final void runOnMainThread(Runnable runnable) {
        // Off the main thread the runnable is posted and runs after this returns. On the main
        // thread it runs before this returns. The Handler is created on the first posting call.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            if (this.mainHandler == null) {
                this.mainHandler = new Handler(Looper.getMainLooper());
            }
            this.mainHandler.post(runnable);
            return;
        }
        runnable.run();
    }

    @Override
    public final void setProperties(DirectUpdatePropertiesOuterClass$DirectUpdateProperties directUpdateProperties) {
        // A null argument is ignored and keeps the current properties.
        if (directUpdateProperties != null) {
            if (this.onlyChangedProperties) {
                // Example: with the flag set, passing an object equal to the current one schedules
                // nothing and keeps the old reference.
                if (!directUpdateProperties.equals(this.properties)) {
                    this.properties = directUpdateProperties;
                    runOnMainThread(new ProcessPropertiesRunnable(this));
                    return;
                }
                return;
            }
            this.properties = directUpdateProperties;
            runOnMainThread(new ProcessPropertiesRunnable(this));
        }
    }

    @Override
    public final void updateValues(Map<DynamicPropType, Float> propertyValueMap) {
        DynamicPropType alphaType = DynamicPropType.DYNAMIC_PROP_TYPE_ALPHA;
        Float f = propertyValueMap.get(alphaType);
        if (f != null) {
            this.alpha = f.floatValue();
            DynamicValue alphaListener = this.propertyListeners.get(alphaType);
            if (alphaListener != null) {
                runOnMainThread(new PropertyValueRunnable(alphaListener, f));
            }
        }
        DynamicPropType scaleXType = DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_X;
        Float f2 = propertyValueMap.get(scaleXType);
        if (f2 != null) {
            this.scaleX = f2.floatValue();
            DynamicValue scaleXListener = this.propertyListeners.get(scaleXType);
            if (scaleXListener != null) {
                runOnMainThread(new PropertyValueRunnable(scaleXListener, f2));
            }
        }
        DynamicPropType scaleYType = DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_Y;
        Float f3 = propertyValueMap.get(scaleYType);
        if (f3 != null) {
            this.scaleY = f3.floatValue();
            DynamicValue scaleYListener = this.propertyListeners.get(scaleYType);
            if (scaleYListener != null) {
                runOnMainThread(new PropertyValueRunnable(scaleYListener, f3));
            }
        }
        DynamicPropType rotationType = DynamicPropType.DYNAMIC_PROP_TYPE_ROTATION;
        Float f4 = propertyValueMap.get(rotationType);
        if (f4 != null) {
            this.rotation = f4.floatValue();
            DynamicValue rotationListener = this.propertyListeners.get(rotationType);
            if (rotationListener != null) {
                runOnMainThread(new PropertyValueRunnable(rotationListener, f4));
            }
        }
        DynamicPropType translationXType = DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_X;
        Float f5 = propertyValueMap.get(translationXType);
        if (f5 != null) {
            this.translationX = f5.floatValue();
            DynamicValue translationXListener = this.propertyListeners.get(translationXType);
            if (translationXListener != null) {
                runOnMainThread(new PropertyValueRunnable(translationXListener, f5));
            }
        }
        DynamicPropType translationYType = DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_Y;
        Float f6 = propertyValueMap.get(translationYType);
        if (f6 != null) {
            this.translationY = f6.floatValue();
            DynamicValue translationYListener = this.propertyListeners.get(translationYType);
            if (translationYListener != null) {
                runOnMainThread(new PropertyValueRunnable(translationYListener, f6));
            }
        }
    }

    @Override
    public final void initializeProcessor() {
        // Fresh DynamicValue objects replace any earlier ones, so anything bound to the old
        // objects no longer sees later updates.
        this.propertyListeners.put(DynamicPropType.DYNAMIC_PROP_TYPE_ALPHA, new DynamicValue(this.alpha));
        this.propertyListeners.put(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_X, new DynamicValue(this.scaleX));
        this.propertyListeners.put(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_Y, new DynamicValue(this.scaleY));
        this.propertyListeners.put(DynamicPropType.DYNAMIC_PROP_TYPE_ROTATION, new DynamicValue(this.rotation));
        this.propertyListeners.put(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_X, new DynamicValue(this.translationX));
        this.propertyListeners.put(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_Y, new DynamicValue(this.translationY));
        DirectUpdateDataStore directUpdateDataStore = new DirectUpdateDataStore(this.propertyListeners, this.displayMetrics);
        this.dataStore = directUpdateDataStore;
        // If creation returns null, the field and data store are already assigned, disposed keeps
        // its old value, and a CacheIntegrityException is thrown.
        DirectUpdateProcessor create = DirectUpdateProcessor.create(directUpdateDataStore, this.byteStore, this.dataRelay, null);
        this.directUpdateProcessor = create;
        if (create != null) {
            this.disposed = false;
            return;
        }
        throw new CacheIntegrityException("Error creating DirectUpdateProcessor");
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
