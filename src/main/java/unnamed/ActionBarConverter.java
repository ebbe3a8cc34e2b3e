/*
 * Converts an AppScreen into a one-element immutable list holding a single DisplayItem. buildFor
 * puts this class's simple name in the item's extras and sets its layout, a build flag and the
 * screen. It then appends an image binder, whose icon PlaybackIconMap picks from the screen's
 * loggingType, and a text binder for the screen's resId.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds one display item per AppScreen: an icon looked up by its loggingType and the screen's text
 * resource.
 */
public final class ActionBarConverter implements ListStore {
    /**
     * Maps each ActionKind to the icon resource that the image binder shows.
     */
    private final PlaybackIconMap converterHelper;
    
    public ActionBarConverter(PlaybackIconMap helper) {
        converterHelper = helper;
    }

    @Override
    public final List listAll() {
            throw null;
    }

    @Override
    public final List listFor(Object arg1) {
            throw null;
    }

    @Override
    public final List buildFor(Object obj, ValueListMapper listener) {
        AppScreen screen = (AppScreen) obj;
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        String s = getClass().getSimpleName();
        CollectionChecks.checkEntry("converter_name", s);
        Object[] arr = new Object[2];
        arr[0] = "converter_name";
        arr[1] = s;
        ImmutableMap map = ImmutableMap.of(arr[0], arr[1]);
        ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
        itemBuilder.extras = map;

        itemBuilder.layoutId = 2131624210;
        itemBuilder.buildFlags |= 4096;
        itemBuilder.screenType = screen;

        ActionKind kind = screen.loggingType; 
        // One slot is reused for both binders. addAll copies the element present at call time, so
        // overwriting the slot later leaves the first binder in viewActions.
        ViewBinder[] binders = new ViewBinder[1];
        binders[0] = new ImageResourceBinder(2131429333, converterHelper.getControlIcon(kind));

        List viewActions = itemBuilder.viewActions;
        // A builder without its viewActions list cannot take binders, so this fails fast with
        // IllegalStateException.
        if(viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(binders));

        binders[0] = new TextResourceBinder(2131429338, screen.resId);
        viewActions = itemBuilder.viewActions;
        if(viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(binders));

        Object[] arr1 = new Object[1];
        arr1[0] = builder.build(); 

        int i; 
        // Checks index 0 only, so a null built item raises NullPointerException before the list is
        // made.
        for(i = 0; i <= 0; i++) {
            if(arr1[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return new RegularImmutableList(arr1, 1);
    }

}
