/*
 * Builds a panel's header from a PanelContent message: text lines, a header icon, left and right
 * image buttons, a badge, action buttons, a menu button, a footer, top content and the body view.
 * bindRenderer and setData record each piece in fields and push it to a view only if that view
 * exists. createView inflates once through initializeView and then replays the recorded state, so
 * binding may come before or after the view is first requested. Experiment flags read from config
 * snapshots steer the layout, the icon slot, extra logging and presenter release. onDetach
 * subscribes to state streams; onAttach cancels them and clears registry entries.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.rendering.ui.InnerTubePresenterViewPoolSupplier;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Map$_EL;
import j$.util.Objects;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

/**
 * Each bound value is kept in a field as well as on screen, because the views are created lazily
 * and createView reads these fields back; a new field that affects the view has to be replayed
 * there too.
 */
public final class EngagementPanelTitleHeader implements ViewHost {
   /**
    * Root of the inflated layout; it stays null until the first createView, and that null check is
    * what makes initializeView run only on the first call.
    */
   private LinearLayout rootLayout;
   /**
    * Row that receives action button views; layouts without the row id fall back to rootLayout
    * itself, so action views then become direct children of the root.
    */
   private LinearLayout buttonContainer;
   private ViewStub titleStub;
   private ImageView menuButton;
   private TextView titleView;
   private TextView subtitleView;
   private View footerView;
   private TextView secondaryTitleView;
   /**
    * Last formatted title, subtitle and description texts, kept so createView can replay them and
    * updateContentDescription can build the spoken label from them.
    */
   private CharSequence titleText;
   private CharSequence subtitleText;
   /**
    * Tag extension read from the content's tag renderer; createView only checks it for null, and a
    * non-null value resizes the icon in the listen-first and on-the-go styles.
    */
   private Tag bottomModel;
   private CharSequence descriptionText;
   /**
    * Item list for the popup sort menu; it and footer come from one oneof field of the menu
    * message, so at most one of them is non-null after a bind.
    */
   private ItemListModel menuModel;
   private MenuRenderer footer;
   /**
    * Popup menu presenter created in initializeView, so it is null before the first createView and
    * every use null-checks it.
    */
   private PopupMenuPresenter sortMenu;
   /**
    * When non-null, createView applies this value as a fixed size spec to the description view's
    * margin layout params through MarginAnimator.
    */
   private Integer marginOffset;
   /**
    * Top paddings for the styled description view: the default is its inflated padding and the
    * secondary is 1.5sp in pixels; both stay 0 unless typography styling is on and the styled
    * description view exists.
    */
   private int defaultPaddingTop;
   private int secondaryPaddingTop;
   /**
    * Two slots for the header icon; bindButtons shows the image in one of them and hides the
    * other.
    */
   private ImageView primaryIcon;
   private ImageView secondaryIcon;
   /**
    * Together with clickAction, iconStyle and iconTintDisabled, holds the arguments of the last
    * bindButtons call so createView can call bindButtons again with the same values.
    */
   private ImageSourceModel actionIcons;
   private Command clickAction;
   /**
    * Body view returned by getContentView; setData sets it from the primary presenter or from
    * contentLoader, or to null when the renderer has neither extension.
    */
   private View panelView;
   private FrameLayout topContentContainer;
   /**
    * Presenter for the top content, fetched from the provider on the first top-content bind and
    * reused after that.
    */
   private ElementPresenter topContentPresenter;
   /**
    * Last content passed to bindTopContent, stored even when the top-content flag is off so
    * createView can replay it.
    */
   private PanelContent headerData;
   /**
    * Top-content message currently on screen; bindTopContent compares against it to skip rebinding
    * an equal message, and clearTopContent nulls it to force the next bind.
    */
   private RendererMessage topContentModel;
   private ViewStub actionsStub;
   /**
    * Holder for the badge view in holderStub, created lazily from holderFactory by bindRenderer or
    * createView.
    */
   private BadgeViewHolder menuButtonHolder;
   /**
    * Subscriptions started in onDetach: contentDisposable watches panel-state updates and
    * dataDisposable watches the body content stream; onAttach cancels both.
    */
   private StreamHandle contentDisposable;
   private StreamHandle dataDisposable;
   /**
    * Set through setHandler; when content changes the visible state, bindRenderer reports the new
    * state to this config's host.
    */
   private HeaderConfig headerConfig;
   private int iconStyle;
   public ImageView leftIcon;
   public ImageView rightIcon;
   public ViewStub holderStub;
   /**
    * The values listen-first and on-the-go pick the alternate title layout in initializeView and
    * enable icon resizing in createView; other values, including null, use the default title
    * layout.
    */
   public String layoutStyle;
   public ImageProto leftRenderer;
   public ImageProto rightRenderer;
   public BadgeData stubRenderer;
   public ViewCallback panelListener;
   public ItemSelectListener headerListener;
   /**
    * When set, preferred over baseContext for inflation, drawables and theme colors; createView
    * also uses it instead of its own context argument.
    */
   public Context overrideContext;
   public PanelKeyHolder actionListener;
   /**
    * Renderer for the menu button taken from the content's menu button field; empty means
    * updateSortMenu shows the fallback button instead.
    */
   private Optional sortRenderer = Optional.empty();
   /**
    * One HeaderChild per extension found on the content's action button messages, in message
    * order; bindChildRenderers fills each child's view and removeActionButtons counts those views
    * to know how many to remove.
    */
   public final List childRenderers = new ArrayList<>();
   /**
    * Badge holders created for badge children, kept so clearChildRenderers can hide them before
    * the list is cleared.
    */
   private final List stubHolders = new ArrayList<>();
   /**
    * Child count of buttonContainer just after inflation, which is the index where action views
    * begin; it is empty before initializeView, which turns removeActionButtons into a no-op.
    */
   private Optional actionsStartIndex = Optional.empty();
   private boolean iconTintDisabled = false;
   private final Context baseContext;
   private final InnerTubePresenterViewPoolSupplier viewPoolSupplier;
   private final Provider presenterProvider;
   /**
    * Two presenters drawn from the provider at construction: the primary one renders the body
    * element in setData, and the secondary one renders element action buttons unless flag 45801387
    * asks for a fresh presenter per child.
    */
   private final ElementPresenter primaryPresenter;
   private final ElementPresenter secondaryPresenter;
   private final ElementSourceProvider rendererProvider;
   private final DataBinder dataBinder;
   public final EventLogger eventLogger;
   private final FooterBinder footerBinder;
   private final StateHolder2 iconResolver;
   /**
    * Starts true and follows the inverse of the content's hidden field whenever that field is set;
    * isLoading returns it.
    */
   private boolean visible;
   private final ImageLoader iconBinder;
   private final TooltipController tooltipController;
   public InteractionLogger visualLogger;
   private final SortMenuDelegate sortMenuDelegate;
   private final BadgeViewHolderFactory holderFactory;
   private final SortMenuHelper sortMenuHelper;
   private final ViewRegistry viewRegistry;
   private final PanelManager menuStack;
   private final PanelController2 streamSource;
   private final SectionViewHolder contentLoader;
   public final MenuButtonFlags experimentFlags;
   private final DevicePickerSettings featureFlags;
   private final RightButtonFlags clickExperiments;
   private final TypographyStyler textStyleHelper;
   private final TopContentFlags titleExperiments;
   private final ActionButtonFlags actionExperiments;
   private final IconLayoutFlags subtitleExperiments;

   /**
    * The presenter provider is cast to ElementPresenterProvider, so passing another Provider type
    * fails here with ClassCastException; get is called twice to obtain the primary and secondary
    * presenters.
    */
   public EngagementPanelTitleHeader(Context baseContext, InnerTubePresenterViewPoolSupplier viewPoolSupplier, Provider presenterProvider,
         ElementSourceProvider rendererProvider, DataBinder dataBinder, EventLogger eventLogger, FooterBinder footerBinder,
         StateHolder2 iconResolver, ImageLoader iconBinder, TooltipController tooltipController, InteractionLogger visualLogger,
         SortMenuDelegate sortMenuDelegate, BadgeViewHolderFactory holderFactory, SortMenuHelper sortMenuHelper,
         ViewRegistry viewRegistry, PanelManager menuStack, PanelController2 streamSource, SectionViewHolder contentLoader,
         MenuButtonFlags experimentFlags, DevicePickerSettings featureFlags, RightButtonFlags clickExperiments,
         TypographyStyler textStyleHelper, TopContentFlags titleExperiments, ActionButtonFlags actionExperiments,
         IconLayoutFlags subtitleExperiments) {
      this.baseContext = baseContext;
      this.viewPoolSupplier = viewPoolSupplier;
      this.presenterProvider = presenterProvider;
      ElementPresenterProvider provider = (ElementPresenterProvider) presenterProvider;
      this.primaryPresenter = provider.get();
      this.secondaryPresenter = provider.get();
      this.rendererProvider = rendererProvider;
      this.dataBinder = dataBinder;
      this.eventLogger = eventLogger;
      this.footerBinder = footerBinder;
      this.iconResolver = iconResolver;
      this.visible = true;
      this.iconBinder = iconBinder;
      this.tooltipController = tooltipController;
      this.visualLogger = visualLogger;
      this.sortMenuDelegate = sortMenuDelegate;
      this.holderFactory = holderFactory;
      this.sortMenuHelper = sortMenuHelper;
      this.viewRegistry = viewRegistry;
      this.menuStack = menuStack;
      this.streamSource = streamSource;
      this.contentLoader = contentLoader;
      this.experimentFlags = experimentFlags;
      this.featureFlags = featureFlags;
      this.clickExperiments = clickExperiments;
      this.textStyleHelper = textStyleHelper;
      this.titleExperiments = titleExperiments;
      this.actionExperiments = actionExperiments;
      this.subtitleExperiments = subtitleExperiments;
   }

