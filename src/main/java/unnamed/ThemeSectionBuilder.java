package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Holds a StateHolder2 (the icon map holder) and the mutable builder for the current section. The converter swaps
 * sectionBuilder for a fresh one after each build.
 */
public final class ThemeSectionBuilder {
    public final StateHolder2 resources;
    public ComponentBuilder sectionBuilder;

    public ThemeSectionBuilder(StateHolder2 iconResolver) {
        this.resources = iconResolver;
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        ((ItemModelBuilder) builder).layoutId = 2131624669;
        ((ItemModelBuilder) builder).buildFlags |= 4096;
        this.sectionBuilder = builder;
    }

    /** Takes the icon map itself (HeroBannerConverterProvider) and holds it in a StateHolder2. */
    public ThemeSectionBuilder(PlaybackIconMap iconMap) {
        this(new StateHolder2(iconMap));
    }

    /**
     * When z is set, adds image, background and tint binders for icon resource i. The spaced
     * action is added either way.
     */
    public static void addRowActions(boolean z, int i, ComponentBuilder componentBuilder) {
        if (z) {
            ViewBinder[] viewBinderArr = {new ImageResourceBinder(R.id.action_image_view_id, i), new BackgroundResourceBinder(R.id.action_image_view_id, 2131231496), new IconTintBinder(2130971096)};
            List list = ((ItemModelBuilder) componentBuilder).viewActions;
            if (list == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            list.addAll(Arrays.asList(viewBinderArr));
        }
        ViewBinder[] viewBinderArr2 = new ViewBinder[1];
        // The spaced action's value is 0 when z is set and 8 otherwise.
        viewBinderArr2[0] = new SpacedViewAction(R.id.action_image_view_id, true != z ? 8 : 0);
        List list2 = ((ItemModelBuilder) componentBuilder).viewActions;
        if (list2 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        list2.addAll(Arrays.asList(viewBinderArr2));
    }
}
