/*
 * Turns one OfflineConfigProto into a one-element immutable list holding a single display item,
 * through buildFor. The item gets a converter_name tag, a layout chosen by whether title or
 * subtitle is present, the tracking bytes, a divider, and two text actions for subtitle and title.
 * A PageExtension value read from the config's endpoint drives the clickable text actions. The
 * click listener for them comes from the injected PendingRequest2's factory when that handler
 * holds an extension command, and from the default factory otherwise. A second PageExtension
 * value, read from imageDetails only when that field is set, feeds the image actions.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import android.text.Spanned;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

public final class ItemConverter2 implements ListStore {
   private final LiteConverterUtil binder;
   /**
    * Supplies the click factory, extra command and label, but only while its extension field is
    * non-null.
    */
   private final PendingRequest2 navigationHandler;
   /**
    * Builds the click listener only when navigationHandler.extension is null, and is then given no
    * extra command or label.
    */
   private final PurchaseFeedbackClickListenerFactory defaultNavigationFactory;

   public ItemConverter2(LiteConverterUtil binder, PendingRequest2 navigationHandler, PurchaseFeedbackClickListenerFactory defaultNavigationFactory) {
      this.binder = binder;
      this.navigationHandler = navigationHandler;
      this.defaultNavigationFactory = defaultNavigationFactory;
   }

   @Override
   public final List listAll() {
      throw null;
   }

   @Override
   public final List listFor(Object model) {
      throw null;
   }

   /**
    * model must be an OfflineConfigProto or the cast throws; listBuilder is never read.
    */
   @Override
   public final List buildFor(Object model, ValueListMapper listBuilder) {
      OfflineConfigProto config = (OfflineConfigProto) model;
      ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
      String simpleName = getClass().getSimpleName();
      Object[] tagEntries = new Object[2];
      tagEntries[0] = "converter_name";
      tagEntries[1] = simpleName;
      ImpressionLog imageLog = null;
      Object imageValue = null;
      ImmutableMap converterTag = ImmutableMap.of(tagEntries[0], tagEntries[1]);
      ItemModelBuilder builder = (ItemModelBuilder) componentBuilder;
      builder.converterTag = converterTag;
      int bits = config.bitField0;
      // Uses the same bits that guard title (1) and subtitle (2) below: bits 0 picks 2131624175,
      // while bits 1, 2 or 3 pick 2131624241.
      builder.layoutId = (bits & 2) == 0 && (bits & 1) == 0 ? 2131624175 : 2131624241;
      builder.fieldsSet |= 0x1000;
      ByteString trackingBytes = config.trackingParams;
      int size = trackingBytes.size();
      byte[] tracking;
      // Empty tracking params reuse Internal.EMPTY_BYTE_ARRAY. Otherwise the bytes are copied into a new array of
      // exactly that size.
      if (size == 0) {
         tracking = Internal.EMPTY_BYTE_ARRAY;
      } else {
         tracking = new byte[size];
         trackingBytes.copyTo(tracking, 0, 0, size);
      }

      builder.trackingParams = tracking;
      builder.showDivider = true;
      builder.fieldsSet |= 0x80;
      ViewBinder[] actions = new ViewBinder[2];
      Spanned subtitle;
      // When bit 2 is clear the subtitle is null; when it is set but the message is null,
      // TextContent.DEFAULT_INSTANCE is formatted instead.
      if ((config.bitField0 & 2) != 0) {
         TextContent subtitleText = config.subtitle;
         subtitle = FormattedStringUtils.buildSpanned(subtitleText == null ? TextContent.DEFAULT_INSTANCE : subtitleText, null, null, null);
      } else {
         subtitle = null;
      }

      actions[0] = new TextViewAction(2131429338, subtitle, 8);
      Spanned title;
      if ((config.bitField0 & 1) != 0) {
         TextContent titleText = config.title;
         // Only the title is formatted with LiteConverterUtil.linkHelper; the subtitle gets null
         // there.
         title = FormattedStringUtils.buildSpanned(titleText == null ? TextContent.DEFAULT_INSTANCE : titleText, null, LiteConverterUtil.linkHelper, null);
      } else {
         title = null;
      }

      actions[1] = new TextViewAction(2131429328, title, 8);
      List viewActions = builder.viewActions;
      // Throws if the builder holds no viewActions list; otherwise both actions are appended after
      // any already present.
      if (viewActions == null) {
         throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      viewActions.addAll(Arrays.asList(actions));
      // A null endpoint becomes the default instance, so the type check and lookup below still
      // run.
      ExtendableProto endpoint = config.endpoint;
      if (endpoint == null) {
         endpoint = ExtendableProto.DEFAULT_INSTANCE;
      }

      bdhp extension = GeneratedMessageLite.checkIsLite(PageExtension.EXTENSION);
      // Throws IllegalArgumentException when PageExtension.EXTENSION is declared for a different
      // message type than the endpoint.
      if (extension.a != endpoint.getDefaultInstanceForType()) {
         throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }

      // Looks up the stored extension value, parsing it if it is still lazy.
      bdhe extensions = endpoint.p;
      bdho descriptor = extension.d;
      bdjq fields = extensions.b;
      if (!fields.c && !fields.e) {
         fields.a();
      }

      // A negative index means no stored value, and value stays null.
      int index = fields.b(descriptor);
      Object value;
      if (index >= 0) {
         value = ((bdjn) fields.a[index]).a;
      } else {
         value = null;
      }

      if (value instanceof bdih) {
         bdih lazyValue = (bdih) value;
         value = lazyValue;
         try {
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }
            value = lazyValue.d;
         } catch (InvalidProtocolBufferException parseError) {
            byte registryTag = lazyValue.b.b;
            value = lazyValue.a;
         }
      }

      // With no stored value extension.b is used, otherwise the result of extension.b(value);
      // either is cast to ImpressionLog.
      Object parsed = value == null ? extension.b : extension.b(value);
      PendingRequest2 handler = this.navigationHandler;
      ImpressionLog impressionLog = (ImpressionLog) parsed;
      PurchaseFeedbackClickListener clickListener;
      // In both branches a null impression command becomes Command.defaultInstance before the
      // factory's create call.
      if (handler.extension != null) {
         Command command = impressionLog.command;
         if (command == null) {
            command = Command.defaultInstance;
         }

         Command handlerCommand = handler.extension;
         PurchaseFeedbackClickListenerFactory client = handler.client;
         clickListener = client.create(command, handlerCommand, handler.label);
      } else {
         PurchaseFeedbackClickListenerFactory defaultNavigation = this.defaultNavigationFactory;
         Command command = impressionLog.command;
         clickListener = defaultNavigation.create(command == null ? Command.defaultInstance : command, null, null);
      }

      binder.addClickableTextActions(componentBuilder, impressionLog, clickListener);
      // Bit 0x400 guards imageDetails; when it is clear imageLog stays null and is still passed to
      // addImageActions.
      if ((config.bitField0 & 0x400) != 0) {
         ExtendableProto imageDetails = config.imageDetails;
         if (imageDetails == null) {
            imageDetails = ExtendableProto.DEFAULT_INSTANCE;
         }

         bdhp imageExtension = GeneratedMessageLite.checkIsLite(PageExtension.EXTENSION);
         if (imageExtension.a != imageDetails.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }

         bdhe imageExtensions = imageDetails.p;
         bdho imageDescriptor = imageExtension.d;
         bdjq imageFields = imageExtensions.b;
         if (!imageFields.c && !imageFields.e) {
            imageFields.a();
         }

         int imageIndex = imageFields.b(imageDescriptor);
         if (imageIndex >= 0) {
            imageValue = ((bdjn) imageFields.a[imageIndex]).a;
         }

         if (imageValue instanceof bdih) {
            bdih lazyValue = (bdih) imageValue;
            imageValue = lazyValue;
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               imageValue = lazyValue.d;
            } catch (InvalidProtocolBufferException parseError) {
               byte registryTag = lazyValue.b.b;
               imageValue = lazyValue.a;
            }
         }

         imageLog = (ImpressionLog) (imageValue == null ? imageExtension.b : imageExtension.b(imageValue));
         imageValue = imageLog;
      }

      // Runs on every call, including when imageLog is null because imageDetails was not read.
      LiteConverterUtil.addImageActions(componentBuilder, imageLog, 2131429538, 0);
      Object[] items = {componentBuilder.build()};
      // Runs once, for index 0, and throws NullPointerException naming that index if build()
      // returned null.
      for (int i = 0; i <= 0; i++) {
         if (items[i] == null) {
            throw new NullPointerException("at index " + i);
         }
      }
      return ImmutableList.copyOf(Arrays.copyOf(items, 1));
   }
}