   /**
    * Stores each part of the header from content, then updates whichever views already exist; null
    * content resets the state instead. Parts go in a fixed order: icons, text, body, tag,
    * description, menu and footer, side buttons, badge, action children, top content, menu button,
    * and last visibility, which reports to the header config only when the hidden field changes
    * the state.
    */
   public final void bindRenderer(PanelContent content) {
      boolean fallbackVisibility = false;
      String primaryText = null;
      // Null content resets the stored parts to empty and hides the existing views, mirroring the
      // non-null path so a later createView replays an empty header.
      if (content == null) {
         FlagValues iconFlags = this.subtitleExperiments;
         if (iconFlags.startOffset + 347 >= 0) {
            boolean loaded = Flags.state.loaded;
         }
         FlagLoadState state = Flags.state;
         boolean loaded = state.loaded;
         ConfigSource source = iconFlags.snapshot;
         if (source != null) {
            ExperimentConfig config = source.getConfig().experimentConfig;
            if (config == null) {
               config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45796161L);
            if (flag == null) {
               flag = null;
            }
            // The icon slots are cleared when the snapshot lacks flag 45796161 or it holds true; a
            // present false value leaves the previous icons and their stored arguments in place.
            if (flag == null || flag.valueCase == 1 && (Boolean) flag.value) {
               this.bindButtons(null, null, 0, false);
            }
         } else {
            // Without a config snapshot the icons are cleared unconditionally.
            this.bindButtons(null, null, 0, false);
         }
         this.titleText = null;
         this.subtitleText = null;
         TextView subtitleLabel = this.subtitleView;
         if (subtitleLabel != null) {
            subtitleLabel.setText(null);
            subtitleLabel.setVisibility(8);
         }
         TextView title = this.titleView;
         if (title != null) {
            title.setText(null);
            title.setVisibility(8);
            // Padding is recomputed after the title is hidden because the description's top
            // padding depends on title visibility.
            this.updateTitlePadding();
            this.updateContentDescription();
         }
         this.bindTopContent(null);
         this.panelView = null;
         FlagValues actionFlags = this.actionExperiments;
         if (actionFlags.startOffset + 321 >= 0) {
            boolean actionsLoaded = state.loaded;
         }
         boolean actionsLoaded = state.loaded;
         ConfigSource actionSource = actionFlags.snapshot;
         if (actionSource != null) {
            ExperimentConfig config = actionSource.getConfig().experimentConfig;
            if (config == null) {
               config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45801387L);
            if (flag == null) {
               flag = null;
            }
            // Under flag 45801387 the body presenter and contentLoader are released and the
            // loader's optional state is published as empty, so subscribers of that stream see the
            // body go away.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
               this.primaryPresenter.release(null);
               SectionViewHolder loader = this.contentLoader;
               loader.view = null;
               loader.optionalState.publish(Optional.empty());
               loader.renderer.release(null);
            }
         }
         this.bottomModel = null;
         this.descriptionText = null;
         TextView description = this.secondaryTitleView;
         if (description != null) {
            description.setText(null);
            description.setVisibility(8);
         }
         this.updateContentDescription();
         this.menuModel = null;
         PopupMenuPresenter menu = this.sortMenu;
         if (menu != null) {
            menu.bindItems(null);
         }
         this.setFooter(null);
         this.rightRenderer = null;
         ImageView right = this.rightIcon;
         if (right != null) {
            this.bindIcon(right, null);
         }
         this.stubRenderer = null;
         ViewStub stub = this.holderStub;
         // stubRenderer was nulled just above, so this block only creates the holder if needed and
         // hides its view.
         if (stub != null) {
            BadgeViewHolder holder = this.menuButtonHolder;
            if (holder == null) {
               holder = this.holderFactory.create(stub);
               this.menuButtonHolder = holder;
            }
            BadgeData badge = this.stubRenderer;
            if (badge == null) {
               holder.rootView.setVisibility(8);
            } else {
               ItemState2 itemState = new ItemState2();
               itemState.setLogger(this.visualLogger);
               holder.bindItem(itemState, badge);
            }
         }
         // Removes action views and badge holders before the stored side renderers are reset.
         this.clearChildRenderers();
         this.leftRenderer = null;
         ImageView left = this.leftIcon;
         if (left != null) {
            this.bindIcon(left, null);
         }
         // With no menu button renderer, updateSortMenu falls back to the default button, whose
         // visibility depends on the back stack and actionListener.
         this.sortRenderer = Optional.empty();
         this.updateSortMenu();
         return;
      }
      int headerCase = content.headerCase;
      // Header case 28 carries thumbnails, which are converted into an ImageSourceModel; a null or
      // empty thumbnail list yields the default instance, which is still non-null icons to
      // bindButtons and so keeps a slot visible.
      if (headerCase == 28) {
         ThumbnailSet thumbnails = (ThumbnailSet) content.header;
         ImageSourceModel icons;
         if (thumbnails == null) {
            icons = ImageSourceModel.defaultInstance;
         } else {
            List thumbnailList = thumbnails.thumbnails;
            if (thumbnailList.isEmpty()) {
               icons = ImageSourceModel.defaultInstance;
            } else {
               ImageListBuilder listBuilder = (ImageListBuilder) ImageSourceModel.defaultInstance.createBuilder();
               for (Thumbnail thumbnail : (List<Thumbnail>) thumbnailList) {
                  // Only thumbnails with sourceCase 1, a string source, are copied, so a non-empty
                  // list with no such thumbnail produces an image list with no entries rather than
                  // the default instance.
                  if (thumbnail.sourceCase == 1) {
                     ImageItemBuilder itemBuilder = (ImageItemBuilder) ImageItem.defaultInstance.createBuilder();
                     int sourceCase = thumbnail.sourceCase;
                     String url = "";
                     // Protocol-relative URLs get an https scheme.
                     String scheme = true != (sourceCase == 1 ? (String) thumbnail.source : "").startsWith("//") ? "" : "https:";
                     if (thumbnail.sourceCase == 1) {
                        url = (String) thumbnail.source;
                     }
                     String fullUrl = scheme.concat(String.valueOf(url));
                     itemBuilder.copyOnWrite();
                     ImageItem urlItem = (ImageItem) itemBuilder.instance;
                     // Bits 1, 2 and 4 mark url, width and height as present in the built item.
                     urlItem.bits |= 1;
                     urlItem.url = fullUrl;
                     int width = thumbnail.width;
                     itemBuilder.copyOnWrite();
                     ImageItem widthItem = (ImageItem) itemBuilder.instance;
                     widthItem.bits |= 2;
                     widthItem.width = width;
                     int height = thumbnail.height;
                     itemBuilder.copyOnWrite();
                     ImageItem heightItem = (ImageItem) itemBuilder.instance;
                     heightItem.bits |= 4;
                     heightItem.height = height;
                     listBuilder.copyOnWrite();
                     ImageSourceModel model = (ImageSourceModel) listBuilder.instance;
                     ImageItem builtItem = (ImageItem) itemBuilder.build();
                     Internal.ProtobufList images = model.images;
                     // The list inherited from the default instance may be immutable, so it is
                     // replaced by a mutable copy before the first add.
                     if (!images.isModifiable()) {
                        model.images = LiteMessage.mutableCopy(images);
                     }
                     model.images.add(builtItem);
                  }
               }
               icons = (ImageSourceModel) listBuilder.build();
            }
         }
         Command command;
         // The click command is used only when bit 0x2000 is set; a set bit with no message gives
         // the default Command, while a clear bit gives null and bindButtons then makes the icon
         // non-clickable.
         if ((content.bits & 0x2000) != 0) {
            command = content.iconCommand;
            if (command == null) {
               command = Command.defaultInstance;
            }
         } else {
            command = null;
         }
         int layout;
         // Maps the icon layout to a bindButtons style: field unset gives 0, iconLayout 1 gives 2,
         // and 0 or any other value gives 1. For example iconLayout 1 yields style 2, drawn in the
         // primary slot, and iconLayout 0 yields 1, drawn in the secondary slot.
         if ((content.bits & 0x1000) != 0) {
            int iconLayout = content.iconLayout;
            if (iconLayout != 0) {
               if (iconLayout != 1) {
                  layout = 0;
               } else {
                  layout = 2;
               }
            } else {
               layout = 1;
            }
            if (layout == 0) {
               layout = 1;
            }
         } else {
            layout = 0;
         }
         // Thumbnail headers pass tintDisabled true, so bindButtons removes the theme color filter
         // and the images keep their own colors.
         this.bindButtons(icons, command, layout, true);
      } else {
         // Header case 13 carries an ImageSourceModel directly and is tinted; any other case gives
         // null icons, which hides both slots.
         ImageSourceModel icons = headerCase == 13 ? (ImageSourceModel) content.header : null;
         Command command;
         if ((content.bits & 0x2000) != 0) {
            command = content.iconCommand;
            if (command == null) {
               command = Command.defaultInstance;
            }
         } else {
            command = null;
         }
         int layout;
         if ((content.bits & 0x1000) != 0) {
            int iconLayout = content.iconLayout;
            if (iconLayout != 0) {
               if (iconLayout != 1) {
                  layout = 0;
               } else {
                  layout = 2;
               }
            } else {
               layout = 1;
            }
            if (layout == 0) {
               layout = 1;
            }
         } else {
            layout = 0;
         }
         this.bindButtons(icons, command, layout, false);
      }
      TextContent titleProto;
      // Title text is read only when bit 2 is set; an empty formatted result hides the title view.
      if ((content.bits & 2) != 0) {
         titleProto = content.title;
         if (titleProto == null) {
            titleProto = TextContent.DEFAULT_INSTANCE;
         }
      } else {
         titleProto = null;
      }
      Spanned title = FormattedStringUtils.format(titleProto, null, null, null);
      this.titleText = title;
      TextView titleLabel = this.titleView;
      if (titleLabel != null) {
         titleLabel.setText(title);
         titleLabel.setVisibility(true != TextUtils.isEmpty(title) ? 0 : 8);
         this.updateTitlePadding();
         this.updateContentDescription();
      }
      TextContent subtitleProto;
      // Subtitle uses bit 0x20 and the same empty-means-hidden rule as the title.
      if ((content.bits & 0x20) != 0) {
         subtitleProto = content.subtitle;
         if (subtitleProto == null) {
            subtitleProto = TextContent.DEFAULT_INSTANCE;
         }
      } else {
         subtitleProto = null;
      }
      Spanned subtitle = FormattedStringUtils.format(subtitleProto, null, null, null);
      this.subtitleText = subtitle;
      TextView subtitleLabel = this.subtitleView;
      if (subtitleLabel != null) {
         subtitleLabel.setText(subtitle);
         subtitleLabel.setVisibility(true != TextUtils.isEmpty(subtitle) ? 0 : 8);
         this.updateContentDescription();
      }
      // A missing body renderer becomes the default instance, which carries no extension, so
      // setData then clears panelView.
      RendererMessage contentRenderer = content.contentRenderer;
      this.setData(contentRenderer == null ? RendererMessage.defaultInstance : contentRenderer);
      RendererMessage tagRenderer = content.tagRenderer;
      if (tagRenderer == null) {
         tagRenderer = RendererMessage.defaultInstance;
      }
      // Reads the tag extension into bottomModel, or null when it is absent; checkIsLite and the
      // containing-type check throw IllegalArgumentException if the extension belongs to another
      // message type.
      LiteExtension tagExtension = TagExtensions.tagExtension;
      LiteExtension tagCheck = LiteMessage.checkIsLite(tagExtension);
      if (tagCheck.containingTypeDefault != tagRenderer.getDefaultInstanceForType()) {
         throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      Tag tag;
      if (tagRenderer.extensions.has(tagCheck.descriptor)) {
         RendererMessage tagSource = content.tagRenderer;
         if (tagSource == null) {
            tagSource = RendererMessage.defaultInstance;
         }
         LiteExtension tagLookup = LiteMessage.checkIsLite(tagExtension);
         if (tagLookup.containingTypeDefault != tagSource.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }
         ExtensionFields fields = tagSource.extensions;
         ExtensionKey key = tagLookup.descriptor;
         EntryMap entries = fields.entries;
         // Extension lookup pattern repeated throughout: freeze the entry map if still mutable,
         // find the entry by key, and treat a missing entry as null.
         if (!entries.immutable && !entries.frozen) {
            entries.freeze();
         }
         int index = entries.indexOf(key);
         Object value;
         if (index >= 0) {
            value = ((MapEntry) entries.entryArray[index]).value;
         } else {
            value = null;
         }
         // A lazily stored value is replaced by its parsed form, or by its fallback value when
         // parsing throws InvalidProtocolBufferException.
         if (value instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) value;
            value = lazyValue;
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               value = lazyValue.parsedValue;
            } catch (InvalidProtocolBufferException parseError) {
               byte marker = lazyValue.encoded.marker;
               value = lazyValue.fallbackValue;
            }
         }
         // A null value yields the extension's default; otherwise fromFieldValue converts the
         // stored field value to the extension type.
         tag = (Tag) (value == null ? tagLookup.defaultValue : tagLookup.fromFieldValue(value));
      } else {
         tag = null;
      }
      this.bottomModel = tag;
      TextContent descriptionProto;
      // Description uses bit 8; updateContentDescription runs afterwards because the spoken label
      // joins title, subtitle and description.
      if ((content.bits & 8) != 0) {
         descriptionProto = content.description;
         if (descriptionProto == null) {
            descriptionProto = TextContent.DEFAULT_INSTANCE;
         }
      } else {
         descriptionProto = null;
      }
      Spanned description = FormattedStringUtils.format(descriptionProto, null, null, null);
      this.descriptionText = description;
      TextView descriptionLabel = this.secondaryTitleView;
      if (descriptionLabel != null) {
         descriptionLabel.setText(description);
         descriptionLabel.setVisibility(true != TextUtils.isEmpty(description) ? 0 : 8);
      }
      this.updateContentDescription();
      // Bit 0x10 carries a menu message whose oneof content is either an item list for the popup
      // (case 76818770) or a footer menu renderer (case 66439850); since the oneof holds one case,
      // at most one of menuModel and the footer ends up non-null.
      if ((content.bits & 0x10) != 0) {
         HeaderContent menu = content.menu;
         if (menu == null) {
            menu = HeaderContent.defaultInstance;
         }
         int menuCase = menu.contentCase;
         ItemListModel items;
         if (menuCase == 76818770) {
            if (menuCase == 76818770) {
               items = (ItemListModel) menu.content;
            } else {
               items = ItemListModel.defaultInstance;
            }
         } else {
            items = null;
         }
         this.menuModel = items;
         PopupMenuPresenter popupMenu = this.sortMenu;
         if (popupMenu != null) {
            popupMenu.bindItems(items);
         }
         int footerCase = menu.contentCase;
         this.setFooter(footerCase == 66439850 ? footerCase == 66439850 ? (MenuRenderer) menu.content : MenuRenderer.defaultInstance : null);
      } else {
         // Without the menu field both the popup items and the footer are cleared.
         this.menuModel = null;
         PopupMenuPresenter popupMenu = this.sortMenu;
         if (popupMenu != null) {
            popupMenu.bindItems(null);
         }
         this.setFooter(null);
      }
      // Left button: the button extension from the left button message, bound to leftIcon if that
      // view exists; bindIcon hides the view when the extension is absent.
      RendererMessage leftButton = content.leftButton;
      if (leftButton == null) {
         leftButton = RendererMessage.defaultInstance;
      }
      LiteExtension leftCheck = LiteMessage.checkIsLite(ButtonExtensions.buttonRenderer);
      if (leftCheck.containingTypeDefault != leftButton.getDefaultInstanceForType()) {
         throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ImageProto leftButtonRenderer;
      if (leftButton.extensions.has(leftCheck.descriptor)) {
         RendererMessage leftSource = content.leftButton;
         if (leftSource == null) {
            leftSource = RendererMessage.defaultInstance;
         }
         LiteExtension leftLookup = LiteMessage.checkIsLite(ButtonExtensions.buttonRenderer);
         if (leftLookup.containingTypeDefault != leftSource.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }
         ExtensionFields fields = leftSource.extensions;
         ExtensionKey key = leftLookup.descriptor;
         EntryMap entries = fields.entries;
         if (!entries.immutable && !entries.frozen) {
            entries.freeze();
         }
         int index = entries.indexOf(key);
         Object value;
         if (index >= 0) {
            value = ((MapEntry) entries.entryArray[index]).value;
         } else {
            value = null;
         }
         if (value instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) value;
            value = lazyValue;
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               value = lazyValue.parsedValue;
            } catch (InvalidProtocolBufferException parseError) {
               byte marker = lazyValue.encoded.marker;
               value = lazyValue.fallbackValue;
            }
         }
         leftButtonRenderer = (ImageProto) (value == null ? leftLookup.defaultValue : leftLookup.fromFieldValue(value));
      } else {
         leftButtonRenderer = null;
      }
      this.leftRenderer = leftButtonRenderer;
      ImageView left = this.leftIcon;
      if (left != null) {
         this.bindIcon(left, leftButtonRenderer);
      }
      // Right button follows the same steps as the left one.
      RendererMessage rightButton = content.rightButton;
      if (rightButton == null) {
         rightButton = RendererMessage.defaultInstance;
      }
      LiteExtension rightCheck = LiteMessage.checkIsLite(ButtonExtensions.buttonRenderer);
      if (rightCheck.containingTypeDefault != rightButton.getDefaultInstanceForType()) {
         throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ImageProto rightButtonRenderer;
      if (rightButton.extensions.has(rightCheck.descriptor)) {
         RendererMessage rightSource = content.rightButton;
         if (rightSource == null) {
            rightSource = RendererMessage.defaultInstance;
         }
         LiteExtension rightLookup = LiteMessage.checkIsLite(ButtonExtensions.buttonRenderer);
         if (rightLookup.containingTypeDefault != rightSource.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }
         ExtensionFields fields = rightSource.extensions;
         ExtensionKey key = rightLookup.descriptor;
         EntryMap entries = fields.entries;
         if (!entries.immutable && !entries.frozen) {
            entries.freeze();
         }
         int index = entries.indexOf(key);
         Object value;
         if (index >= 0) {
            value = ((MapEntry) entries.entryArray[index]).value;
         } else {
            value = null;
         }
         if (value instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) value;
            value = lazyValue;
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               value = lazyValue.parsedValue;
            } catch (InvalidProtocolBufferException parseError) {
               byte marker = lazyValue.encoded.marker;
               value = lazyValue.fallbackValue;
            }
         }
         rightButtonRenderer = (ImageProto) (value == null ? rightLookup.defaultValue : rightLookup.fromFieldValue(value));
      } else {
         rightButtonRenderer = null;
      }
      this.rightRenderer = rightButtonRenderer;
      ImageView right = this.rightIcon;
      if (right != null) {
         this.bindIcon(right, rightButtonRenderer);
      }
      // The badge is read from the same right button message, so one message can supply both an
      // image button and a badge through two different extensions.
      RendererMessage badgeButton = content.rightButton;
      if (badgeButton == null) {
         badgeButton = RendererMessage.defaultInstance;
      }
      LiteExtension badgeExtension = BadgeExtension.extension;
      LiteExtension badgeCheck = LiteMessage.checkIsLite(badgeExtension);
      if (badgeCheck.containingTypeDefault != badgeButton.getDefaultInstanceForType()) {
         throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      BadgeData badgeRenderer;
      if (badgeButton.extensions.has(badgeCheck.descriptor)) {
         RendererMessage badgeSource = content.rightButton;
         if (badgeSource == null) {
            badgeSource = RendererMessage.defaultInstance;
         }
         LiteExtension badgeLookup = LiteMessage.checkIsLite(badgeExtension);
         if (badgeLookup.containingTypeDefault != badgeSource.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }
         ExtensionFields fields = badgeSource.extensions;
         ExtensionKey key = badgeLookup.descriptor;
         EntryMap entries = fields.entries;
         if (!entries.immutable && !entries.frozen) {
            entries.freeze();
         }
         int index = entries.indexOf(key);
         Object value;
         if (index >= 0) {
            value = ((MapEntry) entries.entryArray[index]).value;
         } else {
            value = null;
         }
         if (value instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) value;
            value = lazyValue;
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               value = lazyValue.parsedValue;
            } catch (InvalidProtocolBufferException parseError) {
               byte marker = lazyValue.encoded.marker;
               value = lazyValue.fallbackValue;
            }
         }
         badgeRenderer = (BadgeData) (value == null ? badgeLookup.defaultValue : badgeLookup.fromFieldValue(value));
      } else {
         badgeRenderer = null;
      }
      this.stubRenderer = badgeRenderer;
      ViewStub stub = this.holderStub;
      // The badge holder is created on first use from holderStub and hidden when no badge was
      // found.
      if (stub != null) {
         BadgeViewHolder holder = this.menuButtonHolder;
         if (holder == null) {
            holder = this.holderFactory.create(stub);
            this.menuButtonHolder = holder;
         }
         BadgeData badge = this.stubRenderer;
         if (badge == null) {
            holder.rootView.setVisibility(8);
         } else {
            ItemState2 itemState = new ItemState2();
            itemState.setLogger(this.visualLogger);
            holder.bindItem(itemState, badge);
         }
      }
      // Old children and their views are removed first; without this, repeated binds would stack
      // duplicate action buttons.
      this.clearChildRenderers();
      // Each action message is checked for three extensions in turn, button, badge and element,
      // and each one present adds its own HeaderChild; a message holding two of them produces two
      // children, and a message with none adds nothing.
      for (RendererMessage action : (Iterable<RendererMessage>) content.actionButtons) {
         LiteExtension buttonCheck = LiteMessage.checkIsLite(ButtonExtensions.buttonRenderer);
         if (buttonCheck.containingTypeDefault != action.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }
         if (action.extensions.has(buttonCheck.descriptor)) {
            List children = this.childRenderers;
            LiteExtension buttonLookup = LiteMessage.checkIsLite(ButtonExtensions.buttonRenderer);
            if (buttonLookup.containingTypeDefault != action.getDefaultInstanceForType()) {
               throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFields fields = action.extensions;
            ExtensionKey key = buttonLookup.descriptor;
            EntryMap entries = fields.entries;
            if (!entries.immutable && !entries.frozen) {
               entries.freeze();
            }
            int index = entries.indexOf(key);
            Object value;
            if (index >= 0) {
               value = ((MapEntry) entries.entryArray[index]).value;
            } else {
               value = null;
            }
            if (value instanceof LazyValue) {
               LazyValue lazyValue = (LazyValue) value;
               value = lazyValue;
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  value = lazyValue.parsedValue;
               } catch (InvalidProtocolBufferException parseError) {
                  byte marker = lazyValue.encoded.marker;
                  value = lazyValue.fallbackValue;
               }
            }
            Object child = value == null ? buttonLookup.defaultValue : buttonLookup.fromFieldValue(value);
            children.add(new HeaderChild(child));
         }
         LiteExtension actionBadgeExtension = BadgeExtension.extension;
         LiteExtension actionBadgeCheck = LiteMessage.checkIsLite(actionBadgeExtension);
         if (actionBadgeCheck.containingTypeDefault != action.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }
         if (action.extensions.has(actionBadgeCheck.descriptor)) {
            List children = this.childRenderers;
            LiteExtension actionBadgeLookup = LiteMessage.checkIsLite(actionBadgeExtension);
            if (actionBadgeLookup.containingTypeDefault != action.getDefaultInstanceForType()) {
               throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFields fields = action.extensions;
            ExtensionKey key = actionBadgeLookup.descriptor;
            EntryMap entries = fields.entries;
            if (!entries.immutable && !entries.frozen) {
               entries.freeze();
            }
            int index = entries.indexOf(key);
            Object value;
            if (index >= 0) {
               value = ((MapEntry) entries.entryArray[index]).value;
            } else {
               value = null;
            }
            if (value instanceof LazyValue) {
               LazyValue lazyValue = (LazyValue) value;
               value = lazyValue;
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  value = lazyValue.parsedValue;
               } catch (InvalidProtocolBufferException parseError) {
                  byte marker = lazyValue.encoded.marker;
                  value = lazyValue.fallbackValue;
               }
            }
            Object child = value == null ? actionBadgeLookup.defaultValue : actionBadgeLookup.fromFieldValue(value);
            children.add(new HeaderChild(child));
         }
         LiteExtension elementCheck = LiteMessage.checkIsLite(ElementExtensions.elementRenderer);
         if (elementCheck.containingTypeDefault != action.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }
         if (action.extensions.has(elementCheck.descriptor)) {
            List children = this.childRenderers;
            LiteExtension elementLookup = LiteMessage.checkIsLite(ElementExtensions.elementRenderer);
            if (elementLookup.containingTypeDefault != action.getDefaultInstanceForType()) {
               throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFields fields = action.extensions;
            ExtensionKey key = elementLookup.descriptor;
            EntryMap entries = fields.entries;
            if (!entries.immutable && !entries.frozen) {
               entries.freeze();
            }
            int index = entries.indexOf(key);
            Object value;
            if (index >= 0) {
               value = ((MapEntry) entries.entryArray[index]).value;
            } else {
               value = null;
            }
            if (value instanceof LazyValue) {
               LazyValue lazyValue = (LazyValue) value;
               value = lazyValue;
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  value = lazyValue.parsedValue;
               } catch (InvalidProtocolBufferException parseError) {
                  byte marker = lazyValue.encoded.marker;
                  value = lazyValue.fallbackValue;
               }
            }
            Object child = value == null ? elementLookup.defaultValue : elementLookup.fromFieldValue(value);
            children.add(new HeaderChild(child));
         }
      }
      // Inflates views for the new children; it does nothing until buttonContainer exists, and
      // createView calls it again after inflation.
      this.bindChildRenderers();
      this.bindTopContent(content);
      // The menu button field (bit 0x200000) is read without a presence check on the extension, so
      // a set field lacking the extension still gives a present Optional holding the extension's
      // default value.
      if ((content.bits & 0x200000) != 0) {
         RendererMessage menuButtonRenderer = content.menuButtonRenderer;
         if (menuButtonRenderer == null) {
            menuButtonRenderer = RendererMessage.defaultInstance;
         }
         LiteExtension menuButtonLookup = LiteMessage.checkIsLite(ButtonExtensions.buttonRenderer);
         if (menuButtonLookup.containingTypeDefault != menuButtonRenderer.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }
         ExtensionFields fields = menuButtonRenderer.extensions;
         ExtensionKey key = menuButtonLookup.descriptor;
         EntryMap entries = fields.entries;
         if (!entries.immutable && !entries.frozen) {
            entries.freeze();
         }
         int index = entries.indexOf(key);
         Object value;
         if (index >= 0) {
            value = ((MapEntry) entries.entryArray[index]).value;
         } else {
            value = null;
         }
         if (value instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) value;
            value = lazyValue;
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               value = lazyValue.parsedValue;
            } catch (InvalidProtocolBufferException parseError) {
               byte marker = lazyValue.encoded.marker;
               value = lazyValue.fallbackValue;
            }
         }
         this.sortRenderer = Optional.of((ImageProto) (value == null ? menuButtonLookup.defaultValue : menuButtonLookup.fromFieldValue(value)));
      } else {
         this.sortRenderer = Optional.empty();
      }
      this.updateSortMenu();
      // Visibility is updated only when bit 0x200 is set and the inverse of hidden differs from
      // the current state; an unset field keeps the previous state.
      if ((content.bits & 0x200) != 0) {
         boolean shouldShow = !content.hidden;
         if (this.visible != shouldShow) {
            this.visible = shouldShow;
            HeaderConfig config = this.headerConfig;
            if (config != null) {
               PanelItem item = config.item;
               EngagementPanelRenderer panelRenderer = ((EngagementPanelModel) item).renderer;
               if (panelRenderer != null) {
                  primaryText = EngagementPanelTextUtil.getPrimaryText(panelRenderer);
               }
               PanelHost host = config.host;
               // The first argument is true when the panel item is expanded and either it has no
               // primary text or the host's manager reports no other panel with that text,
               // otherwise false; the second argument is the new visibility.
               host.updateVisibility((primaryText == null || !host.manager.hasOtherPanel(primaryText)) && PanelViews.isExpandedPanel(item) ? true : fallbackVisibility, shouldShow);
            }
         }
      }
   }

   /**
    * Removes the registry entry keyed by the renderer's targetId, the inverse of registerView;
    * only ImageProto and BadgeData renderers are handled, null and other types are ignored, and
    * listeners are notified after each removal.
    */
   private final void unregisterRenderer(Object renderer) {
      if (renderer != null) {
         if (renderer instanceof ImageProto) {
            String targetId = ((ImageProto) renderer).targetId;
            ViewRegistry registry = this.viewRegistry;
            registry.entries.remove(targetId);
            registry.notifyChanged();
         }
         if (renderer instanceof BadgeData) {
            String targetId = ((BadgeData) renderer).targetId;
            ViewRegistry registry = this.viewRegistry;
            registry.entries.remove(targetId);
            registry.notifyChanged();
         }
      }
   }

   /**
    * Does nothing before inflation. A present renderer is bound like any image button and shown;
    * otherwise the fallback button may get the menu icon from IconMap, gets an
    * ActionClickListener2, and its visibility follows the top back stack.
    */
   private final void updateSortMenu() {
      if (this.menuButton != null) {
         boolean present = this.sortRenderer.isPresent();
         int visibleState = 0;
         if (present) {
            this.bindIcon(this.menuButton, (ImageProto) this.sortRenderer.get());
            View view = this.menuButton;
            if (view != null) {
               view.setVisibility(0);
            }
         } else {
            if (this.featureFlags.useMenuButtonIcon()) {
               ImageView button = this.menuButton;
               Context override = this.overrideContext;
               Context context = override == null ? this.baseContext : override;
               IconName iconName = IconName.MENU_BUTTON_ICON;
               // A missing IconMap entry gives 0, which sets a null drawable rather than calling
               // getDrawable with that id.
               int drawableId = ((Number) Map$_EL.getOrDefault(IconMap.drawables, iconName, 0)).intValue();
               button.setImageDrawable(drawableId == 0 ? null : context.getDrawable(drawableId));
            }
            this.menuButton.setOnClickListener(new ActionClickListener2(this));
            ImageView button = this.menuButton;
            BackStack stack = (BackStack) this.menuStack.stacks.peek();
            // Shown only when there is something to go back to and a listener to handle it.
            button.setVisibility(stack == null || stack.entries.size() <= 1 || this.actionListener == null ? 8 : visibleState);
         }
      }
   }

   /**
    * Builds the root layout's spoken label. With a title the parts are joined with '. ': title
    * Comments, subtitle 120 and no description give 'Comments. 120'. Without a title the
    * description alone is used, or null. A non-null but empty subtitle or description still adds
    * its separator.
    */
   private final void updateContentDescription() {
      String description;
      if (TextUtils.isEmpty(this.titleText)) {
         CharSequence text = this.descriptionText;
         description = text != null ? text.toString() : null;
      } else {
         String title = String.valueOf(this.titleText);
         CharSequence subtitle = this.subtitleText;
         String subtitlePart = subtitle != null ? ". ".concat(subtitle.toString()) : "";
         CharSequence descriptionPart = this.descriptionText;
         description = title + subtitlePart + (descriptionPart != null ? ". ".concat(descriptionPart.toString()) : "");
      }
      LinearLayout layout = this.rootLayout;
      if (layout != null) {
         layout.setContentDescription(description);
      }
   }

   /**
    * Adjusts only the description's top padding, and only when that view exists and typography
    * styling is on. With the align flag on and a visible title it uses secondaryPaddingTop, for
    * example 1.5sp at a scaled density of 2.0 gives 3 px; otherwise the inflated padding is
    * restored.
    */
   private final void updateTitlePadding() {
      if (this.secondaryTitleView != null && ((TypographyStylerImpl) this.textStyleHelper).config.isEnabled()) {
         TextView title;
         int paddingTop;
         if (this.featureFlags.alignDescriptionToTitle() && (title = this.titleView) != null && title.getVisibility() == 0) {
            paddingTop = this.secondaryPaddingTop;
         } else {
            paddingTop = this.defaultPaddingTop;
         }
         TextView description = this.secondaryTitleView;
         description.setPaddingRelative(description.getPaddingStart(), paddingTop, this.secondaryTitleView.getPaddingEnd(), this.secondaryTitleView.getPaddingBottom());
      }
   }

   /**
    * Stores the arguments for createView, then draws the icons into one of two slots once both
    * slot views exist.
    */
   private final void bindButtons(ImageSourceModel icons, Command command, int style, boolean tintDisabled) {
      this.actionIcons = icons;
      this.clickAction = command;
      this.iconStyle = style;
      this.iconTintDisabled = tintDisabled;
      if (this.primaryIcon != null && this.secondaryIcon != null) {
         FlagValues iconFlags = this.subtitleExperiments;
         if (iconFlags.startOffset + 347 >= 0) {
            boolean loaded = Flags.state.loaded;
         }
         boolean loaded = Flags.state.loaded;
         ConfigSource source = iconFlags.snapshot;
         ImageView shownIcon;
         ImageView otherIcon;
         ImageView hiddenIcon;
         // A present but disabled flag pins the primary slot; otherwise the icon style picks the slot.
         pickIcons: {
            if (source != null) {
               ExperimentConfig config = source.getConfig().experimentConfig;
               if (config == null) {
                  config = ExperimentConfig.DEFAULT_INSTANCE;
               }
               ExperimentFlag flag = (ExperimentFlag) config.flags.get(45796161L);
               if (flag == null) {
                  flag = null;
               }
               if (flag != null && (flag.valueCase != 1 || !(Boolean) flag.value)) {
                  shownIcon = this.primaryIcon;
                  otherIcon = this.secondaryIcon;
                  hiddenIcon = shownIcon;
                  break pickIcons;
               }
            }
            // Style 2 uses the primary slot; styles 0 and 1 use the secondary slot and treat the
            // primary one as the other slot.
            if (style != 2) {
               shownIcon = this.secondaryIcon;
               hiddenIcon = this.primaryIcon;
               otherIcon = hiddenIcon;
            } else {
               shownIcon = this.primaryIcon;
               otherIcon = this.secondaryIcon;
               hiddenIcon = shownIcon;
            }
         }
         // With icons, the chosen slot is shown, tinted with a theme color unless tintDisabled,
         // loaded, and made clickable only when a command exists; the other slot is hidden and its
         // image cleared.
         if (icons != null) {
            shownIcon.setVisibility(0);
            if (!tintDisabled) {
               Context override = this.overrideContext;
               shownIcon.setColorFilter(ThemeColors.resolveColor(override == null ? this.baseContext : override, 2130971115));
            } else {
               shownIcon.setColorFilter(null);
            }
            ImageLoader loader = this.iconBinder;
            loader.load(shownIcon, icons);
            if (command != null) {
               shownIcon.setOnClickListener(new EndpointClickListener(this, command));
            } else {
               shownIcon.setOnClickListener(null);
               shownIcon.setClickable(false);
            }
            otherIcon.setVisibility(8);
            loader.clear(otherIcon);
         } else {
            // hiddenIcon is the primary slot in all three branches, so with no icons both slots
            // are hidden and both images cleared.
            hiddenIcon.setVisibility(8);
            this.secondaryIcon.setVisibility(8);
            ImageLoader loader = this.iconBinder;
            loader.clear(this.primaryIcon);
            loader.clear(this.secondaryIcon);
         }
      }
   }

   /**
    * Rebuilds the action views from childRenderers: old views are removed, then each child gets an
    * image button, a badge stub or an element presenter view depending on its renderer type.
    */
   private final void bindChildRenderers() {
      if (this.buttonContainer != null) {
         this.removeActionButtons();
         // New action views are inserted at the current end of the header's own children.
         int childCount = this.buttonContainer.getChildCount();
         // Each view is inserted at the same fixed index, so each later child lands before the
         // earlier ones; children A then B end up on screen as B, A.
         for (HeaderChild child : (List<HeaderChild>) this.childRenderers) {
            if (this.buttonContainer != null) {
               Object renderer = child.renderer;
               boolean isButton = renderer instanceof ImageProto;
               boolean keepPresenter = false;
               if (isButton) {
                  Context context = this.overrideContext;
                  if (context == null) {
                     context = this.baseContext;
                  }
                  // Inflated without attaching so addView can place it at the chosen index.
                  ImageView button = (ImageView) LayoutInflater.from(context).inflate(2131624396, this.buttonContainer, false);
                  child.view = button;
                  this.buttonContainer.addView(button, childCount);
                  this.bindIcon(button, (ImageProto) renderer);
               }
               if (renderer instanceof BadgeData) {
                  Context context = this.overrideContext;
                  if (context == null) {
                     context = this.baseContext;
                  }
                  ViewStub stub = (ViewStub) LayoutInflater.from(context).inflate(2131624393, this.buttonContainer, false);
                  child.view = stub;
                  this.buttonContainer.addView(stub, childCount);
                  // Badge holders are kept in stubHolders so clearChildRenderers can hide them
                  // later.
                  BadgeViewHolder holder = this.holderFactory.create(stub);
                  this.stubHolders.add(holder);
                  BadgeData badge = (BadgeData) renderer;
                  if (badge == null) {
                     holder.rootView.setVisibility(8);
                  } else {
                     ItemState2 itemState = new ItemState2();
                     itemState.setLogger(this.visualLogger);
                     holder.bindItem(itemState, badge);
                  }
               }
               if (renderer instanceof ElementRenderer) {
                  ElementRenderer elementRenderer = (ElementRenderer) renderer;
                  // The element renderer is turned into a model through the renderer source's
                  // model cache before binding.
                  ElementModel model = ((ElementSource) this.rendererProvider.get()).modelCache.toModel(elementRenderer);
                  ItemState2 itemState = new ItemState2();
                  FlagValues actionFlags = this.actionExperiments;
                  int offset = actionFlags.startOffset + 321;
                  if (offset >= 0) {
                     boolean loaded = Flags.state.loaded;
                  }
                  FlagLoadState state = Flags.state;
                  boolean loaded = state.loaded;
                  ConfigSource source = actionFlags.snapshot;
                  ExperimentFlag presenterFlag = null;
                  ElementPresenter presenter;
                  if (source != null) {
                     ExperimentConfig config = source.getConfig().experimentConfig;
                     if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                     }
                     ExperimentFlag flag = (ExperimentFlag) config.flags.get(45801387L);
                     if (flag == null) {
                        flag = null;
                     }
                     // With flag 45801387 on, each element child gets a fresh presenter from the
                     // provider; otherwise element children share secondaryPresenter.
                     if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        presenter = ((ElementPresenterProvider) this.presenterProvider).get();
                     } else {
                        presenter = this.secondaryPresenter;
                     }
                  } else {
                     presenter = this.secondaryPresenter;
                  }
                  presenter.bindElement(itemState, model);
                  child.view = presenter.getView();
                  this.buttonContainer.addView(presenter.getView(), childCount);
                  if (offset >= 0) {
                     boolean reloaded = state.loaded;
                  }
                  boolean reloaded = state.loaded;
                  if (source != null) {
                     ExperimentConfig config = source.getConfig().experimentConfig;
                     if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                     }
                     ExperimentFlag flag = (ExperimentFlag) config.flags.get(45801387L);
                     if (flag != null) {
                        presenterFlag = flag;
                     }
                     if (presenterFlag != null && presenterFlag.valueCase == 1) {
                        keepPresenter = (Boolean) presenterFlag.value;
                     }
                  }
                  // The flag is read again; when on, the presenter is stored on the child so
                  // removeActionButtons can release it.
                  if (keepPresenter) {
                     child.presenter = presenter;
                  }
               }
            }
         }
      }
   }

   /**
    * Binds an image button renderer to a view, or hides the view when the renderer is null.
    */
   private final void bindIcon(ImageView view, ImageProto button) {
      if (button != null) {
         if (view != null) {
            view.setVisibility(0);
         } else {
            view = null;
         }
         MediaInfoWrapper accessibility = button.accessibility;
         MediaInfo2 data;
         // The content description comes from the accessibility wrapper when its bit 1 is set,
         // else from accessibilityData; the label is applied only if its bit 2 is set, otherwise
         // the view keeps its previous description.
         if (((accessibility == null ? MediaInfoWrapper.defaultInstance : accessibility).bits & 1) != 0) {
            MediaInfoWrapper wrapper = button.accessibility;
            data = (wrapper == null ? MediaInfoWrapper.defaultInstance : wrapper).info;
            if (data == null) {
               data = MediaInfo2.defaultInstance;
            }
         } else {
            data = button.accessibilityData;
            if (data == null) {
               data = MediaInfo2.defaultInstance;
            }
         }
         if (data != null && (data.bits & 2) != 0) {
            view.setContentDescription(data.label);
         }
         // Clicks go through a ButtonClickListener carrying this renderer.
         view.setOnClickListener(new ButtonClickListener(this, button));
         // An image is set only for icon content (case 8) whose icon type bit is set; an
         // unrecognized number maps to UNKNOWN before the resolver turns it into a drawable
         // resource. Otherwise the view keeps whatever image it had.
         if (((button.contentCase == 8 ? (IconSpec) button.content : IconSpec.defaultInstance).bits & 1) != 0) {
            StateHolder2 resolver = this.iconResolver;
            IconType iconType = IconType.forNumber((button.contentCase == 8 ? (IconSpec) button.content : IconSpec.defaultInstance).iconType);
            IconType resolvedType = iconType == null ? IconType.UNKNOWN : iconType;
            view.setImageResource(resolver.holder.resolve(resolvedType));
         }
      } else if (view != null) {
         view.setVisibility(8);
      }
   }

   /**
    * Inflates the header layout and wires its views, the sort menu and typography; createView
    * calls it only while rootLayout is null.
    */
   private final void initializeView(Context context) {
      FlagValues topFlags = this.titleExperiments;
      if (topFlags.startOffset + 228 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      ConfigSource source = topFlags.snapshot;
      // Flag 45828593 switches to the alternate root layout; the same flag gates top content in
      // bindTopContent.
      int layoutId = 2131624320;
      if (source != null) {
         ExperimentConfig config = source.getConfig().experimentConfig;
         if (config == null) {
            config = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) config.flags.get(45828593L);
         if (flag == null) {
            flag = null;
         }
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            layoutId = 2131624321;
         }
      }
      // Layouts without a separate button row hold the buttons in the root itself.
      if ((this.buttonContainer = (LinearLayout) (this.rootLayout = (LinearLayout) LayoutInflater.from(context).inflate(layoutId, null, false))
            .findViewById(2131428584)) == null) {
         this.buttonContainer = this.rootLayout;
      }
      this.titleStub = (ViewStub) this.rootLayout.findViewById(2131429927);
      this.topContentContainer = (FrameLayout) this.rootLayout.findViewById(2131429961);
      // listen-first and on-the-go use a different title layout; the stub is inflated before the
      // title views below are looked up, since they live in it.
      if (!Objects.equals(this.layoutStyle, "listen-first") && !Objects.equals(this.layoutStyle, "on-the-go")) {
         this.titleStub.setLayoutResource(2131624319);
      } else {
         this.titleStub.setLayoutResource(2131624314);
      }
      this.titleStub.inflate();
      this.primaryIcon = (ImageView) this.rootLayout.findViewById(2131429894);
      this.secondaryIcon = (ImageView) this.rootLayout.findViewById(2131429064);
      this.titleView = (TextView) this.rootLayout.findViewById(2131429924);
      this.subtitleView = (TextView) this.rootLayout.findViewById(2131429759);
      this.leftIcon = (ImageView) this.rootLayout.findViewById(2131428652);
      this.rightIcon = (ImageView) this.rootLayout.findViewById(2131427454);
      this.holderStub = (ViewStub) this.rootLayout.findViewById(2131428588);
      this.footerView = this.rootLayout.findViewById(2131429179);
      TextView descriptionView = (TextView) this.rootLayout.findViewById(2131427948);
      TextView styledDescriptionView = (TextView) this.rootLayout.findViewById(2131428939);
      this.secondaryTitleView = descriptionView;
      this.menuButton = (ImageView) this.rootLayout.findViewById(2131427601);
      ImageView sortAnchor = (ImageView) this.rootLayout.findViewById(2131429664);
      // When the sort icon feature is on, the anchor gets a tinted drawable from IconMap; if the
      // theme color lookup throws NotFoundException the error is logged and the anchor keeps its
      // inflated image.
      if (this.featureFlags.useSortMenuIcon()) {
         IconName iconName = IconName.SORT_MENU_ICON;
         context.getClass();
         int drawableId = ((Number) Map$_EL.getOrDefault(IconMap.drawables, iconName, 0)).intValue();
         Drawable drawable;
         if (drawableId == 0) {
            drawable = null;
         } else {
            drawable = context.getDrawable(drawableId);
         }
         if (drawable != null) {
            try {
               drawable.setTint(ThemeColors.resolveColor(context, 2130971115));
               sortAnchor.setImageDrawable(drawable);
            } catch (Resources.NotFoundException e) {
               LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "sortMenuAnchor could not be tinted",
                     "com/google/android/libraries/youtube/engagementpanel/EngagementPanelTitleHeader",
                     "initializeView", '\u0430', "EngagementPanelTitleHeader.java", e);
            }
         }
      }
      DataBinder binder = this.dataBinder;
      TooltipController controller = this.tooltipController;
      InteractionLogger logger = this.visualLogger;
      SortMenuDelegate delegate = this.sortMenuDelegate;
      SortMenuHelper helper = this.sortMenuHelper;
      DevicePickerSettings features = this.featureFlags;
      // These getClass calls act as null checks: a null context, anchor, logger or delegate throws
      // NullPointerException here before the menu is built.
      context.getClass();
      sortAnchor.getClass();
      logger.getClass();
      delegate.getClass();
      SortMenuState menuState = new SortMenuState();
      PopupController popup = new PopupController(context, null, 2130969890);
      PopupMenuPresenter menu = this.sortMenu = new PopupMenuPresenter(context, binder, sortAnchor, controller, logger, delegate, helper, menuState, popup, features);
      // A callback set before inflation is honored by installing a SortMenuCallback; setCallback
      // installs a ChannelEventListener when the callback changes after inflation.
      if (this.panelListener != null) {
         menu.presenterCallback = new SortMenuCallback(this);
      }
      this.actionsStub = (ViewStub) this.rootLayout.findViewById(2131429926);
      // Recorded after the layout is fully inflated and before any action view is added, so it
      // marks where action views start; removeActionButtons depends on this index.
      this.actionsStartIndex = Optional.of(this.buttonContainer.getChildCount());
      TypographyStyler styler = this.textStyleHelper;
      // With typography styling on, the plain title, subtitle and description views are hidden and
      // replaced by styled alternatives; the casts require those views to be
      // YouTubeAppCompatTextView.
      if (((TypographyStylerImpl) styler).config.isEnabled()) {
         this.titleView.setVisibility(8);
         this.titleView = (TextView) this.rootLayout.findViewById(2131428942);
         TypeSpecBuilder titleSpec = new TypeSpecBuilder();
         titleSpec.family = 1;
         titleSpec.variant = 1;
         titleSpec.size = 2;
         titleSpec.weight = 2;
         styler.apply(titleSpec.build(), context, (YouTubeAppCompatTextView) this.titleView);
         this.subtitleView.setVisibility(8);
         this.subtitleView = (TextView) this.rootLayout.findViewById(2131428941);
         TypeSpecBuilder subtitleSpec = new TypeSpecBuilder();
         subtitleSpec.family = 1;
         subtitleSpec.variant = 1;
         subtitleSpec.size = 3;
         subtitleSpec.weight = 2;
         styler.apply(subtitleSpec.build(), context, (YouTubeAppCompatTextView) this.subtitleView);
         this.secondaryTitleView.setVisibility(8);
         // If the layout lacks a styled description view, the original one stays referenced but
         // hidden, and the padding fields stay 0.
         if (styledDescriptionView != null) {
            this.secondaryTitleView = styledDescriptionView;
            TypeSpecBuilder descriptionSpec = new TypeSpecBuilder();
            descriptionSpec.family = 1;
            descriptionSpec.variant = 1;
            descriptionSpec.size = 3;
            descriptionSpec.weight = 3;
            styler.apply(descriptionSpec.build(), context, (YouTubeAppCompatTextView) styledDescriptionView);
            this.defaultPaddingTop = styledDescriptionView.getPaddingTop();
            // Unit 2 is COMPLEX_UNIT_SP, so 1.5sp is converted to pixels with the display's scaled
            // density and rounded.
            this.secondaryPaddingTop = Math.round(TypedValue.applyDimension(2, 1.5F, context.getResources().getDisplayMetrics()));
         }
      }
   }

   /**
    * Shows a tooltip anchored at view only when the button has tooltip bit 0x400 and the tooltip
    * holds a hint renderer (case 102716411).
    */
   private final void showButtonTooltip(View view, ImageProto button) {
      if (button != null && (button.bits & 0x400) != 0) {
         ButtonTooltip tooltip = button.tooltip;
         if ((tooltip == null ? ButtonTooltip.defaultInstance : tooltip).contentCase == 102716411) {
            TooltipController controller = this.tooltipController;
            ButtonTooltip holder = button.tooltip;
            if (holder == null) {
               holder = ButtonTooltip.defaultInstance;
            }
            HintRenderer renderer = holder.contentCase == 102716411 ? (HintRenderer) holder.content : HintRenderer.DEFAULT_INSTANCE;
            ButtonTooltip current = button.tooltip;
            controller.show(renderer, view, current == null ? ButtonTooltip.defaultInstance : current, this.visualLogger);
         }
      }
   }

   /**
    * Under flag 45801387 the top-content presenter is released but kept for reuse; topContentModel
    * is cleared in every case so the next bindTopContent rebuilds.
    */
   private final void clearTopContent() {
      FlagValues actionFlags = this.actionExperiments;
      if (actionFlags.startOffset + 321 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      ConfigSource source = actionFlags.snapshot;
      if (source != null) {
         ExperimentConfig config = source.getConfig().experimentConfig;
         if (config == null) {
            config = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) config.flags.get(45801387L);
         if (flag == null) {
            flag = null;
         }
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            ElementPresenter presenter = this.topContentPresenter;
            if (presenter != null) {
               presenter.release(null);
            }
         }
      }
      this.topContentModel = null;
   }

   /**
    * Removes the action views as one run starting at actionsStartIndex. Each child with a view
    * counts once and loses its view reference; under flag 45801387 its own presenter is released
    * too.
    */
   private final void removeActionButtons() {
      if (this.buttonContainer != null && !this.actionsStartIndex.isEmpty()) {
         int removedCount = 0;
         for (HeaderChild child : (List<HeaderChild>) this.childRenderers) {
            if (child.view != null) {
               child.view = null;
               removedCount++;
            }
            FlagValues actionFlags = this.actionExperiments;
            if (actionFlags.startOffset + 321 >= 0) {
               boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource source = actionFlags.snapshot;
            boolean enabled;
            if (source != null) {
               ExperimentConfig config = source.getConfig().experimentConfig;
               if (config == null) {
                  config = ExperimentConfig.DEFAULT_INSTANCE;
               }
               ExperimentFlag flag = (ExperimentFlag) config.flags.get(45801387L);
               if (flag == null) {
                  flag = null;
               }
               if (flag != null && flag.valueCase == 1) {
                  enabled = (Boolean) flag.value;
               } else {
                  enabled = false;
               }
            } else {
               enabled = false;
            }
            if (enabled) {
               ElementPresenter presenter = child.presenter;
               if (presenter != null) {
                  presenter.release(null);
                  child.presenter = null;
               }
            }
         }
         // Example: start index 3 with two counted views and 5 children removes positions 3 and 4.
         // With only 4 children the range would overrun, so nothing is removed and an error is
         // logged, while the children's view references are already cleared.
         if (((Integer) this.actionsStartIndex.get()).intValue() + removedCount <= this.buttonContainer.getChildCount()) {
            this.buttonContainer.removeViews((Integer) this.actionsStartIndex.get(), removedCount);
         } else {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.main,
                  "[EngagementPanelTitleHeader] Cannot remove action buttons from header as the child count is out of sync. Buttons to remove exceed current header child count.");
         }
      }
   }

   /**
    * Hides and forgets badge holders, then removes views while childRenderers is still populated;
    * removeActionButtons counts views from that list, so clearing the list first would remove
    * nothing.
    */
   private final void clearChildRenderers() {
      List holders = this.stubHolders;
      for (BadgeViewHolder holder : (List<BadgeViewHolder>) holders) {
         holder.rootView.setVisibility(8);
      }
      holders.clear();
      this.removeActionButtons();
      this.childRenderers.clear();
   }

   /**
    * Stores the content for replay, then, only under flag 45828593 and when the top container
    * exists, shows the top-content element or hides the container.
    */
   private final void bindTopContent(PanelContent headerData) {
      this.headerData = headerData;
      FlagValues topFlags = this.titleExperiments;
      if (topFlags.startOffset + 228 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      ConfigSource source = topFlags.snapshot;
      if (source != null) {
         ExperimentConfig config = source.getConfig().experimentConfig;
         if (config == null) {
            config = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) config.flags.get(45828593L);
         if (flag == null) {
            flag = null;
         }
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            FrameLayout container = this.topContentContainer;
            if (container != null) {
               RendererMessage topContent;
               if (headerData != null && (headerData.bits & 0x1000000) != 0) {
                  topContent = headerData.topContent;
                  if (topContent == null) {
                     topContent = RendererMessage.defaultInstance;
                  }
               } else {
                  topContent = null;
               }
               // Rebinds when the message differs from the one on screen, or when a message is
               // present but the container has no views; an equal message with views present is
               // left alone.
               if (!Objects.equals(this.topContentModel, topContent) || topContent != null && container.getChildCount() <= 0) {
                  container.removeAllViews();
                  if (topContent == null) {
                     container.setVisibility(8);
                     this.clearTopContent();
                     return;
                  }
                  LiteExtension elementCheck = LiteMessage.checkIsLite(ElementExtensions.elementRenderer);
                  if (elementCheck.containingTypeDefault != topContent.getDefaultInstanceForType()) {
                     throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                  }
                  // Only an element extension is presented; a top-content message without it hides
                  // the container.
                  if (topContent.extensions.has(elementCheck.descriptor)) {
                     LiteExtension elementLookup = LiteMessage.checkIsLite(ElementExtensions.elementRenderer);
                     if (elementLookup.containingTypeDefault != topContent.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                     }
                     ExtensionFields fields = topContent.extensions;
                     ExtensionKey key = elementLookup.descriptor;
                     EntryMap entries = fields.entries;
                     if (!entries.immutable && !entries.frozen) {
                        entries.freeze();
                     }
                     int index = entries.indexOf(key);
                     Object value;
                     if (index >= 0) {
                        value = ((MapEntry) entries.entryArray[index]).value;
                     } else {
                        value = null;
                     }
                     if (value instanceof LazyValue) {
                        LazyValue lazyValue = (LazyValue) value;
                        value = lazyValue;
                        try {
                           if (false) {
                              throw (InvalidProtocolBufferException) null;
                           }
                           value = lazyValue.parsedValue;
                        } catch (InvalidProtocolBufferException parseError) {
                           byte marker = lazyValue.encoded.marker;
                           value = lazyValue.fallbackValue;
                        }
                     }
                     Object element = value == null ? elementLookup.defaultValue : elementLookup.fromFieldValue(value);
                     ElementSourceProvider provider = this.rendererProvider;
                     ElementRenderer elementRenderer = (ElementRenderer) element;
                     ElementModel model = ((ElementSource) provider.get()).modelCache.toModel(elementRenderer);
                     ItemState2 itemState = new ItemState2();
                     FlagValues loggingFlags = this.titleExperiments;
                     if (loggingFlags.startOffset + 136 >= 0) {
                        boolean loggingLoaded = Flags.state.loaded;
                     }
                     boolean loggingLoaded = Flags.state.loaded;
                     ConfigSource loggingSource = loggingFlags.snapshot;
                     if (loggingSource != null) {
                        ExperimentConfig loggingConfig = loggingSource.getConfig().experimentConfig;
                        if (loggingConfig == null) {
                           loggingConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag loggingFlag = (ExperimentFlag) loggingConfig.flags.get(45693775L);
                        if (loggingFlag == null) {
                           loggingFlag = null;
                        }
                        // Under flag 45693775 the item state carries the logger and a click
                        // tracker built from the element's logging data, and an impression is
                        // logged right away.
                        if (loggingFlag != null && loggingFlag.valueCase == 1 && (Boolean) loggingFlag.value) {
                           InteractionLogger logger = this.visualLogger;
                           if (logger != null) {
                              itemState.logger = logger;
                              itemState.clickTracker = new LoggingEvent(elementRenderer.loggingData, null);
                              this.visualLogger.logNow(new LoggingEvent(elementRenderer.loggingData, null));
                           }
                        }
                     }
                     // A RuntimeException while binding is logged and the container hidden instead
                     // of propagating.
                     try {
                        ElementPresenter presenter = this.topContentPresenter;
                        if (presenter == null) {
                           presenter = ((ElementPresenterProvider) this.presenterProvider).get();
                           this.topContentPresenter = presenter;
                        }
                        presenter.bindElement(itemState, model);
                        container.addView(this.topContentPresenter.getView());
                        container.setVisibility(0);
                        this.topContentModel = topContent;
                     } catch (RuntimeException e) {
                        LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Failed to present top content",
                              "com/google/android/libraries/youtube/engagementpanel/EngagementPanelTitleHeader",
                              "setTopContent", '\u028e', "EngagementPanelTitleHeader.java", e);
                        container.setVisibility(8);
                        this.clearTopContent();
                     }
                  } else {
                     container.setVisibility(8);
                     this.clearTopContent();
                  }
               }
            }
         }
      }
   }

   /**
    * Null until setData finds an element or section extension.
    */
   @Override
   public final View getContentView() {
      return this.panelView;
   }

   @Override
   public final View getHeaderView() {
      // Passes baseContext, so the outcome differs from createView's other branches only when
      // overrideContext is set.
      return this.createView(this.baseContext);
   }

   /**
    * Context choice: overrideContext if set, else the caller's context when useProvidedContext is
    * on, else baseContext. After the one-time inflation each stored part is re-applied, and the
    * same rootLayout instance is returned on every call.
    */
   @Override
   public final View createView(Context context) {
      Context override = this.overrideContext;
      if (override != null) {
         context = override;
      } else if (!this.featureFlags.useProvidedContext()) {
         context = this.baseContext;
      }
      if (this.rootLayout == null) {
         this.initializeView(context);
      }
      this.bindButtons(this.actionIcons, this.clickAction, this.iconStyle, this.iconTintDisabled);
      this.updateSortMenu();
      TextView title = this.titleView;
      // The title, subtitle, side icons and holder stub are expected in the inflated layout; these
      // getClass calls throw NullPointerException otherwise.
      title.getClass();
      CharSequence titleValue = this.titleText;
      title.setText(titleValue);
      boolean empty = TextUtils.isEmpty(titleValue);
      int visibleState = 0;
      title.setVisibility(true != empty ? 0 : 8);
      TextView subtitle = this.subtitleView;
      subtitle.getClass();
      CharSequence subtitleValue = this.subtitleText;
      subtitle.setText(subtitleValue);
      subtitle.setVisibility(true != TextUtils.isEmpty(subtitleValue) ? 0 : 8);
      this.updateTitlePadding();
      // In the listen-first and on-the-go styles a non-null tag gives the icon view one dimension
      // as both its minimum and fixed size.
      if (this.bottomModel != null) {
         this.actionsStub.getClass();
         Context styleContext = this.overrideContext;
         if (styleContext == null) {
            styleContext = this.baseContext;
         }
         if (Objects.equals(this.layoutStyle, "listen-first") || Objects.equals(this.layoutStyle, "on-the-go")) {
            LinearLayout layout = this.rootLayout;
            if (layout != null) {
               View iconView = (ImageView) layout.findViewById(2131427625);
               if (iconView != null) {
                  int dimensionPixelSize = styleContext.getResources().getDimensionPixelSize(2131168021);
                  SizeSpec[] specs = {new MinSizeParams(dimensionPixelSize), new FixedSizeParams(dimensionPixelSize)};
                  SizeSpecGroup specGroup = new SizeSpecGroup(Arrays.asList(specs));
                  if (iconView.getLayoutParams() != null) {
                     MarginAnimator.apply(iconView, new ViewLayoutTarget(ViewGroup.MarginLayoutParams.class, iconView), specGroup,
                           ViewGroup.MarginLayoutParams.class);
                  }
               }
            }
         }
      }
      ImageView left = this.leftIcon;
      left.getClass();
      this.bindIcon(left, this.leftRenderer);
      ImageView right = this.rightIcon;
      right.getClass();
      this.bindIcon(right, this.rightRenderer);
      BadgeViewHolder holder = this.menuButtonHolder;
      if (holder == null) {
         BadgeViewHolderFactory factory = this.holderFactory;
         ViewStub stub = this.holderStub;
         stub.getClass();
         holder = factory.create(stub);
         this.menuButtonHolder = holder;
      }
      BadgeData badge = this.stubRenderer;
      if (badge == null) {
         holder.rootView.setVisibility(8);
      } else {
         ItemState2 itemState = new ItemState2();
         itemState.setLogger(this.visualLogger);
         holder.bindItem(itemState, badge);
      }
      this.bindChildRenderers();
      CharSequence descriptionValue = this.descriptionText;
      TextView description = this.secondaryTitleView;
      if (description != null) {
         description.setText(descriptionValue);
         description.setVisibility(true == TextUtils.isEmpty(descriptionValue) ? 8 : visibleState);
      }
      this.updateContentDescription();
      PopupMenuPresenter menu = this.sortMenu;
      if (menu != null) {
         menu.bindItems(this.menuModel);
      }
      // The footer is replayed only when both its view and binder exist.
      if (this.footerView != null && this.footerBinder != null) {
         this.setFooter(this.footer);
      }
      Integer offsetValue = this.marginOffset;
      if (offsetValue != null) {
         int offset = offsetValue;
         this.marginOffset = offsetValue;
         View descriptionTarget = this.secondaryTitleView;
         if (descriptionTarget != null) {
            FixedSizeSpec spec = new FixedSizeSpec(offset);
            if (descriptionTarget.getLayoutParams() != null) {
               MarginAnimator.apply(descriptionTarget, new ViewLayoutTarget(ViewGroup.MarginLayoutParams.class, descriptionTarget), spec,
                     ViewGroup.MarginLayoutParams.class);
            }
         }
      }
      // Top content is replayed last from the stored header data.
      this.bindTopContent(this.headerData);
      LinearLayout layout = this.rootLayout;
      layout.getClass();
      return layout;
   }

   @Override
   public final void onShow() {
   }

   @Override
   public final void onHide() {
      // Under flag 45801387 hiding releases the body, top-content and secondary presenters, resets
      // contentLoader and removes action children; with the flag off nothing is released.
      FlagValues actionFlags = this.actionExperiments;
      if (actionFlags.startOffset + 321 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      ConfigSource source = actionFlags.snapshot;
      if (source != null) {
         ExperimentConfig config = source.getConfig().experimentConfig;
         if (config == null) {
            config = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) config.flags.get(45801387L);
         if (flag == null) {
            flag = null;
         }
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            this.primaryPresenter.release(null);
            this.clearTopContent();
            this.secondaryPresenter.release(null);
            SectionViewHolder loader = this.contentLoader;
            loader.view = null;
            loader.optionalState.publish(Optional.empty());
            loader.renderer.release(null);
            this.clearChildRenderers();
         }
      }
   }

   @Override
   public final void onAttach() {
      // Cancels the panel-state subscription unless it is already cancelled, then removes registry
      // entries for the side buttons, the badge and each child.
      StreamHandle handle = this.contentDisposable;
      if (handle != null && ((bwhv) handle).get() != CancelHelper.CANCELLED) {
         CancelHelper.cancel((AtomicReference) handle);
      }
      this.unregisterRenderer(this.leftRenderer);
      this.unregisterRenderer(this.rightRenderer);
      this.unregisterRenderer(this.stubRenderer);
      for (HeaderChild child : (List<HeaderChild>) this.childRenderers) {
         this.unregisterRenderer(child.renderer);
      }
      PopupMenuPresenter menu = this.sortMenu;
      if (menu != null) {
         PopupController popup = menu.popupMenu;
         PopupWindow popupWindow = popup.popupWindow;
         // A showing popup is dismissed, its content view and anchor dropped and its pending
         // dismiss callback removed.
         if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow.setContentView(null);
            popup.anchor = null;
            popup.handler.removeCallbacks(popup.dismissRunnable);
         }
      }
      StreamHandle dataHandle = this.dataDisposable;
      if (dataHandle != null && ((CallbackObserver) dataHandle).get() != DisposeHelper.DISPOSED) {
         DisposeHelper.dispose((AtomicReference) dataHandle);
      }
      // Only dataDisposable is nulled; contentDisposable keeps the cancelled handle, and the
      // CANCELLED check skips it next time.
      this.dataDisposable = null;
   }

   @Override
   public final void onDetach() {
      ImageView button = this.menuButton;
      // An impression for the menu button is logged when it is visible.
      if (button != null && button.getVisibility() == 0) {
         InteractionLogger logger = this.visualLogger;
         ElementRef elementRef = ElementTypes.fromId(33917);
         VisualElementBuilder builder = (VisualElementBuilder) VisualElement.defaultInstance.createBuilder();
         int elementId = elementRef.id;
         builder.copyOnWrite();
         VisualElement element = (VisualElement) builder.instance;
         element.bits |= 2;
         element.elementId = elementId;
         VisualElement builtElement = (VisualElement) builder.build();
         logger.log(new LoggingEvent(builtElement, null));
      }
      FlagValues rightFlags = this.clickExperiments;
      if (rightFlags.startOffset + 2 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      ConfigSource source = rightFlags.snapshot;
      if (source != null) {
         ExperimentConfig config = source.getConfig().experimentConfig;
         if (config == null) {
            config = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) config.flags.get(45387578L);
         if (flag == null) {
            flag = null;
         }
         // Under flag 45387578 the right button's tracking params are logged when its bit 0x200000
         // is set.
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            InteractionLogger logger = this.visualLogger;
            if (logger != null) {
               ImageProto right = this.rightRenderer;
               if (right != null && (right.bits & 0x200000) != 0) {
                  TrackingBytes trackingParams = right.trackingParams;
                  logger.log(new LoggingEvent(trackingParams, null));
               }
            }
         }
      }
      // An earlier subscription is cancelled first so repeated calls keep a single panel-state
      // subscription.
      StreamHandle handle = this.contentDisposable;
      if (handle != null && ((bwhv) handle).get() != CancelHelper.CANCELLED) {
         CancelHelper.cancel((AtomicReference) handle);
      }
      Observable2 updates = this.streamSource.updates;
      ExpandedStatePredicate predicate = new ExpandedStatePredicate();
      // Panel updates pass through ExpandedStatePredicate and reach ViewRefreshConsumer.
      Observable2 filtered = new SequenceBuffer(updates, predicate);
      Scheduler3 assemblyHook = ErrorReporter6.scheduler;
      ViewRefreshConsumer onNext = new ViewRefreshConsumer(this);
      ValueConsumer onError = bvnb.e;
      Action5 onComplete = bvnb.c;
      bwhv observer = new bwhv(onNext, onError, onComplete);
      try {
         SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
         filtered.subscribe(observer);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }
      this.contentDisposable = observer;
      // The body stream is subscribed only when a body view exists; it maps contentLoader's
      // optional state and feeds ContentUpdateConsumer, replacing any earlier subscription.
      if (this.panelView != null) {
         StreamHandle dataHandle = this.dataDisposable;
         if (dataHandle != null && ((CallbackObserver) dataHandle).get() != DisposeHelper.DISPOSED) {
            DisposeHelper.dispose((AtomicReference) dataHandle);
         }
         SectionViewHolder loader = this.contentLoader;
         ResolvedOptionalMapper mapper = new ResolvedOptionalMapper(loader);
         int bufferSize = Observable2.BUFFER_SIZE;
         FlowSource contentStream = loader.optionalState.map(mapper, bufferSize);
         ContentUpdateConsumer contentConsumer = new ContentUpdateConsumer(this);
         CallbackObserver resultObserver = new CallbackObserver(contentConsumer, onError, onComplete);
         try {
            SubscribeHook observableHook = ErrorReporter6.observableSubscribeHook;
            contentStream.subscribe(resultObserver);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }
         this.dataDisposable = resultObserver;
      }
   }

   @Override
   public final void onReset() {
      // Shows tooltips on the right button, the left button and then each image-button child that
      // has a view.
      ImageView right = this.rightIcon;
      if (right != null) {
         this.showButtonTooltip(right, this.rightRenderer);
      }
      ImageView left = this.leftIcon;
      if (left != null) {
         this.showButtonTooltip(left, this.leftRenderer);
      }
      for (HeaderChild child : (List<HeaderChild>) this.childRenderers) {
         Object renderer = child.renderer;
         if (renderer instanceof ImageProto) {
            View view = child.view;
            if (view != null) {
               this.showButtonTooltip(view, (ImageProto) renderer);
            }
         }
      }
   }

   @Override
   public final void setInteractive(boolean interactive) {
      // Shows or hides the menu button directly, overriding the visibility updateSortMenu chose.
      ImageView button = this.menuButton;
      if (button != null) {
         int previousVisibility = button.getVisibility();
         View view = this.menuButton;
         if (view != null) {
            view.setVisibility(true != interactive ? 8 : 0);
         }
         FlagValues menuFlags = this.experimentFlags;
         if (menuFlags.startOffset + 5 >= 0) {
            boolean loaded = Flags.state.loaded;
         }
         boolean loaded = Flags.state.loaded;
         ConfigSource source = menuFlags.snapshot;
         if (source != null) {
            ExperimentConfig config = source.getConfig().experimentConfig;
            if (config == null) {
               config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45363147L);
            if (flag == null) {
               flag = null;
            }
            // Log an impression only when the button becomes visible.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && interactive && previousVisibility != 0) {
               InteractionLogger logger = this.visualLogger;
               ElementRef elementRef = ElementTypes.fromId(33917);
               VisualElementBuilder builder = (VisualElementBuilder) VisualElement.defaultInstance.createBuilder();
               int elementId = elementRef.id;
               builder.copyOnWrite();
               VisualElement element = (VisualElement) builder.instance;
               element.bits |= 2;
               element.elementId = elementId;
               VisualElement builtElement = (VisualElement) builder.build();
               logger.log(new LoggingEvent(builtElement, null));
            }
         }
      }
   }

   @Override
   public final void addListener(ItemSelectListener headerListener) {
      this.headerListener = headerListener;
   }

   @Override
   public final void setCallback(ViewCallback callback) {
      // Only a changed callback replaces the sort menu's callback, wrapped in a
      // ChannelEventListener; before inflation the menu is null and initializeView installs a
      // SortMenuCallback instead.
      if (this.panelListener != callback) {
         this.panelListener = callback;
         PopupMenuPresenter menu = this.sortMenu;
         if (menu != null) {
            menu.presenterCallback = new ChannelEventListener(callback);
         }
      }
   }

   @Override
   public final void setData(RendererMessage renderer) {
      // Chooses the body view: an element extension is bound by primaryPresenter, else a
      // ButtonModel extension goes to contentLoader, else panelView becomes null. The element
      // extension wins when both are present, and under flag 45801387 the source not chosen is
      // released.
      Long presenterFlagId = 45801387L;
      if (renderer != null) {
         LiteExtension elementCheck = LiteMessage.checkIsLite(ElementExtensions.elementRenderer);
         if (elementCheck.containingTypeDefault != renderer.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }
         if (renderer.extensions.has(elementCheck.descriptor)) {
            LiteExtension elementLookup = LiteMessage.checkIsLite(ElementExtensions.elementRenderer);
            if (elementLookup.containingTypeDefault != renderer.getDefaultInstanceForType()) {
               throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFields fields = renderer.extensions;
            ExtensionKey key = elementLookup.descriptor;
            EntryMap entries = fields.entries;
            if (!entries.immutable && !entries.frozen) {
               entries.freeze();
            }
            int index = entries.indexOf(key);
            Object value;
            if (index >= 0) {
               value = ((MapEntry) entries.entryArray[index]).value;
            } else {
               value = null;
            }
            if (value instanceof LazyValue) {
               LazyValue lazyValue = (LazyValue) value;
               value = lazyValue;
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  value = lazyValue.parsedValue;
               } catch (InvalidProtocolBufferException parseError) {
                  byte marker = lazyValue.encoded.marker;
                  value = lazyValue.fallbackValue;
               }
            }
            Object element = value == null ? elementLookup.defaultValue : elementLookup.fromFieldValue(value);
            ElementSourceProvider provider = this.rendererProvider;
            ElementRenderer elementRenderer = (ElementRenderer) element;
            ElementModel model = ((ElementSource) provider.get()).modelCache.toModel(elementRenderer);
            ItemState2 itemState = new ItemState2();
            FlagValues topFlags = this.titleExperiments;
            if (topFlags.startOffset + 136 >= 0) {
               boolean loaded = Flags.state.loaded;
            }
            FlagLoadState state = Flags.state;
            boolean loaded = state.loaded;
            ConfigSource source = topFlags.snapshot;
            if (source != null) {
               ExperimentConfig config = source.getConfig().experimentConfig;
               if (config == null) {
                  config = ExperimentConfig.DEFAULT_INSTANCE;
               }
               ExperimentFlag flag = (ExperimentFlag) config.flags.get(45693775L);
               if (flag == null) {
                  flag = null;
               }
               if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                  InteractionLogger logger = this.visualLogger;
                  if (logger != null) {
                     itemState.logger = logger;
                     itemState.clickTracker = new LoggingEvent(elementRenderer.loggingData, null);
                     this.visualLogger.logNow(new LoggingEvent(elementRenderer.loggingData, null));
                  }
               }
            }
            ElementPresenter presenter = this.primaryPresenter;
            presenter.bindElement(itemState, model);
            // The presenter's view becomes the body; under the flag contentLoader is reset so only
            // one body source stays bound.
            this.panelView = presenter.getView();
            FlagValues actionFlags = this.actionExperiments;
            if (actionFlags.startOffset + 321 >= 0) {
               boolean actionsLoaded = state.loaded;
            }
            boolean actionsLoaded = state.loaded;
            ConfigSource actionSource = actionFlags.snapshot;
            if (actionSource != null) {
               ExperimentConfig config = actionSource.getConfig().experimentConfig;
               if (config == null) {
                  config = ExperimentConfig.DEFAULT_INSTANCE;
               }
               ExperimentFlag flag = (ExperimentFlag) config.flags.get(presenterFlagId);
               if (flag == null) {
                  flag = null;
               }
               if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                  SectionViewHolder loader = this.contentLoader;
                  loader.view = null;
                  loader.optionalState.publish(Optional.empty());
                  loader.renderer.release(null);
                  return;
               }
            }
            return;
         }
         LiteExtension sectionExtension = ButtonModel.extension;
         LiteExtension sectionCheck = LiteMessage.checkIsLite(sectionExtension);
         if (sectionCheck.containingTypeDefault != renderer.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }
         if (renderer.extensions.has(sectionCheck.descriptor)) {
            LiteExtension sectionLookup = LiteMessage.checkIsLite(sectionExtension);
            if (sectionLookup.containingTypeDefault != renderer.getDefaultInstanceForType()) {
               throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFields fields = renderer.extensions;
            ExtensionKey key = sectionLookup.descriptor;
            EntryMap entries = fields.entries;
            if (!entries.immutable && !entries.frozen) {
               entries.freeze();
            }
            int index = entries.indexOf(key);
            Object value;
            if (index >= 0) {
               value = ((MapEntry) entries.entryArray[index]).value;
            } else {
               value = null;
            }
            if (value instanceof LazyValue) {
               LazyValue lazyValue = (LazyValue) value;
               value = lazyValue;
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  value = lazyValue.parsedValue;
               } catch (InvalidProtocolBufferException parseError) {
                  byte marker = lazyValue.encoded.marker;
                  value = lazyValue.fallbackValue;
               }
            }
            ButtonModel section = (ButtonModel) (value == null ? sectionLookup.defaultValue : sectionLookup.fromFieldValue(value));
            ItemState2 itemState = new ItemState2();
            SectionViewHolder loader = this.contentLoader;
            loader.applyModel(itemState, section);
            View view = loader.view;
            // The loader's view is expected to be non-null after applyModel; getClass throws
            // NullPointerException otherwise.
            view.getClass();
            this.panelView = view;
            FlagValues actionFlags = this.actionExperiments;
            if (actionFlags.startOffset + 321 >= 0) {
               boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource source = actionFlags.snapshot;
            if (source != null) {
               ExperimentConfig config = source.getConfig().experimentConfig;
               if (config == null) {
                  config = ExperimentConfig.DEFAULT_INSTANCE;
               }
               ExperimentFlag flag = (ExperimentFlag) config.flags.get(presenterFlagId);
               if (flag == null) {
                  flag = null;
               }
               if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                  this.primaryPresenter.release(null);
                  return;
               }
            }
            return;
         }
      }
      // Null renderer or no known extension: no body view, and under the flag both body sources
      // are released.
      this.panelView = null;
      FlagValues actionFlags = this.actionExperiments;
      if (actionFlags.startOffset + 321 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      ConfigSource source = actionFlags.snapshot;
      if (source != null) {
         ExperimentConfig config = source.getConfig().experimentConfig;
         if (config == null) {
            config = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) config.flags.get(presenterFlagId);
         if (flag == null) {
            flag = null;
         }
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            this.primaryPresenter.release(null);
            SectionViewHolder loader = this.contentLoader;
            loader.view = null;
            loader.optionalState.publish(Optional.empty());
            loader.renderer.release(null);
         }
      }
   }

   @Override
   public final boolean isLoading() {
      // Reports the visible state set by bindRenderer, which starts true.
      return this.visible;
   }

   @Override
   public final void setRenderer(PanelKeyHolder actionListener) {
      // Stored without touching the menu button; its visibility picks up the new listener at the
      // next updateSortMenu call from bindRenderer or createView.
      this.actionListener = actionListener;
   }

   @Override
   public final void setHandler(HeaderConfig headerConfig) {
      if (this.headerConfig != headerConfig) {
         this.headerConfig = headerConfig;
      }
   }

   /**
    * Maps the renderer's targetId to view in the registry for ImageProto and BadgeData renderers;
    * null arguments and other types are ignored, and unregisterRenderer removes the same keys.
    */
   public final void registerView(View view, Object renderer) {
      if (view != null && renderer != null) {
         if (renderer instanceof ImageProto) {
            String targetId = ((ImageProto) renderer).targetId;
            this.viewRegistry.register(targetId, view);
         }
         if (renderer instanceof BadgeData) {
            String targetId = ((BadgeData) renderer).targetId;
            this.viewRegistry.register(targetId, view);
         }
      }
   }

   /**
    * Stores the footer for replay, then shows or hides the footer view and binds it when both view
    * and binder exist.
    */
   public final void setFooter(MenuRenderer footer) {
      this.footer = footer;
      View view = this.footerView;
      if (view != null) {
         FooterBinder binder = this.footerBinder;
         if (binder != null) {
            view.setVisibility(footer == null ? 8 : 0);
            binder.bind(this.footerView, footer, footer, this.visualLogger);
            // The accessibility label is set only for a non-null footer; a footer without the
            // wrapper bit sets null, while a null footer leaves the previous description.
            if (footer != null) {
               MediaInfoWrapper accessibility = footer.accessibility;
               String label;
               if (((accessibility == null ? MediaInfoWrapper.defaultInstance : accessibility).bits & 1) != 0) {
                  MediaInfoWrapper wrapper = footer.accessibility;
                  MediaInfo2 data = (wrapper == null ? MediaInfoWrapper.defaultInstance : wrapper).info;
                  label = (data == null ? MediaInfo2.defaultInstance : data).label;
               } else {
                  label = null;
               }
               this.footerView.setContentDescription(label);
            }
         }
      }
   }
}
