/*
 * BindingContext value object produced by LocalElementsServicesBuilder. It keeps a size provider,
 * an interaction logger and a layout-direction mode, and every lifecycle callback (onBind,
 * onStart, onResume and the rest) is empty. equals and hashCode vary only with sizeProvider and
 * interactionLogger; toString also shows the mode, and every other property appears as a fixed
 * literal.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;

final class LocalElementsServicesImpl extends BindingContext
{
    /**
     * May be null; equals and hashCode both handle null.
     */
    private final SizeProvider2 sizeProvider;
    private final ImmutableMap eventDataDecorator;
    private final Supplier interactionLogger;
    /**
     * The builder refuses 0. toString shows 1 as FROM_ACTIVITY and any other value as null.
     */
    private final int layoutDirectionMode;
    
    public LocalElementsServicesImpl(final SizeProvider2 sizeProvider, final ImmutableMap eventDataDecorator, final Supplier interactionLogger, final int layoutDirectionMode) {
        this.sizeProvider = sizeProvider;
        this.eventDataDecorator = null;
        this.interactionLogger = interactionLogger;
        this.layoutDirectionMode = layoutDirectionMode;
    }
    
    public final SizeProvider2 getSizeProvider() {
        return this.sizeProvider;
    }
    
    public final Supplier getInteractionLogger() {
        return this.interactionLogger;
    }
    
    public final ImmutableMap getEventDataDecorator() {
        return null;
    }
    
    public final int getLayoutDirectionMode() {
        return this.layoutDirectionMode;
    }
    
    public final void onBind() {
    }
    
    public final void onUnbind() {
    }
    
    /**
     * Accepts any BindingContext. sizeProvider and interactionLogger must match null to null or by
     * equals, and the other side's getLayoutDirectionMode() must return 1; otherwise the result is
     * false.
     */
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BindingContext) {
            final BindingContext bindingContext = (BindingContext)o;
            // Null-safe: both null match, and exactly one null fails.
            if (this.sizeProvider == null) {
                if (bindingContext.getSizeProvider() != null) {
                    return false;
                }
            }
            else if (!this.sizeProvider.equals(bindingContext.getSizeProvider())) {
                return false;
            }
            bindingContext.onResume();
            bindingContext.onAttachToWindow();
            bindingContext.getEventDataDecorator();
            if (this.interactionLogger == null) {
                if (bindingContext.getInteractionLogger() != null) {
                    return false;
                }
            }
            else if (!this.interactionLogger.equals(bindingContext.getInteractionLogger())) {
                return false;
            }
            bindingContext.onDetach();
            bindingContext.onDetachFromWindow();
            final int layoutDirectionMode = this.layoutDirectionMode;
            final int layoutDirectionMode2 = bindingContext.getLayoutDirectionMode();
            if (layoutDirectionMode == 0) {
                throw null;
            }
            if (layoutDirectionMode2 == 1) {
                bindingContext.onStop();
                bindingContext.onStart();
                bindingContext.onBind();
                bindingContext.onUnbind();
                return true;
            }
        }
        return false;
    }
    
    public final void onStart() {
    }
    
    public final void onStop() {
    }
    
    public final void onResume() {
    }
    
    public final void onDetach() {
    }
    
    public final void onAttachToWindow() {
    }
    
    public final void onDetachFromWindow() {
    }
    
    /**
     * Only sizeProvider and interactionLogger change the result, each adding 0 when null. The
     * other factors are constants, so instances with equal providers and loggers hash alike, as
     * equals requires.
     */
    public final int hashCode() {
        final SizeProvider2 sizeProvider = this.sizeProvider;
        int hashCode = 0;
        int hashCode2;
        if (sizeProvider == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = sizeProvider.hashCode();
        }
        final Supplier interactionLogger = this.interactionLogger;
        if (interactionLogger != null) {
            hashCode = interactionLogger.hashCode();
        }
        final int n = (hashCode2 ^ 0xF4243) * 1525764945;
        final int layoutDirectionMode = this.layoutDirectionMode;
        if (layoutDirectionMode == 0) {
            throw null;
        }
        return ((((n ^ hashCode) * 583896283 ^ 1) * 1000003 ^ 0x4D5) * 1000003 ^ 0x4D5) * -721379959;
    }
    
    /**
     * String concatenation renders null sizeProvider or interactionLogger as "null". The mode
     * prints FROM_ACTIVITY for 1 and "null" otherwise, and the remaining properties are literal
     * defaults.
     */
    public final String toString() {
        final SizeProvider2 sizeProvider = this.sizeProvider;
        final Supplier interactionLogger = this.interactionLogger;
        final int layoutDirectionMode = this.layoutDirectionMode;
        return "LocalElementsServices{sizeProvider=" + sizeProvider + ", eventCustomData=null, heightEstimateFactor=0.0, eventCustomMap=null, interactionLogger=" + interactionLogger + ", eventDataDecorator=null, visibilityMode=0, layoutDirectionMode=" + ((layoutDirectionMode != 1) ? "null" : "FROM_ACTIVITY") + ", enableLayoutRootMaxDimensionsUpdate=false, enableFoldingInfoFoldBounds=false, blockRegistryRef=null, clientDataObservable=null}";
    }
}
