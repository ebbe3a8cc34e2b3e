package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds one display item for an ItemInput by reusing the first item the thumbnail converter
 * produces and switching it to a fixed layout. Flag bit 0x40 adds only a spacing binder. Otherwise
 * an action on the one checked platform may add an icon binder ahead of a spacing binder on
 * another view. The model is then tagged with the class name, given the default layout code for
 * both normal and expanded states, and returned in an immutable list.
 */
public final class ViewActionConverter4 implements ListStore {
    private final PlaybackIconMap resolver;
    private final ThumbnailConverter builder;

    public ViewActionConverter4(PlaybackIconMap resolver, ThumbnailConverter builder) {
        this.resolver = resolver;
        this.builder = builder;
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
    public final List buildFor(Object input, ValueListMapper builder) {
        ItemInput itemInput = (ItemInput) input;
        // get(0) throws if the thumbnail converter returns an empty list; only the first item's
        // builder is reused and extended.
        ComponentBuilder modelBuilder = ((DisplayItem) this.builder.convert(itemInput).get(0)).toItemBuilder();
        int index = 0;
        ItemModelBuilder model = (ItemModelBuilder) modelBuilder;
        model.layoutId = 2131624288;
        model.buildFlags |= 0x1000;
        // Every spacing binder added below uses this same value of 8.
        Integer spacing = 8;
        if ((0x40 & itemInput.flags) != 0) {
            ViewBinder[] binders = {new ViewActionSpacing(2131429333, spacing)};
            List viewActions = model.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(binders));
        } else {
            ActionProto action = itemInput.action;
            // A missing action or an unknown platform number falls back to UNKNOWN, so only an
            // explicit platform match can add an icon.
            ActionPlatform platform = ActionPlatform.forNumber((action == null ? ActionProto.defaultInstance : action).platform);
            if ((platform == null ? ActionPlatform.UNKNOWN : platform) == ActionPlatform.YOUTUBE) {
                ActionProto action2 = itemInput.action;
                int iconResource = this.resolver.iconFor(action2 == null ? ActionProto.defaultInstance : action2);
                // An icon resource of 0 adds no image binder; the spacing binder is still added.
                if (iconResource != 0) {
                    ViewBinder[] binders = {new ImageResourceBinder(2131429333, iconResource)};
                    List viewActions = model.viewActions;
                    if (viewActions == null) {
                        throw new IllegalStateException("Property \"viewActions\" has not been set");
                    }
                    viewActions.addAll(Arrays.asList(binders));
                }
                ViewBinder[] binders = {new ViewActionSpacing(2131429335, spacing)};
                List viewActions = model.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                viewActions.addAll(Arrays.asList(binders));
            } else {
                // Any other platform gets only the spacing binder, on the same view the matching
                // branch uses.
                ViewBinder[] binders = {new ViewActionSpacing(2131429335, spacing)};
                List viewActions = model.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                viewActions.addAll(Arrays.asList(binders));
            }
        }
        String simpleName2 = getClass().getSimpleName();
        TraceLog.record("converter_name", simpleName2);
        Object[] trace3 = new Object[]{"converter_name", simpleName2};
        trace3[0].getClass();
        simpleName2.getClass();
        model.tags = new TagHolder(null, trace3, 1);
        // The default layout code is used for both layoutCode and expandedLayoutCode, and bits
        // 0x6000 are set in buildFlags at the same time.
        int layoutCode = model.layoutCode = ItemLayoutStyle.DEFAULT.value;
        int flags = model.buildFlags;
        model.expandedLayoutCode = layoutCode;
        model.buildFlags = flags | 0x6000;
        Object[] built = {modelBuilder.build()};
        // Checks the single built item for null and throws with its index before copying it into
        // an immutable list.
        for (; index <= 0; index++) {
            if (built[index] == null) {
                throw new NullPointerException(StringConcat.join(index, "at index "));
            }
        }
        return ImmutableList.copyOf(built);
    }
}
