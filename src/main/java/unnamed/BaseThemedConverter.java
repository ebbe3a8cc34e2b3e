/*
 * Shared helpers for converters that build themed display items. createItem starts a builder with
 * the converter name in its extras, a fixed layout, and title, secondary and heading binders.
 * addExtensionActions reads a PageExtension ImpressionLog from a proto message and binds its icon,
 * label and click command to one view. addThemeActions picks the icon for a PrefetchHint from the
 * dark-theme setting. buildFor returns listFor, which subclasses override.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public class BaseThemedConverter implements ListStore {
    private final LiteConverterUtil themeHelper;
    /**
     * Chooses which ThemeRequest addThemeActions asks ThemeStyler about: the dark request when
     * true, the unknown request otherwise.
     */
    private final boolean darkTheme;
    /**
     * Supplies the ResolvedCache that each ClickBinder receives.
     */
    private final BindingFactory contextProvider;

    public BaseThemedConverter(LiteConverterUtil themeHelper, boolean darkTheme, BindingFactory contextProvider) {
        this.themeHelper = themeHelper;
        this.darkTheme = darkTheme;
        this.contextProvider = contextProvider;
    }

    @Override
    public final List listAll() {
            throw null;
    }

    @Override
    public List listFor(Object instance) {
            throw null;
    }

    @Override
    public final List buildFor(Object instance, ValueListMapper converter) {
        return listFor(instance);
    }

    protected final ComponentBuilder createItem(TextContent title, TextContent secondaryText) {
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        String s = getClass().getSimpleName();
        CollectionChecks.checkEntry("converter_name", s);
        Object[] map = new Object[2];
        map[0] = "converter_name";
        map[1] = s;
        ImmutableMap metadata = ImmutableMap.of(map[0], map[1]);
        ItemModelBuilder modelBuilder = (ItemModelBuilder) builder;
        modelBuilder.extras = metadata;
        ((ItemModelBuilder) builder).layoutId = 2131624185;
        modelBuilder.buildFlags |= 4096;
        ViewBinder[] actions = new ViewBinder[3];
        // The title badge and the heading binder use the same view id, so both act on one view.
        actions[0] = new BadgeViewAction(2131429338, title);
        actions[1] = new BadgeViewAction(2131429546, secondaryText);
        actions[2] = new HeadingBinder(2131429338);

        List binders = modelBuilder.viewActions;
        if(binders == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        binders.addAll(Arrays.asList(actions));
        return builder;
    }
    
    public final void addExtensionActions(GeneratedMessageLite.ExtendableMessage pm, int viewId, ComponentBuilder builder) {
        ExtensionDescriptor2 ffsfuck = GeneratedMessageLite.checkIsLite(PageExtension.extension);
            // The extension descriptor must belong to pm's message type. A mismatch throws
            // IllegalArgumentException before any field is read.
            if(ffsfuck.containingDefault != pm.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet set = pm.extensions; 
            ExtensionDescriptor field = ffsfuck.field;
            FieldSet fields = set.fields;

            Object rawValue = null;
            if(fields.immutable || fields.hasLazy) {}
            else {
                // Only a mutable set without lazy fields gets prepare() before the lookup;
                // otherwise indexOf runs on the set as it is.
                fields.prepare();
            }
            int idx = fields.indexOf(field);
            // A negative index means the extension is absent. rawValue then stays null and the
            // descriptor's default ImpressionLog is used.
            if(idx >= 0) {
                rawValue = ((FieldEntry) fields.entries[idx]).value;
            }

            Object value = rawValue;
            ImpressionLog log;
            // A lazily stored value is replaced by its parsed form, or by its fallback value if
            // parsing throws.
            if((value instanceof LazyField)) {
                LazyField lazy = (LazyField) value;
                try {
                    if((false)) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazy.parsedValue;
                } catch(InvalidProtocolBufferException e) {
                    byte marker = lazy.bytes.marker;
                    value = lazy.fallbackValue;
                }
            }

            log = (ImpressionLog) (value == null ? ffsfuck.defaultValue : ffsfuck.fromValue(value));

            // Four binders go on the same viewId in this order: icon button, spacing with 0, label
            // badge and click handler.
            ViewBinder[] fucker = new ViewBinder[4];
            fucker[0] = new IconButtonAction(viewId, log);
            fucker[1] = new SpacedViewAction(viewId, 0);
            TextContent text = log.label;
            // A missing label or command is replaced by its default instance, so each binder gets
            // a value.
            fucker[2] = new BadgeViewAction(viewId, (text == null ? TextContent.DEFAULT_INSTANCE : log.label));
            BindingFactory provider = contextProvider;
            Command wtf = log.command;
            fucker[3] = new ClickBinder(viewId, Objects.requireNonNull(wtf == null ? Command.defaultInstance : wtf), (ResolvedCache) provider.resolvedCacheProvider.get());

            List wowThisAssignmentSucks = ((ItemModelBuilder) builder).viewActions;
            if(wowThisAssignmentSucks == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            wowThisAssignmentSucks.addAll(Arrays.asList(fucker));

    }

    protected final void addThemeActions(PrefetchHint hint, ComponentBuilder builder) {
        ThemeRequest req = darkTheme ? ThemeRequest.USER_INTERFACE_THEME_DARK : ThemeRequest.USER_INTERFACE_THEME_UNKNOWN;
        LiteConverterUtil util = themeHelper;
        ThemeStyler styler = util.settings;
        // A null hint throws NullPointerException here, before the builder is set up.
        hint.getClass();

        boolean dark = styler.isDarkTheme(req);
        AnimatedImageBuilder iconBuilder = new AnimatedImageBuilder();
        iconBuilder.isMuted = dark; 
        iconBuilder.imageId = 0; 
        iconBuilder.animationId = null; 
        iconBuilder.animationLoop = 0; 
        iconBuilder.darkTheme = null; 
        iconBuilder.autoPlay = false; 
        // 15 sets the four low property bits, including bit 8, which the checks below report as
        // the darkTheme property. applyIconConfig may change these values.
        iconBuilder.setFlags = 15;

        ThemeStyler.applyIconConfig(hint, iconBuilder);

        int flags = iconBuilder.setFlags;
        // Bit 8 must still be set after applyIconConfig, or IllegalStateException is thrown before
        // the url is looked up.
        if((flags & 8) == 0) {
            throw new IllegalStateException("Property \"darkTheme\" has not been set");
        }

        String iconUrl = ThemeStyler.getIconUrl(hint, iconBuilder.isMuted);
        PlaybackIconMap iconMap = styler.themeState;
        flags = iconBuilder.setFlags;
        if((flags & 8) == 0) {
            throw new IllegalStateException("Property \"darkTheme\" has not been set");
        }

        // The same isMuted value selects both the animation url and the image resource, so the two
        // match.
        int resource = iconMap.getUnpluggedIconWithExtras(hint, iconBuilder.isMuted);
        iconBuilder.animationId = iconUrl;
        iconBuilder.imageId = resource;
        // Bit 1 is set again once imageId is filled in.
        iconBuilder.setFlags = (flags |= 1);

        util.addTextOrIconAction(builder, 2131427546, 2131428587, iconBuilder.build());
    }
}
