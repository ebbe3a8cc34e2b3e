/*
 * Starts a Glide image load for an element, sized to the given width and height, and delivers the
 * result into a DrawableHolder through ImageTarget3. The request provider is built only when the
 * context is not reported invalid. An IllegalArgumentException from building is dropped silently,
 * while an ElementsException is logged. The started request is kept in pendingRequests; a null
 * request is only logged.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.google.android.libraries.multiplatform.elements.ElementsException;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;

import libcore.io.Memory;

public final class LayoutSettings implements ActionHandler {
    /**
     * Backed by a ConcurrentHashMap, so adds and reads may happen on several threads without
     * outside locking; entries are only added here.
     */
    public final Set pendingRequests = Collections.newSetFromMap(new ConcurrentHashMap());

    @Override
    public final void apply(Context context, ElementSpec elementSpec, ElementSpec elementSpec2, ElementSpec elementSpec3, LayoutConfig2 layoutConfig2, int i, int i2, DrawableHolder drawableHolder, ElementsLogger elementsLogger) {
        RequestProvider requestProviderBuildRequestProvider = null;
        try {
            if (!ScaleTypeMapper.isContextInvalid(context)) {
                try {
                    requestProviderBuildRequestProvider = ScaleTypeMapper.buildRequestProvider(Glide.with(context), context, elementSpec, elementSpec2, elementSpec3, layoutConfig2, i, i2);
                } catch (IllegalArgumentException e) {
                }
            }
        } catch (ElementsException e2) {
            elementsLogger.logError(LogType.LOG_TYPE_INTERNAL_ERROR, "Error creating image request.", e2);
        }
        // Nothing is loaded when the context was invalid or building the provider failed.
        if (requestProviderBuildRequestProvider != null) {
            // The scale type index sits at a layout-dependent offset; 0 falls back to 1.
            int scaleIndex = IndexMapper2.mapIndex(Memory.peekInt(elementSpec.pointer + (ElementSpecLayout.alternateLayout ? 12L : 16L), false));
            ImageTarget3 imageTarget3 = new ImageTarget3(elementSpec, drawableHolder, i, i2, ScaleTypeMapper.mapScaleType(scaleIndex != 0 ? scaleIndex : 1), elementsLogger);
            // into() returns the target it was given, which is cast back to read the request
            // attached to it.
            Request request = ((ImageTarget3) ((RequestBuilderWrapper) requestProviderBuildRequestProvider).requestBuilder.into(imageTarget3)).getRequest();
            if (request == null) {
                elementsLogger.logMessage(LogType.LOG_TYPE_INTERNAL_ERROR, "Unexpected null requester");
            } else {
                this.pendingRequests.add(request);
            }
        }
    }
}
