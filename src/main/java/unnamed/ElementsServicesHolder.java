package unnamed;

import android.content.Context;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

/**
 * The RenderNext view state RenderNextPresenter keeps: the elements services, context and width it
 * was built with, the overlay it shows, the local services in use and the runnable to run once the
 * overlay is ready.
 */
public final class ElementsServicesHolder {
    public final ElementsServices services;
    public final Context context;
    /** The width, used as an exact measure size. */
    public final int id;
    public Runnable onReady;
    public ViewTreeHost overlay;
    public BindingContext config;

    public ElementsServicesHolder(ElementsServices services, Context context, int id) {
        this.services = services;
        this.context = context;
        this.id = id;
    }

    /**
     * The overlay, made on first use in this holder's context (mode 2, as ElementsAdapter makes its
     * tree hosts); it gets the ready runnable set so far.
     */
    public final ViewTreeHost getOverlay() {
        if (overlay == null) {
            overlay = new ViewTreeHost(context, 2);
            overlay.pendingRunnable = onReady;
        }
        return overlay;
    }
}
