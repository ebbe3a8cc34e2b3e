/*
 * Turns a Catalog message into a one-item list holding a display item for a channel header. The
 * catalog's action kind becomes a small ActionProto, which the injected PlaybackIconMap maps to an
 * icon. The item gets the converter's simple class name as an extras entry and the catalog's extra
 * bytes as tracking params. It also gets four view binders: two text badges, an icon and a
 * background. Only buildFor does any work, and it keeps no state between calls apart from the
 * shared icon map.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.List;
import com.google.protobuf.ByteString;

public final class ChannelHeaderConverter implements ListStore
{
    /**
     * Maps the ActionProto built in buildFor to the icon resource bound in actions[2].
     */
    private final PlaybackIconMap channelHeaderMapper;

    public ChannelHeaderConverter(final PlaybackIconMap channelHeaderMapper) {
        this.channelHeaderMapper = channelHeaderMapper;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(final Object o) {
        throw null;
    }

    @Override
    public final List buildFor(final Object o, final ValueListMapper listBuilder) {
        // The input must be a Catalog; any other type fails here with a ClassCastException.
        final Catalog catalog = (Catalog)o;
        final ImpressionBuilder2 impressionBuilder = (ImpressionBuilder2)ActionProto.DEFAULT_INSTANCE.createBuilder();
        // The value is read as an Offset only when kind is 2; otherwise the default Offset's delta
        // is used. A number that ActionKind does not know gives null, which the branch below
        // replaces with UNKNOWN.
        final ActionKind forNumber = ActionKind.forNumber(((catalog.kind == 2) ? (Offset)catalog.value : Offset.DEFAULT_INSTANCE).delta);
        ActionKind actionKind;
        if (forNumber == null) {
            actionKind = ActionKind.UNKNOWN;
        }
        else {
            actionKind = forNumber;
        }
        // copyOnWrite is called before the builder's instance is written directly. Bit 0x1 of bits
        // is set together with kind.
        impressionBuilder.copyOnWrite();
        final ActionProto actionProto = (ActionProto)impressionBuilder.instance;
        actionProto.kind = actionKind.number;
        actionProto.bits |= 0x1;
        final ActionProto actionProto2 = (ActionProto)impressionBuilder.build();
        final ComponentBuilder defaultBuilder = DisplayItem.createDefaultBuilder();
        final String simpleName = this.getClass().getSimpleName();
        // The two getClass calls below throw a NullPointerException if the key or the name is
        // null, before ImmutableMap.of is reached.
        Validator.checkEntry("converter_name", simpleName);
        final Object[] array = new Object[2];
        int i = 0;
        array[0] = "converter_name";
        array[1] = simpleName;
        array[0].getClass();
        simpleName.getClass();
        final ItemModelBuilder model = (ItemModelBuilder)defaultBuilder;
        model.extras = ImmutableMap.of(array[0], array[1]);
        // The bytes are copied into a fresh array; an empty ByteString shares
        // EmptyByteArrays.EMPTY instead.
        final ByteString extraBytes = catalog.extraBytes;
        final int size = extraBytes.size();
        byte[] array2;
        if (size == 0) {
            array2 = EmptyByteArrays.EMPTY;
        }
        else {
            array2 = new byte[size];
            extraBytes.copyTo(array2, 0, 0, size);
        }
        model.trackingParams = array2;
        model.layoutId = 2131624053;
        model.buildFlags |= 0x1000;
        // The binders are added in order: the meta badge, the section-text badge, the icon, then
        // the background. The last two target the same view id.
        final ViewBinder[] actions = new ViewBinder[4];
        final TextContent meta = catalog.meta;
        actions[0] = new BadgeViewAction(2131429338, (meta == null) ? TextContent.DEFAULT_INSTANCE : meta);
        final Manifest dataRef = catalog.dataRef;
        // Each step falls back to a default instance, so a missing dataRef or header still yields
        // a TextContent for the badge.
        final Section section = ((dataRef == null) ? Manifest.DEFAULT_INSTANCE : dataRef).header;
        final TextContent sectionText = ((section == null) ? Section.DEFAULT_INSTANCE : section).text;
        actions[1] = new BadgeViewAction(2131429546, (sectionText == null) ? TextContent.DEFAULT_INSTANCE : sectionText);
        final PlaybackIconMap channelHeaderMapper = this.channelHeaderMapper;
        actions[2] = new ImageResourceBinder(2131428587, channelHeaderMapper.getControlIconForMessage(actionProto2));
        actions[3] = new BackgroundAction(2131428587, 2130971095, true);
        // Throws if the builder's viewActions list was never set.
        final List viewActions = model.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(actions));
        final Object[] items = { defaultBuilder.build() };
        // Runs once, for index 0, and throws with the index if the built item is null.
        for (; i <= 0; i++) {
            if (items[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        // Wraps the one-element array as an immutable list of size 1.
        return new ImmutableList(items, 1);
    }
}
