/*
 * Turns one CatalogItem into a single DisplayItem carrying its title, subtitle, tracking bytes, an
 * optional toolbar config and the item itself as model. The layout and the binding for the
 * fixed-width view depend on the item's page reference and oneof case: a detail entry gets a
 * Lottie binder whose text is chosen through the injected ToastPresenterHost, and anything else
 * gets a spacing action. Only buildFor yields output; listAll and listFor throw
 * NullPointerException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ProfileCardConverter implements ListStore {
    private final ToastPresenterHost presenterHost;

    public ProfileCardConverter(ToastPresenterHost toastPresenterHost) {
        this.presenterHost = toastPresenterHost;
    }

    @Override // unnamed.ListStore
    public List buildFor(Object obj, ValueListMapper converterContext) {
        // The input must be a CatalogItem; anything else throws ClassCastException.
        CatalogItem catalogItem = (CatalogItem) obj;
        ComponentBuilder createDefaultBuilder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        // As in the other converters, the class name is logged and stored in extras under
        // converter_name; the getClass calls only null-check the key and name.
        Log.log("converter_name", simpleName);
        Object[] objArr = {"converter_name", simpleName};
        objArr[0].getClass();
        simpleName.getClass();
        ToolbarConfig toolbarConfig = null;
        ExtraBundle extraBundle = new ExtraBundle(null, objArr, 1);
        ItemModelBuilder itemModelBuilder = (ItemModelBuilder) createDefaultBuilder;
        itemModelBuilder.extras = extraBundle;
        // The alternate layout is chosen only when bit 8 is set and the resolved page reference
        // type is 9; for example type 9 gives 2131624209, while type 3, type 0 or a clear bit 8
        // keeps 2131624208.
        int pageRefBit = catalogItem.bitField & 8;
        int layoutId = 2131624208;
        if (pageRefBit != 0) {
            PageRef2 pageRef = catalogItem.pageRef;
            int pageRefType = PageRefTypes.resolveType((pageRef == null ? PageRef2.DEFAULT_INSTANCE : pageRef).type);
            if (pageRefType != 0 && pageRefType == 9) {
                layoutId = 2131624209;
            }
        }
        itemModelBuilder.layoutId = layoutId;
        itemModelBuilder.setMask |= 4096;
        // trackingBytes is read with no null check. Empty data reuses EmptyByteArrays.EMPTY; otherwise
        // the bytes are copied into a new array of the same size.
        ByteData byteData = catalogItem.trackingBytes;
        int size = byteData.size();
        byte[] bytes;
        if (size == 0) {
            bytes = EmptyByteArrays.EMPTY;
        } else {
            bytes = new byte[size];
            byteData.copyTo(bytes, 0, 0, size);
        }
        itemModelBuilder.trackingBytes = bytes;
        TextContent formattedText = catalogItem.title;
        if (formattedText == null) {
            formattedText = TextContent.DEFAULT_INSTANCE;
        }
        itemModelBuilder.title = FormattedStringUtils.toSpanned(formattedText, null, null, null);
        // The subtitle falls back through three default instances, so a missing section holder,
        // section or title still gives toSpanned a TextContent.
        SectionHolder sectionHolder = catalogItem.subtitleSection;
        Section section = (sectionHolder == null ? SectionHolder.DEFAULT_INSTANCE : sectionHolder).section;
        TextContent formattedText2 = (section == null ? Section.DEFAULT_INSTANCE : section).title;
        itemModelBuilder.subtitle = FormattedStringUtils.toSpanned(formattedText2 == null ? TextContent.DEFAULT_INSTANCE : formattedText2, null, null, null);
        // toolbarConfig stays null unless the oneof case is 7; in that case a missing bundle or
        // config falls back to its default, so the field ends up non-null.
        int oneofCase = catalogItem.oneofCase;
        if (oneofCase == 7) {
            Bundle2 bundle = (oneofCase == 7 ? (Chunk) catalogItem.oneofValue : Chunk.DEFAULT_INSTANCE).bundle;
            toolbarConfig = (bundle == null ? Bundle2.DEFAULT_INSTANCE : bundle).toolbarConfig;
            if (toolbarConfig == null) {
                toolbarConfig = ToolbarConfig.DEFAULT_INSTANCE;
            }
        }
        itemModelBuilder.toolbarConfig = toolbarConfig;
        // The whole CatalogItem is stored as the model.
        itemModelBuilder.model = catalogItem;
        // For any case other than 11 Entry3.DEFAULT_INSTANCE is read instead, so the detail branch
        // runs only when whichever entry is read has bit 1 set.
        if (((catalogItem.oneofCase == 11 ? (Entry3) catalogItem.oneofValue : Entry3.DEFAULT_INSTANCE).bitField & 1) != 0) {
            DetailInfo detailInfo = (catalogItem.oneofCase == 11 ? (Entry3) catalogItem.oneofValue : Entry3.DEFAULT_INSTANCE).detailInfo;
            if (detailInfo == null) {
                detailInfo = DetailInfo.DEFAULT_INSTANCE;
            }
            ViewBinder[] viewBinderArr = new ViewBinder[1];
            // The text is the alternate text when the presenter host asks for it, otherwise the
            // detail text when textCase is 1, otherwise an empty string.
            String str = this.presenterHost.shouldUseAlternateText() ? detailInfo.alternateText : detailInfo.textCase == 1 ? (String) detailInfo.text : "";
            boolean enabled = detailInfo.enabled;
            viewBinderArr[0] = new LottieAnimationBinder(R.id.fixed_width_view_id, str, enabled);
            List list = itemModelBuilder.viewActions;
            if (list == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            list.addAll(Arrays.asList(viewBinderArr));
        } else {
            ViewBinder[] viewBinderArr2 = new ViewBinder[1];
            // Without a detail entry the fixed-width view gets a SpacedViewAction with the value
            // 8.
            Integer integer = 8;
            viewBinderArr2[0] = new SpacedViewAction(R.id.fixed_width_view_id, integer);
            List list2 = itemModelBuilder.viewActions;
            if (list2 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            list2.addAll(Arrays.asList(viewBinderArr2));
        }
        // Unlike the other converters this returns Collections.singletonList, so the built item is
        // not null-checked and the list is not an ImmutableList.
        return Collections.singletonList(createDefaultBuilder.build());
    }

    @Override // unnamed.ListStore
    public List listAll() {
        throw null;
    }

    @Override // unnamed.ListStore
    public List listFor(Object obj) {
        throw null;
    }
}
