/*
 * Presents an element inside a container view, preferring a RenderNext path and falling back to an
 * injected ElementPresenter. The first RenderNext call builds one ElementsServicesHolder from
 * services supplied by the builder or by the element state's values map, plus a ViewAttachRunnable
 * that later puts the holder's overlay into the container. Each RenderNext call picks local
 * binding options, drops the tree processor when those options change, and schedules an
 * ElementUpdateTask unless a flag-gated check finds the same bytes, retained state and bounds. A
 * holder that is not a RetainedElement, or a caught ElementsException, sends the call to the
 * fallback, and presented records which path ran last.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.multiplatform.elements.ElementsException;
import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.ElementsServices$$ExternalSyntheticLambda5;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import j$.util.Objects;

import java.util.Optional;

import javax.inject.Provider;

import libcore.io.Memory;

public final class RenderNextPresenter {
    /**
     * Always 0; read by ViewAttachRunnable before it attaches the overlay.
     */
    public static final int INITIAL_VALUE;
    public final Provider presenterProvider;
    private final Provider servicesProvider;
    public final ProtoExtensionHolderFactory presentationContext;
    private final Provider localServicesProvider;
    /**
     * Width handed to the RenderNext holder; a negative value makes every RenderNext attempt fail
     * over to the fallback presenter.
     */
    private final int minWidth;
    private final ErrorLogger7 logger;
    /**
     * Built once from builder defaults and passed to the logger when RenderNext fails.
     */
    private static final ConversionContext DEFAULT_CONFIG;
    private static final BindingContext DEFAULT_LOCAL_SERVICES;
    /**
     * When set before the fallback presenter is first created, its tag becomes that presenter's
     * registry name.
     */
    public TagSource elementState;
    /**
     * Created lazily by the first RenderNext presentation and reused by every later one.
     */
    public ElementsServicesHolder renderNextView;
    /**
     * Fallback presenter, taken from presenterProvider on first use and kept.
     */
    public ElementPresenter elementView;
    /**
     * True after the RenderNext path completes, false after the fallback path.
     */
    public boolean presented;

    static {
        INITIAL_VALUE = 0;
        ConversionContext config = ConversionContext.builder().build();
        ConversionContextImpl configImpl = (ConversionContextImpl) config;
        // Rejects a config that has an ElementsConfig and directly set values together; since this
        // runs at class load, a throw here fails class initialization.
        if (configImpl.elementsConfig != null && configImpl.directValuesSet) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
        }
        DEFAULT_CONFIG = config;
        DEFAULT_LOCAL_SERVICES = BindingContext.DEFAULT;
    }

    /**
     * Copies the builder's values; nothing is built until present is called.
     */
    public RenderNextPresenter(RenderNextPresenterBuilder renderNextPresenterBuilder) {
        presented = false;
        presenterProvider = renderNextPresenterBuilder.presenterProvider;
        presentationContext = renderNextPresenterBuilder.presentationContext;
        servicesProvider = renderNextPresenterBuilder.servicesProvider;
        localServicesProvider = renderNextPresenterBuilder.localServicesProvider;
        logger = renderNextPresenterBuilder.logger;
        minWidth = renderNextPresenterBuilder.minWidth;
    }

    public final void present(ViewGroup container, ItemState2 elementState, ElementHolder elementHolder) {
        try {
            // Only a RetainedElement takes the RenderNext path; any other holder skips this block
            // and goes straight to the fallback below.
            if (elementHolder instanceof RetainedElement) {
                RetainedElement renderNextElement = (RetainedElement) elementHolder;
                ElementsServicesHolder renderNextView = this.renderNextView;
                // Later calls reuse the cached holder, so the services source is consulted only
                // while no holder exists.
                if (renderNextView == null) {
                    Provider provider = servicesProvider;
                    ElementsServices elementsServices;
                    // A builder-supplied provider takes precedence. Otherwise the services must
                    // arrive as an Optional under the key, and an empty Optional is treated as
                    // missing services.
                    if (provider == null) {
                        Object servicesValue = elementState.values.get("RenderNextPresenter.ELEMENTS_SERVICES_KEY");
                        Object services;
                        if (!(servicesValue instanceof Optional)
                                || !((services = ((Optional) servicesValue).orElse(null)) instanceof ElementsServices)) {
                            throw new ElementsException("HybridElementPresenter: ElementsServices not provided through builder or PresentContext.");
                        }
                        elementsServices = (ElementsServices) services;
                    } else {
                        elementsServices = (ElementsServices) provider.get();
                    }
                    int width = minWidth;
                    // Zero is accepted; only a negative width throws, and the throw is caught
                    // below, so the element still shows through the fallback.
                    if (width < 0) {
                        throw new ElementsException("HybridElementPresenter requires a known width to use RenderNext.");
                    }
                    Context context = elementsServices.c();
                    renderNextView = new ElementsServicesHolder(elementsServices, context, width);
                    // The same runnable becomes the holder's onReady and, if the holder already
                    // has an overlay, that overlay's pendingRunnable.
                    ViewAttachRunnable viewAttachRunnable = new ViewAttachRunnable(renderNextView, container);
                    renderNextView.onReady = viewAttachRunnable;
                    ViewTreeHost viewTreeHost = renderNextView.overlay;
                    if (viewTreeHost != null) {
                        viewTreeHost.pendingRunnable = viewAttachRunnable;
                    }
                    // Cached only after every check above has passed, so a failed attempt leaves
                    // the field null and the next call tries again.
                    this.renderNextView = renderNextView;
                }
                byte[] bytes = renderNextElement.extensionBytes;
                ElementsRetainedState elementsRetainedState = renderNextElement.retainedState;
                // Options come from the builder's provider first, then from the values map under
                // the local key, and otherwise DEFAULT_LOCAL_SERVICES; a map value of another type
                // is ignored.
                Provider localProvider = localServicesProvider;
                BindingContext options;
                if (localProvider != null) {
                    options = (BindingContext) localProvider.get();
                } else {
                    Object value = elementState.values.get("RenderNextPresenter.LOCAL_ELEMENTS_SERVICES_KEY");
                    if (value instanceof BindingContext) {
                        options = (BindingContext) value;
                    } else {
                        options = DEFAULT_LOCAL_SERVICES;
                    }
                }
                // On a change of options the current processor is closed and its reference cleared
                // in the finally block even when close throws; the failure goes to the error
                // handler and is logged as an internal error.
                if (!Objects.equals(renderNextView.config, options)) {
                    renderNextView.config = options;
                    ProcessorRef processorRef = renderNextView.treeController;
                    if (processorRef != null) {
                        try {
                            processorRef.close();
                        } catch (Exception e) {
                            ElementsServices services = renderNextView.services;
                            ((ElementsErrorHandler) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get()).handleError();
                            ((ElementsRuntimeImpl) new ElementsServices$$ExternalSyntheticLambda5(services).a.I()).c.n()
                                    .b(LogType.LOG_TYPE_INTERNAL_ERROR, "Failed to close NodeTreeProcessor", e);
                        } finally {
                            renderNextView.treeController = null;
                        }
                    }
                }
                // Exact spec from the holder's id; for example an id of 1080 gives 1080 |
                // 0x40000000 = 0x40000438.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(renderNextView.id, View.MeasureSpec.EXACTLY);
                NodeTreeProcessorImpl nodeTree = (NodeTreeProcessorImpl) renderNextView.getTreeProcessor().getNodeTree();
                boolean layoutDirectionSet = nodeTree.S();
                ArenaMessage arenaMessage = FlagServices.a;
                update: {
                    // The skip check runs only when two flag values read from FlagServices native
                    // memory allow it; otherwise an update is always scheduled.
                    if (Memory.peekInt((arenaMessage == null ? FlagServices.a() : arenaMessage).nativeAddress + 140L, false) > 0) {
                        ArenaMessage arenaMessage2 = FlagServices.a;
                        // Bytes and retained state are compared by reference, so an equal but
                        // newly allocated array still triggers an update.
                        if (Memory.peekByte((arenaMessage2 == null ? FlagServices.a() : arenaMessage2).nativeAddress + 63L) != 0
                                && (NodeTreeProcessorImpl.T(makeMeasureSpec) || NodeTreeProcessorImpl.T(0))
                                && nodeTree.h.get() == bytes
                                && nodeTree.j.get() == elementsRetainedState) {
                            // The spec fills the high 32 bits and the low half stays 0 for the
                            // second spec; spec 0x40000438 gives 0x4000043800000000, or
                            // 0x4000043820000000 when the layout direction is set.
                            long boundsKey = (long) makeMeasureSpec << 32;
                            long expectedKey = layoutDirectionSet ? boundsKey ^ 0x20000000L : boundsKey;
                            // Same element, state and bounds: nothing to lay out again.
                            if (nodeTree.f.get() == expectedKey) {
                                break update;
                            }
                        }
                    }
                    // J yields the sequence number carried by the task, and the update work is
                    // handed to the executor from nodeTree.a.z() instead of running inline here.
                    long sequence = nodeTree.J(makeMeasureSpec, 0, layoutDirectionSet);
                    nodeTree.a.z().execute(new ElementUpdateTask(nodeTree, bytes, makeMeasureSpec, elementsRetainedState, sequence, layoutDirectionSet));
                }
                // Runs on both the skip and the update path; the overlay gets a fresh
                // ProcessorRef, built empty when the processor has no state yet.
                ViewTreeHost overlay = renderNextView.getOverlay();
                ProcessorState processorState = (ProcessorState) renderNextView.getTreeProcessor().state.get();
                overlay.setNodeTreeProcessor(processorState == null ? new ProcessorRef() : new ProcessorRef(processorState));
                presented = true;
                return;
            }
        } catch (ElementsException e) {
            // After logging, control continues into the fallback, so a RenderNext failure still
            // shows the element.
            logger.log(LogType.LOG_TYPE_INTERNAL_ERROR, DEFAULT_CONFIG, e, "Failed to present element with RenderNext");
        }
        // Fall back to the regular element presenter.
        if (elementView == null) {
            // Created once; a TagSource assigned after this point never reaches the existing
            // presenter.
            ElementPresenter presenter = elementView = (ElementPresenter) presenterProvider.get();
            TagSource tagSource = this.elementState;
            if (tagSource != null) {
                presenter.registryName.set(tagSource.getTag());
            }
        }
        elementView.bindElement(elementState, elementHolder);
        View view = elementView.getView();
        // The view moves only when it is not already in this container: it leaves any other
        // ViewGroup parent, and the container is emptied first, which also removes a RenderNext
        // overlay.
        if (view.getParent() != container) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.removeAllViews();
            container.addView(view);
        }
        // Set even when a RenderNext attempt threw, so the flag reflects the path that actually
        // ran.
        presented = false;
    }
}
