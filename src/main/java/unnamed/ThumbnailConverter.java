/*
 * Converts an ItemInput into one thumbnail display item: fixed layout, copied tracking bytes, a
 * badge binder with the optional title, and a click binder for the input's command. Which
 * endpoints are set, and whether the aspect ratio becomes square, is decided by two bits of
 * bitField0. buildFor only casts and delegates to buildItems, and a ResolvedCache is pulled from
 * the injected BindingFactory's provider on each build.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.ByteString;

public final class ThumbnailConverter implements ListStore {
    /**
     * Source of the ResolvedCache handed to every ClickBinder.
     */
    private final BindingFactory loaderFactory;

    public ThumbnailConverter(BindingFactory loaderFactory) {
        this.loaderFactory = loaderFactory;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object input) {
        throw null;
    }

    @Override
    public final List buildFor(Object inputObj, ValueListMapper listBuilder) {
        return this.buildItems((ItemInput) inputObj);
    }

    public final List buildItems(ItemInput input) {
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        String namespace = this.getClass().getSimpleName();
        DebugInfo.add("converter_name", namespace);
        Object[] params = new Object[]{"converter_name", namespace};
        params[0].getClass();
        namespace.getClass();
        ExtraInfo info = new ExtraInfo(null, params, 1);
        ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
        itemBuilder.extraInfo = info;
        itemBuilder.layoutResource = 2131624177;
        itemBuilder.buildFlags |= 4096;

        ByteString byteString = input.trackingParams;
        int byteSize = byteString.size();
        byte[] trackingData;
        // Zero size reuses the shared EmptyByteArrays.EMPTY instead of a new array.
        if (byteSize == 0) {
            trackingData = EmptyByteArrays.EMPTY;
        } else {
            trackingData = new byte[byteSize];
            byteString.copyTo(trackingData, 0, 0, byteSize);
        }
        itemBuilder.trackingParams = trackingData;

        // Clickability follows actionCase: only a value of 4 makes the item clickable and lets
        // actionValue supply the command.
        int actionCase = input.actionCase;
        boolean isContentInfo = actionCase == 4;
        itemBuilder.clickable = isContentInfo;
        itemBuilder.buildFlags |= 65536;

        // The title stays null unless titleCase is 3, so the badge binder may receive no title.
        TextContent title = null;
        if (input.titleCase == 3) {
            title = input.titleCase == 3 ? (TextContent) input.titleValue : TextContent.DEFAULT_INSTANCE;
        }
        BadgeViewAction badgeAction = new BadgeViewAction(R.id.badge, title);

        BindingFactory bindingFactory = this.loaderFactory;
        // For any other actionCase the default Command is used; if actionCase is 4 and actionValue
        // is null, requireNonNull throws.
        Command contentInfo = isContentInfo ? (Command) input.actionValue : Command.defaultInstance;
        ClickBinder action = new ClickBinder(0, Objects.requireNonNull(contentInfo), (ResolvedCache) bindingFactory.provider.get());

        ViewBinder[] actions = new ViewBinder[]{badgeAction, action};
        List<ViewBinder> bindings = itemBuilder.viewActions;
        // No binder is added and IllegalStateException is thrown when the builder lacks a
        // viewActions list.
        if (bindings == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        } else {
            bindings.addAll(Arrays.asList(actions));
            // Endpoint choice by bitField0: with 0x140 (64 and 256) both endpoints are set; with
            // only 64, just the primary; with only 256, the secondary takes the primary slot; with
            // neither, no endpoint and no square aspect ratio.
            int bitField = input.bitField0;
            if ((bitField & 64) != 0) {
                if ((input.bitField0 & 256) != 0) {
                    Endpoint primaryEndpoint = input.primaryEndpoint;
                    // Null endpoints fall back to Endpoint.DEFAULT_INSTANCE, so a set bit always
                    // yields a non-null endpoint.
                    if (primaryEndpoint == null) {
                        primaryEndpoint = Endpoint.DEFAULT_INSTANCE;
                    }
                    itemBuilder.primaryEndpoint = primaryEndpoint;

                    Endpoint secondaryEndpoint = input.secondaryEndpoint;
                    if (secondaryEndpoint == null) {
                        secondaryEndpoint = Endpoint.DEFAULT_INSTANCE;
                    }
                    itemBuilder.secondaryEndpoint = secondaryEndpoint;
                } else {
                    Endpoint primaryEndpoint = input.primaryEndpoint;
                    if (primaryEndpoint == null) {
                        primaryEndpoint = Endpoint.DEFAULT_INSTANCE;
                    }
                    itemBuilder.primaryEndpoint = primaryEndpoint;
                }

                itemBuilder.aspectRatio = AspectRatio.SQUARE;
            } else if ((input.bitField0 & 256) != 0) {
                // Without a primary endpoint the secondary one fills the primary slot
                Endpoint secondaryEndpoint = input.secondaryEndpoint;
                if (secondaryEndpoint == null) {
                    secondaryEndpoint = Endpoint.DEFAULT_INSTANCE;
                }
                itemBuilder.primaryEndpoint = secondaryEndpoint;

                itemBuilder.aspectRatio = AspectRatio.SQUARE;
            }

            Object[] items = new Object[]{builder.build()};
            // Index 0 is checked because ImmutableList.copyOf rejects null elements.
            for (int i = 0; i <= 0; i++) {
                if (items[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            return ImmutableList.copyOf(Arrays.copyOf(items, 1));
        }
    }
}
