/*
 * Collects settings for LocalElementsServicesImpl and checks them in build, which either returns
 * the new instance or throws IllegalStateException naming every missing property.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class LocalElementsServicesBuilder extends ElementsServicesBuilder
{
    public SizeProvider2 sizeProvider;
    public Supplier interactionLogger;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark properties as supplied, as build's error text names them.
     */
    public byte initializedFlags;
    public int layoutDirectionMode;
    
    @Override
    public final BindingContext build() {
        // Succeeds only when all four bits are set (15) and the mode is nonzero. Example: flags 5
        // with mode 0 fail with "Missing required properties: visibilityMode layoutDirectionMode
        // enableFoldingInfoFoldBounds".
        if (this.initializedFlags == 15 && this.layoutDirectionMode != 0) {
            return new LocalElementsServicesImpl(this.sizeProvider, null, this.interactionLogger, this.layoutDirectionMode);
        }
        final StringBuilder sb = new StringBuilder();
        if ((this.initializedFlags & 0x1) == 0x0) {
            sb.append(" heightEstimateFactor");
        }
        if ((this.initializedFlags & 0x2) == 0x0) {
            sb.append(" visibilityMode");
        }
        if (this.layoutDirectionMode == 0) {
            sb.append(" layoutDirectionMode");
        }
        if ((this.initializedFlags & 0x4) == 0x0) {
            sb.append(" enableLayoutRootMaxDimensionsUpdate");
        }
        if ((this.initializedFlags & 0x8) == 0x0) {
            sb.append(" enableFoldingInfoFoldBounds");
        }
        throw new IllegalStateException("Missing required properties:" + sb.toString());
    }
}
