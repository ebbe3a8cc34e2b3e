/*
 * Static helpers that append view binders for a user package item to a ComponentBuilder, plus
 * addStatusIcon, which reads an ImpressionLog extension from a proto message. Each helper fetches
 * the builder's viewActions list, throws IllegalStateException if it is missing, and adds its
 * binders in a fixed order. A caller therefore runs the helpers on one builder before building it.
 * By default the ListStore methods return an empty immutable list, and subclasses override listFor
 * or buildFor. context gives addStatusIcon its experiment flag snapshot.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public class BaseUserPackageRendererConverter implements ListStore {
    /**
     * Holds the flag state that addStatusIcon reads at its end to decide whether the chosen status
     * view is disabled.
     */
    protected final ConfigFlags2 context; 

    private static final ClassLogger logger = ClassLogger.create();

    protected BaseUserPackageRendererConverter(ConfigFlags2 context) {
            this.context = context;
    }

    /**
     * Adds at most one ActionGroup on dataId. With a command, the group carries the command and
     * the pair of service requests at weight 3. Without one, it carries an icon from the first
     * item at weight 1. With neither, only an error is logged and no binder is added.
     */
    protected static void addClickInfo(Command command, int dataId, DownloadStorage a, DownloadStorage b, List items, ComponentBuilder builder) {
            ConfirmDialog icon = null;

            if(command != null) {
                ServiceRequest _a;
                ServiceRequest _b;
                
                // A request counts only when its storage exists and has bit 1 set; a set bit with
                // a null value falls back to the default ServiceRequest. For example, a null a and
                // a set b give the pair (null, b.value).
                if(a == null || (a.bitField0 & 1) == 0) {
                    _a = null;
                } else {

                    _a = a.value;
                    if(_a == null) {
                        _a = ServiceRequest.DEFAULT_INSTANCE;
                    }
                }

                if(b == null || (b.bitField0 & 1) == 0) {
                    _b = null;
                } else {

                    _b = b.value;
                    if(_b == null) {
                        _b = ServiceRequest.DEFAULT_INSTANCE;
                    }
                }

                ViewBinder[] binders = new ViewBinder[1];
                ServiceRequestPair pair = new ServiceRequestPair(_a, _b);
                BaseDisplayItem item = BaseDisplayItem.EMPTY;

                DisplayConfigBuilder di = new DisplayConfigBuilder();
                di.flags = 1;
                di.title = null;
                di.secondaryText= command;
                di.weight= 3;
                di.accessibilityInfo = pair;
                binders[0] = new ActionGroup(dataId, di.buildItem()); 

                List viewActions = ((ItemModelBuilder) builder).viewActions;
                if(viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }

                viewActions.addAll(Arrays.asList(binders));
            } else {
                // A null or empty items list offers no fallback, so nothing is bound.
                if(items == null || items.isEmpty()) {
                    ((basz) ((basz) logger.atError()).withSource("com/google/android/apps/youtube/unplugged/features/converters/BaseUserPackageRendererConverter", "addClickInfo", 173, "BaseUserPackageRendererConverter.java")).log("No Command in UnpluggedUserAddonPackageRenderer");
                } else {

                    ViewBinder[] binders = new ViewBinder[1];
                    BaseDisplayItem item = BaseDisplayItem.EMPTY;
                    DisplayConfigBuilder di = new DisplayConfigBuilder();

                    di.flags = 1; 
                    di.weight = 1; 
                    // Only the first item is examined. When its kind does not match, icon stays
                    // null and the group is built without one.
                    if(((DownloadPayload) items.get(0)).kind == 64099105) {
                        DownloadPayload gingerbread = (DownloadPayload) items.get(0);
                        icon = gingerbread.kind == 64099105 ? (ConfirmDialog) gingerbread.payload : ConfirmDialog.DEFAULT_INSTANCE;
                    }
                    di.icon = icon;

                    binders[0] = new ActionGroup(dataId, di.buildItem());
                    List viewActions = ((ItemModelBuilder) builder).viewActions;
                    if(viewActions == null) {
                        throw new IllegalStateException("Property \"viewActions\" has not been set");
                    }

                    viewActions.addAll(Arrays.asList(binders));
                }
            }
    }

    /**
     * Gives the item a border from frameStyle and a background on one view. A null frameStyle
     * changes nothing. The color must be a string that Color.parseColor accepts; otherwise it
     * throws IllegalArgumentException before the builder is touched.
     */
    protected static void addColors(FrameStyle frameStyle, ComponentBuilder builder) {
            if(frameStyle == null) {
                return;
            }

            int colorId = Color.parseColor(frameStyle.color);

            BorderStyle realBorder;
            // A missing border is replaced by the default BorderStyle.
            if(frameStyle.border == null) {
                realBorder = BorderStyle.DEFAULT_INSTANCE;
            } else {
                realBorder = frameStyle.border;
            }

            ItemModelBuilder iBuilder = (ItemModelBuilder) builder;
            iBuilder.imageOptions = realBorder;
            iBuilder.hasBackground = true;
            iBuilder.buildFlags |= 16;

            ViewBinder[] binders = new ViewBinder[1];
            // The background resource binder is added before the color binder for the same view,
            // so the color follows it in viewActions.
            binders[0] = new BackgroundResourceBinder(2131429334, 2131231496);
            List viewActions1 = iBuilder.viewActions;
            if(viewActions1 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions1.addAll(Arrays.asList(binders));

            binders[0] = new BackgroundColorBinder(2131429334, colorId);
            viewActions1 = iBuilder.viewActions;
            if(viewActions1 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions1.addAll(Arrays.asList(binders));
    }

    /**
     * Adds four binders from the offline metadata: a thumbnail badge, the title and the
     * description as styled text, and a footer badge. A null option adds nothing, and an option
     * without metadata uses the default metadata instance.
     */
    protected static void addDescriptions(DownloadQualityOption value, ComponentBuilder builder) {
        OfflineMetadataProto metadata;

        if(value == null) {
            metadata = null;
        } else {

            metadata = value.value;
            if(metadata == null) {
                metadata = OfflineMetadataProto.DEFAULT_INSTANCE;
            }
        }

        if(metadata != null) {
            ViewBinder[] binders = new ViewBinder[4];
            TextContent content = metadata.thumbnail;
            binders[0] = new BadgeViewAction(2131429546, content == null ? TextContent.DEFAULT_INSTANCE : content);

            TextContent title = metadata.title;
            title = title == null ? TextContent.DEFAULT_INSTANCE : title;
            CharacterStyleFactory styleFactory = LiteConverterUtil.defaultHelper;
            // The title and the description become Spanned text through the shared default style
            // factory, while the thumbnail and the footer stay TextContent for the badges.
            Spanned spanned = FormattedStringUtils.buildSpanned(title, null, styleFactory, null);
            binders[1] = new TextViewAction(2131429331, spanned, 8);

            TextContent description = metadata.description;
            spanned = FormattedStringUtils.buildSpanned(description == null ? TextContent.DEFAULT_INSTANCE : description, null, styleFactory, null);
            binders[2] = new TextViewAction(2131429327, spanned, 8);

            // Bit 32 marks a footer. Without it, the footer badge is still added but gets null
            // content. For example, flags 0x21 give the footer text and flags 0x01 give null.
            if((metadata.flags & 32) != 0) {
                TextContent footer = metadata.footer;
                content = footer == null ? TextContent.DEFAULT_INSTANCE : footer;
            } else {
                
                TextContent notificationText = null; 
                content = notificationText;
            }

            binders[3] = new BadgeViewAction(2131429103, content);
            List viewActions = ((ItemModelBuilder) builder).viewActions;
            if(viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            viewActions.addAll(Arrays.asList(binders));
        }
    }

    /**
     * Adds one nested binder that puts the text into a child view. Null or empty text adds
     * nothing.
     */
    protected static void addTitle(ComponentBuilder builder, CharSequence text) {
            if(TextUtils.isEmpty(text)) {
                return;
            }

            ViewBinder[] binders = new ViewBinder[1];
            binders[0] = new NestedViewAction(2131427812, new StringTextAction(2131429825, text.toString()));
            List viewActions = ((ItemModelBuilder) builder).viewActions; 
            if(viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            viewActions.addAll((Arrays.asList(binders)));
    }

    /**
     * Adds three binders in order: a spacing binder with 0 when isChecked and 8 otherwise, the
     * checked state from trackChecked, and a clickable state.
     */
    protected static void addToggles(boolean isChecked, boolean trackChecked, Command command, List items, ComponentBuilder builder) {
        ViewBinder[] binders = new ViewBinder[1];

        int visibility;

        visibility = true != isChecked ? 8 : 0;
        binders[0] = new SpacedViewAction(2131427812, visibility);

        ItemModelBuilder iBuilder = (ItemModelBuilder) builder;
        List viewActions = iBuilder.viewActions;
        if(viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(binders));

        viewActions = iBuilder.viewActions;
        if(viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }

        binders[0] = new CheckedStateAction(trackChecked);
        viewActions.addAll(Arrays.asList(binders));

        boolean condition;
        // The item is clickable when a command exists or items has at least one entry. These are
        // the two cases in which addClickInfo binds an action.
        if(command != null || (items != null && !items.isEmpty())) {
           condition = true; 
        } else {
           condition = false; 
        }

        viewActions = iBuilder.viewActions;
        if(viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }

        binders[0] = new ClickableStateAction(condition);
        viewActions.addAll(Arrays.asList(binders));
    }

    @Override
    public final List listAll() {
            // Default for every ListStore query: an empty immutable list.
            return ImmutableList.of();
    }

    @Override
    public List listFor(Object instance) {
            return listAll();
    }

    @Override
    public List buildFor(Object instance, ValueListMapper converter) {
            return listFor(instance);
    }

    /**
     * Shows at most one of three status views, chosen from the ImpressionLog extension on pm, and
     * gives the others 8. The chosen view also gets the log's label and icon button. It is
     * disabled when the experiment flag checked below holds a true boolean.
     */
    protected final void addStatusIcon(ComponentBuilder builder, GeneratedMessageLite.ExtendableMessage pm) {
        ExperimentFlag flag = null;
        // Sentinel meaning no status view was chosen. It remains when pm is null, when the
        // extension is absent, or when the icon type matches none of the three cases.
        int iconStatus = Integer.MIN_VALUE; 

        if(pm != null) {
            ExtensionDescriptor2 ffsfuck = GeneratedMessageLite.checkIsLite(PageExtension.extension);
            if(ffsfuck.containingDefault != pm.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // An absent extension skips the lookup, so iconStatus keeps its sentinel.
            if(pm.extensions.has(ffsfuck.field)) {

                ExtensionDescriptor2 ffsfuck2 = GeneratedMessageLite.checkIsLite(PageExtension.extension);
                if(ffsfuck2.containingDefault != pm.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet set = pm.extensions;
                ExtensionDescriptor field = ffsfuck2.field;

                FieldSet fields = set.fields;
                Object rawValue = null;

                if(!fields.immutable && !fields.hasLazy) {
                    fields.prepare();
                }
                int idx = fields.indexOf(field);
                
                if(idx >= 0) {
                    rawValue = ((FieldEntry) fields.entries[idx]).value;
                } 
                Object value = rawValue;
                ImpressionLog log;
                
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

                
                log = (ImpressionLog) (value == null ? ffsfuck2.defaultValue : ffsfuck2.fromValue(value));

                // unset or unknown icon types fall back to 1
                int iconType;
                if(log.contentCase != 1 || (iconType = IconTypeMapper.fromNumber(((Integer) log.contentValue).intValue())) == 0) {
                    iconType = 1;
                }

                // The type is decremented before it is compared. For example, a mapped 3 becomes 2
                // and picks the first view, 14 becomes 13, 32 becomes 31, and the fallback 1
                // becomes 0 and picks none.
                if(--iconType == 2) {
                    iconStatus = 2131429332;
                } else if(iconType == 13) {
                    iconStatus = 2131427669;
                } else if(iconType == 31) {
                    iconStatus = 2131429171;
                }
            }
        }

        // All three views get a binder: 0 for the chosen id and 8 for the rest. With no choice,
        // all three receive 8.
        ViewBinder[] binders = new ViewBinder[3];

        int strangeChoice; 
        if(iconStatus == 2131429332) {
            strangeChoice = 0;
        } else {
            strangeChoice = 8;
        }
        binders[0] = new SpacedViewAction(2131429332, strangeChoice);

        
        if(iconStatus == 2131429171) {
            strangeChoice = 0;
        } else {
            strangeChoice = 8;
        }
        binders[1] = new SpacedViewAction(2131429171, strangeChoice); 


        if(iconStatus != 2131427669) {
            strangeChoice = 8;
        } else {
            strangeChoice = 0;
        }
        binders[2] = new SpacedViewAction(2131427669, strangeChoice);

        ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
        List viewActions = itemBuilder.viewActions;

        if(viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(binders));

        // Runs only when a view was picked. It reads the extension a second time to bind the log's
        // label and icon button to that view.
        if(pm != null && iconStatus != Integer.MIN_VALUE) {
            binders = new ViewBinder[2];

            ExtensionDescriptor2 ffsfuck2 = GeneratedMessageLite.checkIsLite(PageExtension.extension);
            if(ffsfuck2.containingDefault != pm.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet set = pm.extensions;
            ExtensionDescriptor field = ffsfuck2.field;

            FieldSet fields = set.fields;
            Object rawValue = null;

            if(fields.immutable || fields.hasLazy) {}
            else {
                fields.prepare();
            }
            int idx = fields.indexOf(field);
            if(idx >= 0) {
                rawValue = ((FieldEntry) fields.entries[idx]).value;
            }
            Object value = rawValue;

            ImpressionLog log;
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
            log = (ImpressionLog) (value == null ? ffsfuck2.defaultValue : ffsfuck2.fromValue(value));

            TextContent text = log.label;
            binders[0] = new BadgeViewAction(iconStatus, text == null ? TextContent.DEFAULT_INSTANCE : log.label);
            binders[1] = new IconButtonAction(iconStatus, log);

            viewActions = itemBuilder.viewActions;
            if(viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            viewActions.addAll(Arrays.asList(binders));
            // The experiment snapshot comes from context. Without a config source, no
            // enabled-state binder is added.
            FlagValues flags = context.state.snapshot;
            if(flags.startOffset + 24 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;

            ConfigSource wtf = flags.snapshot;
            if(wtf != null) {
                ExperimentConfig experimentConfig = wtf.getConfig().experimentConfig;
                ExperimentConfig config; 
                if(experimentConfig == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                } else {
                   config = experimentConfig; 
                } 
                config.getClass();

                // Looks up one experiment flag by its id. An absent entry leaves flag null.
                ExperimentFlag onlyFlag = (ExperimentFlag) config.flags.get(45373121L);
                if(onlyFlag != null) {
                    flag = onlyFlag;
                }

                // The view is disabled only when the flag holds a boolean value (case 1) that is
                // true.
                if(flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    ViewBinder[] binders2 = new ViewBinder[1];
                    binders2[0] = new ViewEnabledAction(iconStatus, Boolean.FALSE);

                    viewActions = itemBuilder.viewActions;
                    if(viewActions == null) {
                        throw new IllegalStateException("Property \"viewActions\" has not been set");
                    }

                    viewActions.addAll(Arrays.asList(binders2));
                }
            }
        }
           
    }
}
