/*
 * Holds the props of a collection section and turns them into child sections, one per item, either
 * as a plain list or placed on a grid. Equivalence checks compare the child components one by one
 * with Component.isEquivalentTo and every other prop with equals. createChildren takes one of
 * three routes. Item lists in the model are converted one item at a time through the renderer.
 * Otherwise a prebuilt list of components is wrapped directly or handed to GridLayoutHelper, and
 * with neither, no children are added.
 */
package unnamed;

import com.facebook.litho.Component;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class CollectionSection extends RenderedComponent {
    /**
     * Prebuilt child components, which createChildren reads only when the model has no item lists.
     */
    @ComparableType(type = 6)
    @PropType(kind = FieldKind.NONE)
    List items;
    @ComparableType(type = 13)
    @PropType(kind = FieldKind.NONE)
    ViewFour model;
    @ComparableType(type = 13)
    @PropType(kind = FieldKind.NONE)
    ElementSubscription options;
    @ComparableType(type = 13)
    @PropType(kind = FieldKind.NONE)
    ConversionContext conversionContext;
    @ComparableType(type = 13)
    @PropType(kind = FieldKind.NONE)
    CollectionDecorator layoutSpec;
    @ComparableType(type = 13)
    @PropType(kind = FieldKind.NONE)
    ElementsViewModel renderer;

    public CollectionSection() {
        super("CollectionSection");
    }

    @Override
    public final boolean isEquivalentTo(RenderedComponent mItems) {
        // Two sections match when their item lists have the same size, each pair of components is
        // equivalent in order, and every remaining prop is equal, with two nulls counting as
        // equal. A null list matches only another null list.
        if (this != mItems) {
            if (mItems == null || getClass() != mItems.getClass()) {
                return false;
            }
            CollectionSection collectionSection = (CollectionSection) mItems;
            if (this.items != null) {
                if (collectionSection.items != null && this.items.size() == collectionSection.items.size()) {
                    Iterator it = this.items.iterator();
                    Iterator it2 = collectionSection.items.iterator();
                    while (it.hasNext() && it2.hasNext()) {
                        Component actionResult = (Component) it.next();
                        Component otherResult = (Component) it2.next();
                        boolean flag = ComparisonFlags.enabled;
                        if (!actionResult.isEquivalentTo(otherResult)) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
            } else if (collectionSection.items != null) {
                return false;
            }
            if (this.model == null ? collectionSection.model != null : !this.model.equals(collectionSection.model)) {
                return false;
            }
            if (this.options == null ? collectionSection.options != null : !this.options.equals(collectionSection.options)) {
                return false;
            }
            if (this.conversionContext == null ? collectionSection.conversionContext != null : !this.conversionContext.equals(collectionSection.conversionContext)) {
                return false;
            }
            if (this.layoutSpec == null ? collectionSection.layoutSpec != null : !this.layoutSpec.equals(collectionSection.layoutSpec)) {
                return false;
            }
            if (this.renderer != null) {
                return this.renderer.equals(collectionSection.renderer);
            }
            if (collectionSection.renderer == null) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    protected final RenderedComponentBase createChildren(ComponentContextBase context) {
        ConversionContext conversionContext2 = this.conversionContext;
        ElementsViewModel elementsViewModel = this.renderer;
        CollectionDecorator decorator = this.layoutSpec;
        ElementSubscription subscription = this.options;
        ViewFour collectionModel = this.model;
        List itemActionResult = this.items;
        ChildrenBuilder childrenBuilder = new ChildrenBuilder();
        // The model is dereferenced unconditionally, so it must be non-null here. The item-list
        // route wins even when the prebuilt items list is also set.
        if (collectionModel.getItemListCount() > 0) {
            for (int i = 0; i < collectionModel.getItemListCount(); i++) {
                ItemListMessage4 itemList = collectionModel.getItemList(i);
                int i2 = 0;
                while (true) {
                    // ensureLoaded runs before each read of the atomic items list, both for the
                    // size check and for fetching item i2, so the loop reads the list only after
                    // it is loaded.
                    itemList.ensureLoaded();
                    AtomicReference itemsRef = itemList.items;
                    if (i2 >= ((ArrayList) itemsRef.get()).size()) {
                        break;
                    }
                    itemList.ensureLoaded();
                    ItemMessage8 item = (ItemMessage8) ((ArrayList) itemsRef.get()).get(i2);
                    // Each item is converted by the renderer with this section's context,
                    // decorator and subscription, then wrapped as a shallow copy in its own
                    // single-component section.
                    Component actionResultB = elementsViewModel.convertElement(context, conversionContext2, item, decorator, subscription);
                    SingleComponentSection singleSection = new SingleComponentSection();
                    SingleComponentSectionBuilder sectionBuilder = new SingleComponentSectionBuilder(context, singleSection);
                    SingleComponentSection builtSection = sectionBuilder.section;
                    builtSection.component = actionResultB.makeShallowCopy();
                    BitSet sectionProps = sectionBuilder.requiredProps;
                    // Required prop 0, the component, is marked before checkArgs is called with a
                    // count of 1.
                    sectionProps.set(0);
                    RenderedComponentBase result = childrenBuilder.result;
                    SingleComponentSectionBuilder.checkArgs(1, sectionProps, sectionBuilder.requiredPropNames);
                    result.children.add(builtSection);
                    i2++;
                }
            }
        } else if (itemActionResult != null) {
            int iQ = collectionModel.getOrientation();
            boolean zH = collectionModel.hasAccessibilityOverride();
            // Orientation 2 sets the horizontal flag passed to the grid layout; see
            // GridLayoutHelper for how the flag swaps row and column.
            boolean z = iQ == 2;
            // The accessibility check is skipped when the model has an accessibility override.
            // AccessibilityState is initialized from the system accessibility service the first
            // time it is needed here.
            if (!zH) {
                Context androidContext = context.androidContext;
                if (!AccessibilityState.initialized) {
                    AccessibilityState.initialize((AccessibilityManager) androidContext.getSystemService("accessibility"));
                }
                // With accessibility on, items are laid out in a single line.
                if (AccessibilityState.enabled) {
                    GridLayoutHelper.layoutGrid(context, itemActionResult, childrenBuilder, 1, z);
                    return childrenBuilder.result;
                }
            }
            ExtendableMessage layout = collectionModel.getLayout();
            // Columns stays -1 unless the layout carries a GridProperties extension. Any count of
            // zero or less, such as -1 or 0, falls back to one plain section per item instead of a
            // grid.
            int columns = -1;
            if (layout != null) {
                ExtensionDescriptor gridExtension = GridProperties.EXTENSION;
                int gridFieldNumber = gridExtension.fieldNumber;
                UpbMessage gridMessage = layout.message;
                boolean hasGrid;
                try {
                    hasGrid = UpbMessage.jniHasExtension(gridMessage.a, gridFieldNumber);
                } catch (NullPointerException e) {
                    throw new IllegalStateException("jniHasExtension returned null: "
                            .concat(String.valueOf(e.getMessage())), e);
                }
                if (hasGrid) {
                    columns = ((GridProperties) layout.getExtension(gridExtension)).getColumnCount();
                }
            }
            if (columns <= 0) {
                for (Component actionResult2 : (List<Component>) itemActionResult) {
                    SingleComponentSection singleSection = new SingleComponentSection();
                    SingleComponentSectionBuilder sectionBuilder = new SingleComponentSectionBuilder(context, singleSection);
                    SingleComponentSection builtSection = sectionBuilder.section;
                    // Null entries in the prebuilt list are kept as sections with a null component
                    // rather than skipped.
                    builtSection.component = actionResult2 == null ? null : actionResult2.makeShallowCopy();
                    BitSet sectionProps = sectionBuilder.requiredProps;
                    sectionProps.set(0);
                    RenderedComponentBase result = childrenBuilder.result;
                    SingleComponentSectionBuilder.checkArgs(1, sectionProps, sectionBuilder.requiredPropNames);
                    result.children.add(builtSection);
                }
            } else {
                // Columns is at least 1 on this path, so the helper's divisions by it cannot
                // divide by zero.
                GridLayoutHelper.layoutGrid(context, itemActionResult, childrenBuilder, columns, z);
            }
        }
        // The result is empty when the model has no item lists and items is null.
        return childrenBuilder.result;
    }
}
