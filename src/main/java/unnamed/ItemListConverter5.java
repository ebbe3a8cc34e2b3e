/*
 * Builds one container item from an ItemListProto. Each command under server.timeout is unwrapped
 * by ItemDetailExtractor, converted through listBuilder by ItemDetailConverter, flattened by
 * ItemFlattener and collected into a BinderList. That list is bound to the container through a
 * ViewGroupBinder, alongside logging params, copied extra bytes, a layout value, a flag and the
 * description. The result is an immutable one-element list.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableMap;
import j$.util.Collection$_EL;

import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ItemListConverter5 implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object model) {
        throw null;
    }

    @Override
    public final List buildFor(Object model, ValueListMapper listBuilder) {
        ItemListProto itemListProto = (ItemListProto) model;
        // A missing server or timeout message falls back to its default instance, so the stream
        // runs over the default container's commands instead of failing.
        ServiceConfig serviceConfig = itemListProto.server;
        if (serviceConfig == null) {
            serviceConfig = ServiceConfig.DEFAULT_INSTANCE;
        }
        CommandContainer commandContainer = serviceConfig.timeout;
        if (commandContainer == null) {
            commandContainer = CommandContainer.DEFAULT_INSTANCE;
        }
        // Child conversion finishes before the container builder is created. The BinderList cast
        // depends on what ListCollectors.TO_LIST produces.
        BinderList binderList = (BinderList) Collection$_EL.stream(commandContainer.commands).map(new ItemDetailExtractor()).map(new ItemDetailConverter(listBuilder))
                .flatMap(new ItemFlattener()).collect(ListCollectors.TO_LIST);

        ComponentBuilder components = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] objArr = {"converter_name", simpleName};
        objArr[0].getClass();
        simpleName.getClass();
        ItemModelBuilder builder = (ItemModelBuilder) components;
        builder.loggingParams = ImmutableMap.of(objArr[0], objArr[1]);
        ByteSequence byteString = itemListProto.extra;
        int d = byteString.size();

        byte[] bArr;

        // Empty extra bytes share Internal.EMPTY_BYTE_ARRAY. Otherwise the bytes are copied.
        if (d == 0) {
            bArr = Internal.EMPTY_BYTE_ARRAY;
        } else {
            bArr = new byte[d];
            byteString.copyTo(bArr, 0, 0, d);
        }
        builder.trackingParams = bArr;
        builder.layoutRes = 2131624728;
        // ORs in 4096 (0x1000) and keeps any flags already set.
        builder.buildFlags |= 4096;
        builder.description = itemListProto.description;
        ViewBinder[] viewActionArr = new ViewBinder[1];
        // The collected BinderList is handed to the ViewGroupBinder as built; its third argument
        // is 0.
        viewActionArr[0] = new ViewGroupBinder(2131429506, binderList, 0);
        List viewActions = builder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(viewActionArr));
        Object[] objArr2 = {components.build()};
        // The loop runs once, for index 0. It throws NullPointerException if build() returned
        // null, before ImmutableList.copyOf sees the array.
        for (int i = 0; i <= 0; i++) {
            if (objArr2[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return ImmutableList.copyOf(objArr2);
    }
}
