/*
 * Value object implementing ElementsServices: the constructor stores each service, factory and
 * setting in a final field, and each overridden single-letter accessor returns one of those
 * fields. equals compares field by field against any ElementsServices through its accessors,
 * hashCode mixes the same fields in the same order, and toString prints them all, so equal
 * instances hash alike as long as the stored objects keep their own equals and hashCode
 * consistent. Five fields may be null: imagePerfLogger, legacyStylePropertiesExtensionsHandler,
 * onRuntimeCreatedCallback, interactionCoordinator and viewPoolFactory. Every other reference
 * field is dereferenced without a check in equals, hashCode and toString, so it must be non-null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.common.base.Supplier;

import j$.util.Optional;

import java.util.concurrent.ExecutorService;

public final class ElementsServicesImpl extends ElementsServices {
    /**
     * Compared first in equals and used as the seed of hashCode.
     */
    private final ExecutorService backgroundExecutorService;
    private final Context context;
    private final ViewProcessorContextFactory viewProcessorContextFactory;
    private final MeasureFunctionFactory measureFunctionFactory;
    private final ElementsRuntimeFactory elementsRuntimeFactory;
    private final UiBuilderCallbackFactory uiBuilderCallbackFactory;
    /**
     * Filled from the constructor parameter n. equals and hashCode use Float.floatToIntBits, so
     * NaN equals NaN but 0.0f and -0.0f differ; 1.0f adds 1065353216 (0x3F800000) to the hash.
     */
    private final float displayDensity;
    private final Supplier byteStore;
    private final Supplier componentSharedResources;
    private final DisplayMetrics displayMetrics;
    private final Resources resources;
    private final NodeRegistry2 typeExtensionHandlers;
    private final IntKeyMap propertiesExtensionHandlers;
    private final IntKeyMap imageProcessorHandlers;
    private final ComponentConfig componentConfig;
    private final ElementsLogSink logger;
    /**
     * The only int field: equals compares it with == and hashCode mixes in the raw value.
     */
    private final int layoutDirection;
    private final CallbackRegistry2 environmentDataProvider;
    private final ResultSink commandResolver;
    private final Clock4 clock;
    private final Supplier textPaint;
    private final CollectionScrollerRegistry collectionScrollerRegistry;
    private final Supplier subscriptionProcessorRegistrar;
    /**
     * ViewRendererHolder.findActiveRenderer reads the active renderer through this supplier.
     */
    private final Supplier accessibilityManager;
    /**
     * First of the five nullable fields: when null it adds 0 to the hash and prints as "null".
     */
    private final Supplier imagePerfLogger;
    private final Components legacyStylePropertiesExtensionsHandler;
    private final ChildDispatcher onRuntimeCreatedCallback;
    private final Supplier unifiedTemplateResolver;
    private final Supplier directUpdateDataRelay;
    private final Supplier interactionCoordinator;
    /**
     * An Optional that is dereferenced directly, so the field itself must be non-null and absence
     * shows as an empty Optional.
     */
    private final Optional lottieDynamicAssetDownloader;
    private final Supplier reaperThreadJniWrapper;
    /**
     * Nullable, and both the last field compared in equals and the last one mixed into hashCode.
     */
    private final ServiceHolder2 viewPoolFactory;
    
    /**
     * Stores the arguments without validating or copying them. The assignments run in a different
     * order from the parameters, but each parameter lands in the field of the same name, and n
     * becomes displayDensity. A null for a required field is not rejected here; it surfaces later
     * as a NullPointerException in equals, hashCode or toString.
     */
    public ElementsServicesImpl(final ExecutorService backgroundExecutorService, final Context context, final ViewProcessorContextFactory viewProcessorContextFactory, final MeasureFunctionFactory measureFunctionFactory, final ElementsRuntimeFactory elementsRuntimeFactory, final UiBuilderCallbackFactory uiBuilderCallbackFactory, final float n, final Supplier byteStore, final Supplier componentSharedResources, final DisplayMetrics displayMetrics, final Resources resources, final NodeRegistry2 typeExtensionHandlers, final IntKeyMap propertiesExtensionHandlers, final IntKeyMap imageProcessorHandlers, final ComponentConfig componentConfig, final ElementsLogSink logger, final int layoutDirection, final CallbackRegistry2 environmentDataProvider, final ResultSink commandResolver, final Clock4 clock, final Supplier textPaint, final CollectionScrollerRegistry collectionScrollerRegistry, final Supplier subscriptionProcessorRegistrar, final Supplier accessibilityManager, final Supplier imagePerfLogger, final Components legacyStylePropertiesExtensionsHandler, final ChildDispatcher onRuntimeCreatedCallback, final Supplier unifiedTemplateResolver, final Supplier directUpdateDataRelay, final Supplier interactionCoordinator, final Optional lottieDynamicAssetDownloader, final Supplier reaperThreadJniWrapper, final ServiceHolder2 viewPoolFactory) {
        this.backgroundExecutorService = backgroundExecutorService;
        this.context = context;
        this.viewProcessorContextFactory = viewProcessorContextFactory;
        this.measureFunctionFactory = measureFunctionFactory;
        this.elementsRuntimeFactory = elementsRuntimeFactory;
        this.uiBuilderCallbackFactory = uiBuilderCallbackFactory;
        this.displayDensity = n;
        this.byteStore = byteStore;
        this.componentSharedResources = componentSharedResources;
        this.displayMetrics = displayMetrics;
        this.resources = resources;
        this.typeExtensionHandlers = typeExtensionHandlers;
        this.propertiesExtensionHandlers = propertiesExtensionHandlers;
        this.imageProcessorHandlers = imageProcessorHandlers;
        this.componentConfig = componentConfig;
        this.logger = logger;
        this.collectionScrollerRegistry = collectionScrollerRegistry;
        this.subscriptionProcessorRegistrar = subscriptionProcessorRegistrar;
        this.environmentDataProvider = environmentDataProvider;
        this.layoutDirection = layoutDirection;
        this.commandResolver = commandResolver;
        this.clock = clock;
        this.textPaint = textPaint;
        this.accessibilityManager = accessibilityManager;
        this.imagePerfLogger = imagePerfLogger;
        this.legacyStylePropertiesExtensionsHandler = legacyStylePropertiesExtensionsHandler;
        this.onRuntimeCreatedCallback = onRuntimeCreatedCallback;
        this.unifiedTemplateResolver = unifiedTemplateResolver;
        this.directUpdateDataRelay = directUpdateDataRelay;
        this.interactionCoordinator = interactionCoordinator;
        this.lottieDynamicAssetDownloader = lottieDynamicAssetDownloader;
        this.reaperThreadJniWrapper = reaperThreadJniWrapper;
        this.viewPoolFactory = viewPoolFactory;
    }
    
    /**
     * Exposes elementsRuntimeFactory; equals calls A() on the other object and expects a match by
     * equals.
     */
    @Override
    public final ElementsRuntimeFactory A() {
        return this.elementsRuntimeFactory;
    }
    
    /**
     * Exposes the nullable onRuntimeCreatedCallback; equals matches it null to null or by equals.
     */
    @Override
    public final ChildDispatcher B() {
        return this.onRuntimeCreatedCallback;
    }
    
    /**
     * Exposes the nullable legacyStylePropertiesExtensionsHandler, compared null-safely in equals
     * and hashed as 0 when null.
     */
    @Override
    public final Components C() {
        return this.legacyStylePropertiesExtensionsHandler;
    }
    
    /**
     * Exposes measureFunctionFactory, a required field compared directly in equals.
     */
    @Override
    public final MeasureFunctionFactory D() {
        return this.measureFunctionFactory;
    }
    
    /**
     * Exposes uiBuilderCallbackFactory, which must be non-null because hashCode and toString
     * dereference it.
     */
    @Override
    public final UiBuilderCallbackFactory E() {
        return this.uiBuilderCallbackFactory;
    }
    
    /**
     * Exposes the nullable viewPoolFactory, whose comparison is the final step of equals.
     */
    @Override
    public final ServiceHolder2 F() {
        return this.viewPoolFactory;
    }
    
    /**
     * Exposes viewProcessorContextFactory, third in the equals, hashCode and toString order.
     */
    @Override
    public final ViewProcessorContextFactory G() {
        return this.viewProcessorContextFactory;
    }
    
    @Override
    public final void H() {
    }
    
    /**
     * Exposes displayDensity exactly as it was passed to the constructor, with no rounding.
     */
    @Override
    public final float a() {
        return this.displayDensity;
    }
    
    /**
     * Exposes layoutDirection, which equals compares with == rather than equals.
     */
    @Override
    public final int b() {
        return this.layoutDirection;
    }
    
    /**
     * Exposes the stored Context, the second field in equals and hashCode.
     */
    @Override
    public final Context c() {
        return this.context;
    }
    
    /**
     * Exposes the Resources passed in, stored separately rather than fetched from context.
     */
    @Override
    public final Resources d() {
        return this.resources;
    }
    
    /**
     * Exposes displayMetrics as given, not re-read from resources.
     */
    @Override
    public final DisplayMetrics e() {
        return this.displayMetrics;
    }
    
    /**
     * Accepts any ElementsServices implementation, not just this class, and reads the other side
     * only through its accessors. It stops at the first mismatch: required fields are compared in
     * one chained condition, then each nullable field is matched null-safely, interleaved with the
     * remaining required comparisons in declaration order.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ElementsServices) {
            final ElementsServices elementsServices = (ElementsServices)o;
            // This side's fields are dereferenced directly, so a null in one of them throws here.
            // A null on the other side just compares unequal under the equals contract.
            if (this.backgroundExecutorService.equals(elementsServices.z()) && this.context.equals(elementsServices.c()) && this.viewProcessorContextFactory.equals(elementsServices.G()) && this.measureFunctionFactory.equals(elementsServices.D()) && this.elementsRuntimeFactory.equals(elementsServices.A()) && this.uiBuilderCallbackFactory.equals(elementsServices.E()) && Float.floatToIntBits(this.displayDensity) == Float.floatToIntBits(elementsServices.a()) && this.byteStore.equals(elementsServices.p()) && this.componentSharedResources.equals(elementsServices.q()) && this.displayMetrics.equals(elementsServices.e()) && this.resources.equals(elementsServices.d()) && this.typeExtensionHandlers.equals(elementsServices.k()) && this.propertiesExtensionHandlers.equals(elementsServices.g()) && this.imageProcessorHandlers.equals(elementsServices.f()) && this.componentConfig.equals(elementsServices.i()) && this.logger.equals(elementsServices.n()) && this.layoutDirection == elementsServices.b() && this.environmentDataProvider.equals(elementsServices.m()) && this.commandResolver.equals(elementsServices.l()) && this.clock.equals(elementsServices.j()) && this.textPaint.equals(elementsServices.w()) && this.collectionScrollerRegistry.equals(elementsServices.h()) && this.subscriptionProcessorRegistrar.equals(elementsServices.v()) && this.accessibilityManager.equals(elementsServices.o())) {
                final Supplier imagePerfLogger = this.imagePerfLogger;
                // Null-safe match: both null passes, this side null with the other non-null fails,
                // otherwise the result of equals decides. Breaking out of the labelled block moves
                // on to the next field.
                Label_0681: {
                    if (imagePerfLogger == null) {
                        if (elementsServices.s() == null) {
                            break Label_0681;
                        }
                    }
                    else if (imagePerfLogger.equals(elementsServices.s())) {
                        break Label_0681;
                    }
                    return false;
                }
                final Components legacyStylePropertiesExtensionsHandler = this.legacyStylePropertiesExtensionsHandler;
                Label_0711: {
                    if (legacyStylePropertiesExtensionsHandler == null) {
                        if (elementsServices.C() == null) {
                            break Label_0711;
                        }
                    }
                    else if (legacyStylePropertiesExtensionsHandler.equals(elementsServices.C())) {
                        break Label_0711;
                    }
                    return false;
                }
                final ChildDispatcher onRuntimeCreatedCallback = this.onRuntimeCreatedCallback;
                // The same null-safe rule as the labelled blocks, written as one condition.
                if ((onRuntimeCreatedCallback == null) ? (elementsServices.B() != null) : (!onRuntimeCreatedCallback.equals(elementsServices.B()))) {
                    return false;
                }
                // unifiedTemplateResolver and directUpdateDataRelay are required fields on this
                // side.
                if (this.unifiedTemplateResolver.equals(elementsServices.x()) && this.directUpdateDataRelay.equals(elementsServices.r())) {
                    final Supplier interactionCoordinator = this.interactionCoordinator;
                    Label_0849: {
                        if (interactionCoordinator == null) {
                            if (elementsServices.t() == null) {
                                break Label_0849;
                            }
                        }
                        else if (interactionCoordinator.equals(elementsServices.t())) {
                            break Label_0849;
                        }
                        return false;
                    }
                    elementsServices.H();
                    // Optional equality compares contents, so two empty Optionals match.
                    if (this.lottieDynamicAssetDownloader.equals(elementsServices.y()) && this.reaperThreadJniWrapper.equals(elementsServices.u())) {
                        final ServiceHolder2 viewPoolFactory = this.viewPoolFactory;
                        // The viewPoolFactory comparison decides the final result directly.
                        if (viewPoolFactory == null) {
                            if (elementsServices.F() == null) {
                                return true;
                            }
                        }
                        else if (viewPoolFactory.equals(elementsServices.F())) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }
    
    /**
     * Exposes imageProcessorHandlers. f() and g() both return IntKeyMap, so only the accessor
     * letter tells them apart.
     */
    @Override
    public final IntKeyMap f() {
        return this.imageProcessorHandlers;
    }
    
    /**
     * Exposes propertiesExtensionHandlers, which equals compares just before
     * imageProcessorHandlers.
     */
    @Override
    public final IntKeyMap g() {
        return this.propertiesExtensionHandlers;
    }
    
    /**
     * Exposes collectionScrollerRegistry, a required field.
     */
    @Override
    public final CollectionScrollerRegistry h() {
        return this.collectionScrollerRegistry;
    }
    
    /**
     * Each step computes h = h * 1000003 ^ fieldHash, with int overflow wrapping, over the same
     * fields and in the same order as equals. A null nullable field adds 0, so it collides with a
     * value whose hash is 0 without breaking the equals contract.
     */
    @Override
    public final int hashCode() {
        // Seed: 1000003 XOR the executor's hash, so an executor hash of 0 gives 1000003.
        final int n = 1000003 ^ this.backgroundExecutorService.hashCode();
        final int hashCode = this.context.hashCode();
        final int hashCode2 = this.viewProcessorContextFactory.hashCode();
        final int hashCode3 = this.measureFunctionFactory.hashCode();
        final int hashCode4 = this.elementsRuntimeFactory.hashCode();
        final int hashCode5 = this.uiBuilderCallbackFactory.hashCode();
        final int floatToIntBits = Float.floatToIntBits(this.displayDensity);
        final int hashCode6 = this.byteStore.hashCode();
        final int hashCode7 = this.componentSharedResources.hashCode();
        final int hashCode8 = this.displayMetrics.hashCode();
        final int hashCode9 = this.resources.hashCode();
        final int hashCode10 = this.typeExtensionHandlers.hashCode();
        final int hashCode11 = this.propertiesExtensionHandlers.hashCode();
        final int hashCode12 = this.imageProcessorHandlers.hashCode();
        final int hashCode13 = this.componentConfig.hashCode();
        final ElementsLogSink logger = this.logger;
        final int b = this.layoutDirection;
        final CallbackRegistry2 environmentDataProvider = this.environmentDataProvider;
        final ResultSink commandResolver = this.commandResolver;
        final Clock4 clock = this.clock;
        final Supplier textPaint = this.textPaint;
        final CollectionScrollerRegistry collectionScrollerRegistry = this.collectionScrollerRegistry;
        final Supplier subscriptionProcessorRegistrar = this.subscriptionProcessorRegistrar;
        final Supplier accessibilityManager = this.accessibilityManager;
        final Supplier imagePerfLogger = this.imagePerfLogger;
        // hashCode14 also serves as the viewPoolFactory term and stays 0 when that field is null.
        int hashCode14 = 0;
        int hashCode15;
        if (imagePerfLogger == null) {
            hashCode15 = 0;
        }
        else {
            hashCode15 = imagePerfLogger.hashCode();
        }
        final Components legacyStylePropertiesExtensionsHandler = this.legacyStylePropertiesExtensionsHandler;
        int hashCode16;
        if (legacyStylePropertiesExtensionsHandler == null) {
            hashCode16 = 0;
        }
        else {
            hashCode16 = legacyStylePropertiesExtensionsHandler.hashCode();
        }
        final ChildDispatcher onRuntimeCreatedCallback = this.onRuntimeCreatedCallback;
        int hashCode17;
        if (onRuntimeCreatedCallback == null) {
            hashCode17 = 0;
        }
        else {
            hashCode17 = onRuntimeCreatedCallback.hashCode();
        }
        final Supplier unifiedTemplateResolver = this.unifiedTemplateResolver;
        final Supplier directUpdateDataRelay = this.directUpdateDataRelay;
        final Supplier interactionCoordinator = this.interactionCoordinator;
        int hashCode18;
        if (interactionCoordinator == null) {
            hashCode18 = 0;
        }
        else {
            hashCode18 = interactionCoordinator.hashCode();
        }
        // An empty Optional hashes to 0.
        final int hashCode19 = this.lottieDynamicAssetDownloader.hashCode();
        final int hashCode20 = this.reaperThreadJniWrapper.hashCode();
        final ServiceHolder2 viewPoolFactory = this.viewPoolFactory;
        if (viewPoolFactory != null) {
            hashCode14 = viewPoolFactory.hashCode();
        }
        // -721379959 is 1000003 squared: the always-null choreographer contributes 0
        return (((((((((((((((((((((((((((((((n * 1000003 ^ hashCode) * 1000003 ^ hashCode2) * 1000003 ^ hashCode3) * 1000003 ^ hashCode4) * 1000003 ^ hashCode5) * 1000003 ^ floatToIntBits) * 1000003 ^ hashCode6) * 1000003 ^ hashCode7) * 1000003 ^ hashCode8) * 1000003 ^ hashCode9) * 1000003 ^ hashCode10) * 1000003 ^ hashCode11) * 1000003 ^ hashCode12) * 1000003 ^ hashCode13) * 1000003 ^ logger.hashCode()) * 1000003 ^ b) * 1000003 ^ environmentDataProvider.hashCode()) * 1000003 ^ commandResolver.hashCode()) * 1000003 ^ clock.hashCode()) * 1000003 ^ textPaint.hashCode()) * 1000003 ^ collectionScrollerRegistry.hashCode()) * 1000003 ^ subscriptionProcessorRegistrar.hashCode()) * 1000003 ^ accessibilityManager.hashCode()) * 1000003 ^ hashCode15) * 1000003 ^ hashCode16) * 1000003 ^ hashCode17) * 1000003 ^ unifiedTemplateResolver.hashCode()) * 1000003 ^ directUpdateDataRelay.hashCode()) * 1000003 ^ hashCode18) * -721379959 ^ hashCode19) * 1000003 ^ hashCode20) * 1000003 ^ hashCode14;
    }
    
    /**
     * Exposes componentConfig, a required field.
     */
    @Override
    public final ComponentConfig i() {
        return this.componentConfig;
    }
    
    /**
     * Exposes clock; equals compares it right after commandResolver.
     */
    @Override
    public final Clock4 j() {
        return this.clock;
    }
    
    /**
     * Exposes typeExtensionHandlers, the NodeRegistry2 field, compared right after resources.
     */
    @Override
    public final NodeRegistry2 k() {
        return this.typeExtensionHandlers;
    }
    
    /**
     * Exposes commandResolver, a required field.
     */
    @Override
    public final ResultSink l() {
        return this.commandResolver;
    }
    
    /**
     * Exposes environmentDataProvider, compared right after layoutDirection.
     */
    @Override
    public final CallbackRegistry2 m() {
        return this.environmentDataProvider;
    }
    
    /**
     * Exposes logger; hashCode calls logger.hashCode() directly, so it must be non-null.
     */
    @Override
    public final ElementsLogSink n() {
        return this.logger;
    }
    
    /**
     * Exposes the accessibilityManager supplier used by ViewRendererHolder.findActiveRenderer.
     */
    @Override
    public final Supplier o() {
        return this.accessibilityManager;
    }
    
    /**
     * Exposes byteStore, the first Supplier field in equals order.
     */
    @Override
    public final Supplier p() {
        return this.byteStore;
    }
    
    /**
     * Exposes componentSharedResources, a required field.
     */
    @Override
    public final Supplier q() {
        return this.componentSharedResources;
    }
    
    /**
     * Exposes directUpdateDataRelay, tested in the same condition as unifiedTemplateResolver in
     * equals.
     */
    @Override
    public final Supplier r() {
        return this.directUpdateDataRelay;
    }
    
    /**
     * Exposes the nullable imagePerfLogger, the first field that equals checks null-safely.
     */
    @Override
    public final Supplier s() {
        return this.imagePerfLogger;
    }
    
    /**
     * Exposes the nullable interactionCoordinator, hashed as 0 when null.
     */
    @Override
    public final Supplier t() {
        return this.interactionCoordinator;
    }
    
    /**
     * Builds the ElementsServices{...} text with fields in constructor order. Required fields use
     * toString() and throw if null. The five nullable ones go through String.valueOf and print
     * "null". The choreographer entry is fixed text.
     */
    @Override
    public final String toString() {
        final ServiceHolder2 viewPoolFactory = this.viewPoolFactory;
        final Supplier reaperThreadJniWrapper = this.reaperThreadJniWrapper;
        final Optional lottieDynamicAssetDownloader = this.lottieDynamicAssetDownloader;
        final Supplier interactionCoordinator = this.interactionCoordinator;
        final Supplier directUpdateDataRelay = this.directUpdateDataRelay;
        final Supplier unifiedTemplateResolver = this.unifiedTemplateResolver;
        final ChildDispatcher onRuntimeCreatedCallback = this.onRuntimeCreatedCallback;
        final Components legacyStylePropertiesExtensionsHandler = this.legacyStylePropertiesExtensionsHandler;
        final Supplier imagePerfLogger = this.imagePerfLogger;
        final Supplier accessibilityManager = this.accessibilityManager;
        final Supplier subscriptionProcessorRegistrar = this.subscriptionProcessorRegistrar;
        final CollectionScrollerRegistry collectionScrollerRegistry = this.collectionScrollerRegistry;
        final Supplier textPaint = this.textPaint;
        final Clock4 clock = this.clock;
        final ResultSink commandResolver = this.commandResolver;
        final CallbackRegistry2 environmentDataProvider = this.environmentDataProvider;
        final ElementsLogSink logger = this.logger;
        final ComponentConfig componentConfig = this.componentConfig;
        final IntKeyMap imageProcessorHandlers = this.imageProcessorHandlers;
        final IntKeyMap propertiesExtensionHandlers = this.propertiesExtensionHandlers;
        final NodeRegistry2 typeExtensionHandlers = this.typeExtensionHandlers;
        final Resources resources = this.resources;
        final DisplayMetrics displayMetrics = this.displayMetrics;
        final Supplier componentSharedResources = this.componentSharedResources;
        final Supplier byteStore = this.byteStore;
        final UiBuilderCallbackFactory uiBuilderCallbackFactory = this.uiBuilderCallbackFactory;
        final ElementsRuntimeFactory elementsRuntimeFactory = this.elementsRuntimeFactory;
        final MeasureFunctionFactory measureFunctionFactory = this.measureFunctionFactory;
        final ViewProcessorContextFactory viewProcessorContextFactory = this.viewProcessorContextFactory;
        final Context context = this.context;
        return "ElementsServices{backgroundExecutorService=" + this.backgroundExecutorService.toString() + ", context=" + context.toString() + ", viewProcessorContextFactory=" + viewProcessorContextFactory.toString() + ", measureFunctionFactory=" + measureFunctionFactory.toString() + ", elementsRuntimeFactory=" + elementsRuntimeFactory.toString() + ", uiBuilderCallbackFactory=" + uiBuilderCallbackFactory.toString() + ", displayDensity=" + this.displayDensity + ", byteStore=" + byteStore.toString() + ", componentSharedResources=" + componentSharedResources.toString() + ", displayMetrics=" + displayMetrics.toString() + ", resources=" + resources.toString() + ", typeExtensionHandlers=" + typeExtensionHandlers.toString() + ", propertiesExtensionHandlers=" + propertiesExtensionHandlers.toString() + ", imageProcessorHandlers=" + imageProcessorHandlers.toString() + ", componentConfig=" + componentConfig.toString() + ", logger=" + logger.toString() + ", layoutDirection=" + this.layoutDirection + ", environmentDataProvider=" + environmentDataProvider.toString() + ", commandResolver=" + commandResolver.toString() + ", clock=" + clock.toString() + ", textPaint=" + textPaint.toString() + ", collectionScrollerRegistry=" + collectionScrollerRegistry.toString() + ", subscriptionProcessorRegistrar=" + subscriptionProcessorRegistrar.toString() + ", accessibilityManager=" + accessibilityManager.toString() + ", imagePerfLogger=" + String.valueOf(imagePerfLogger) + ", legacyStylePropertiesExtensionsHandler=" + String.valueOf(legacyStylePropertiesExtensionsHandler) + ", onRuntimeCreatedCallback=" + String.valueOf(onRuntimeCreatedCallback) + ", unifiedTemplateResolver=" + unifiedTemplateResolver.toString() + ", directUpdateDataRelay=" + directUpdateDataRelay.toString() + ", interactionCoordinator=" + String.valueOf(interactionCoordinator) + ", choreographer=null, lottieDynamicAssetDownloader=" + lottieDynamicAssetDownloader.toString() + ", reaperThreadJniWrapper=" + reaperThreadJniWrapper.toString() + ", viewPoolFactory=" + String.valueOf(viewPoolFactory) + "}";
    }
    
    /**
     * Exposes reaperThreadJniWrapper, a required field compared just before viewPoolFactory.
     */
    @Override
    public final Supplier u() {
        return this.reaperThreadJniWrapper;
    }
    
    /**
     * Exposes subscriptionProcessorRegistrar, a required field.
     */
    @Override
    public final Supplier v() {
        return this.subscriptionProcessorRegistrar;
    }
    
    /**
     * Exposes textPaint as a Supplier, so equality rests on the supplier's own equals.
     */
    @Override
    public final Supplier w() {
        return this.textPaint;
    }
    
    /**
     * Exposes unifiedTemplateResolver, a required field.
     */
    @Override
    public final Supplier x() {
        return this.unifiedTemplateResolver;
    }
    
    /**
     * Exposes the lottieDynamicAssetDownloader Optional.
     */
    @Override
    public final Optional y() {
        return this.lottieDynamicAssetDownloader;
    }
    
    /**
     * Exposes backgroundExecutorService, the first field compared and the seed of hashCode.
     */
    @Override
    public final ExecutorService z() {
        return this.backgroundExecutorService;
    }
}
