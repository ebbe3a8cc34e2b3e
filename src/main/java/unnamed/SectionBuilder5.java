/*
 * Builder state for a CollectionSection: six named props and a BitSet with one bit per name,
 * index-aligned, so bit 4 stands for decorator.
 */
package unnamed;

import java.util.BitSet;

public final class SectionBuilder5 extends SectionBuilderBase {
    public final String[] propertyNames;
    public final BitSet changedFields;
    final CollectionSection section;

    public SectionBuilder5(ComponentContextBase context, CollectionSection collectionSection) {
        super(context, collectionSection);
        String[] strArr = new String[6];
        strArr[0] = "children";
        strArr[1] = "collectionType";
        strArr[2] = "componentElementSubscription";
        strArr[3] = "conversionContext";
        strArr[4] = "decorator";
        strArr[5] = "elementConverterFlat";
        this.propertyNames = strArr;
        this.changedFields = new BitSet(6);
        this.section = collectionSection;
        // The bits start cleared, so a new builder reports no props as set.
        this.changedFields.clear();
    }
}
