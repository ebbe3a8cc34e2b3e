/*
 * Converts an OfflineDownloadProto into a one-element list: a parent display item whose nested
 * items are promo cards built from the proto's tags. Changes go through a builder made by
 * toBuilder and copyOnWrite, so the location rewrite lands on the builder's instance rather than
 * on model. Each tag with bit 1 set yields a promo item with a count label, plus an aspect ratio
 * and visibility chosen from its enum state. Each promo also gets either a command-based display
 * binder or a plain clickable binder. When any promos exist, the parent switches to a pager layout
 * and may gain badge, icon and click binders from the details' PageExtension.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.text.Spanned;
import android.util.SparseIntArray;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

public final class PromoListConverter implements ListStore {
   /**
    * Supplies the ResolvedCache handed to ClickBinder when the page impression log has bit 0x2000
    * set.
    */
   private final BindingFactory bindingFactory;

   public PromoListConverter(BindingFactory bindingFactory) {
      this.bindingFactory = bindingFactory;
   }

   /**
    * Increments the counter stored under key i - 1, then appends a StringResourceBinder whose
    * label arguments are the count text (empty if null) and the new counter value. For example,
    * with an empty array and i = 2, key 1 goes from 0 to 1 and the label gets (count, 1); a second
    * call with i = 2 gives 2. In buildFor the count parameter receives the parent title.
    */
   private static final void addCountAction(ComponentBuilder builder, CharSequence count, SparseIntArray type, int i) {
      type.put(i - 1, type.get(i - 1, 0) + 1);
      if (count == null) {
         count = "";
      }

      StringResource label = new StringResource(2132018227, new Object[]{count, type.get(i - 1)});
      ViewBinder[] actions = new ViewBinder[]{new StringResourceBinder(2131429334, label)};
      List viewActions = ((ItemModelBuilder) builder).viewActions;
      if (viewActions == null) {
         throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      viewActions.addAll(Arrays.asList(actions));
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
    * model must be an OfflineDownloadProto; listBuilder is never read.
    */
   @Override
   public final List buildFor(Object model, ValueListMapper listBuilder) {
      OfflineDownloadProto download = (OfflineDownloadProto) model;
      OfflineDownloadProtoBuilder downloadsBuilder = (OfflineDownloadProtoBuilder) download.toBuilder();
      ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
      List promoItems = new ArrayList<>();
      TextContent titleText = ((OfflineDownloadProto) downloadsBuilder.instance).title;
      Spanned title = FormattedStringUtils.buildSpanned(titleText == null ? TextContent.DEFAULT_INSTANCE : titleText, null, null, null);
      OfflineDownloadProto current = (OfflineDownloadProto) downloadsBuilder.instance;
      // With bit 1 set, the location is rewritten with the title text as its source id, and bit 2
      // is set on the builder's copy.
      if ((current.bitField0 & 1) != 0) {
         Endpoint location = current.location;
         Endpoint linkedEndpoint = LiteConverterUtil.withSourceId(location == null ? Endpoint.DEFAULT_INSTANCE : location, title.toString());
         // copyOnWrite must come before writing to instance, so the rewrite lands on the builder's
         // own copy.
         downloadsBuilder.copyOnWrite();
         OfflineDownloadProto updated = (OfflineDownloadProto) downloadsBuilder.instance;
         updated.location = linkedEndpoint;
         updated.bitField0 |= 2;
      }

      Endpoint location = ((OfflineDownloadProto) downloadsBuilder.instance).location;
      ItemModelBuilder itemBuilder = (ItemModelBuilder) componentBuilder;
      itemBuilder.location = location == null ? Endpoint.DEFAULT_INSTANCE : location;
      OfflineDownloadProto proto = (OfflineDownloadProto) downloadsBuilder.instance;
      // The plain title is set only when bit 2 is clear: the location was not rewritten above and
      // bit 2 was not already set on the input.
      if ((proto.bitField0 & 2) == 0) {
         itemBuilder.title = title;
      }

      itemBuilder.color = proto.color;
      if (proto.tags.size() != 0) {
         // Shared by all tags, so counts under the same key keep rising from one promo to the
         // next.
         SparseIntArray counts = new SparseIntArray();
         for (OfflinePlaylistItemProto tag : DesugarCollections.unmodifiableList(((OfflineDownloadProto) downloadsBuilder.instance).tags)) {
            // Tags without bit 1 are skipped and do not grow promoItems, so titles stay
            // consecutive, e.g. promo#0 then promo#1.
            if ((tag.bitField0 & 1) != 0) {
               PromoItem promo = tag.info;
               if (promo == null) {
                  promo = PromoItem.DEFAULT_INSTANCE;
               }

               ComponentBuilder promoBuilder = DisplayItem.createDefaultBuilder();
               String simpleName = getClass().getSimpleName();
               Object[] tagEntries = {"converter_name", simpleName};
               ImmutableMap converterTag = ImmutableMap.of(tagEntries[0], tagEntries[1]);
               ItemModelBuilder promoItemBuilder = (ItemModelBuilder) promoBuilder;
               promoItemBuilder.converterTag = converterTag;
               promoItemBuilder.layoutId = 2131624257;
               promoItemBuilder.fieldsSet |= 0x1000;
               promoItemBuilder.title = "promo#" + promoItems.size();
               int promoBits;
               // Exactly one of two setups runs; break aspect skips the fallback once the 21:9
               // setup has run.
               aspect: {
                  if ((promo.bitField0 & 4) != 0) {
                     EnumValueMessage enumValue = promo.enumValue;
                     if (enumValue == null) {
                        enumValue = EnumValueMessage.DEFAULT_INSTANCE;
                     }

                     int state = EnumValueMapper2.mapToEnumValue(enumValue.state);
                     // Only a mapped state of 3 takes the 21:9 path; any other value, or a clear
                     // bit 4, falls through to the 16:9 setup.
                     if (state != 0 && state == 3) {
                        EnumValueMessage wideEnum = promo.enumValue;
                        if (wideEnum == null) {
                           wideEnum = EnumValueMessage.DEFAULT_INSTANCE;
                        }

                        // A mapped 0 becomes 1 before it is used as the counter key.
                        int wideState = EnumValueMapper2.mapToEnumValue(wideEnum.state);
                        if (wideState == 0) {
                           wideState = 1;
                        }

                        addCountAction(promoBuilder, title, counts, wideState);
                        promoBits = promo.bitField0;
                        Endpoint endpoint;
                        if ((promoBits & 1) != 0) {
                           endpoint = promo.endpoint;
                           if (endpoint == null) {
                              endpoint = Endpoint.DEFAULT_INSTANCE;
                           }
                        } else {
                           endpoint = null;
                        }

                        promoItemBuilder.info = endpoint;
                        promoItemBuilder.aspectRatio = AspectRatio.LANDSCAPE_21_TO_9;
                        EnumValueMessage visibilityEnum = promo.enumValue;
                        if (visibilityEnum == null) {
                           visibilityEnum = EnumValueMessage.DEFAULT_INSTANCE;
                        }

                        // Visibility comes from the same enum mapping, with 0 raised to 1.
                        int visibility = EnumValueMapper2.mapToEnumValue(visibilityEnum.state);
                        if (visibility == 0) {
                           visibility = 1;
                        }

                        promoItemBuilder.screenVisibilityCondition = visibility;
                        break aspect;
                     }
                  }

                  // Fallback setup: counter key 1 (i = 2), a 16:9 ratio and visibility 2.
                  addCountAction(promoBuilder, title, counts, 2);
                  // promoBits is assigned on both paths because the bit 2 check after the block
                  // reads it.
                  promoBits = promo.bitField0;
                  Endpoint endpoint;
                  if ((promoBits & 1) != 0) {
                     endpoint = promo.endpoint;
                     if (endpoint == null) {
                        endpoint = Endpoint.DEFAULT_INSTANCE;
                     }
                  } else {
                     endpoint = null;
                  }

                  promoItemBuilder.info = endpoint;
                  promoItemBuilder.aspectRatio = AspectRatio.LANDSCAPE_16_TO_9;
                  promoItemBuilder.screenVisibilityCondition = 2;
               }

               // With bit 2 set, the promo gets its command, a DisplayItemBinder built around that
               // command and itemClass PromoItem; without it, only a ClickableBinder(0).
               if ((promoBits & 2) != 0) {
                  Command command = promo.command;
                  if (command == null) {
                     command = Command.defaultInstance;
                  }

                  promoItemBuilder.command = command;
                  Command clickCommand = promo.command;
                  if (clickCommand == null) {
                     clickCommand = Command.defaultInstance;
                  }

                  BaseDisplayItem empty = BaseDisplayItem.EMPTY;
                  DisplayConfigBuilder config = new DisplayConfigBuilder();
                  config.flags = 1;
                  config.title = null;
                  config.primaryText = clickCommand;
                  config.weight = 2;
                  BaseDisplayItem displayItem = config.build();
                  ViewBinder[] actions = new ViewBinder[]{new DisplayItemBinder(2131429334, displayItem)};
                  List viewActions = promoItemBuilder.viewActions;
                  if (viewActions == null) {
                     throw new IllegalStateException("Property \"viewActions\" has not been set");
                  }
                  viewActions.addAll(Arrays.asList(actions));
                  promoItemBuilder.itemClass = PromoItem.class;
               } else {
                  ViewBinder[] actions = new ViewBinder[]{new ClickableBinder(0)};
                  List viewActions = promoItemBuilder.viewActions;
                  if (viewActions == null) {
                     throw new IllegalStateException("Property \"viewActions\" has not been set");
                  }
                  viewActions.addAll(Arrays.asList(actions));
               }

               promoItems.add(promoBuilder.build());
            }
         }
      }

      // Without promos the parent keeps the default builder's layout and gets no nested items or
      // page binders.
      if (!promoItems.isEmpty()) {
         itemBuilder.layoutId = 2131624096;
         itemBuilder.fieldsSet |= 0x1000;
         ListStyle pagerStyle = ListStyle.PAGER_STYLE;
         if (pagerStyle == null) {
            throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
         }
         itemBuilder.nestedItemsDisplayInfo = pagerStyle;
         itemBuilder.expandable = true;
         itemBuilder.fieldsSet |= 0x40000;
         itemBuilder.nestedItems = promoItems;
         // details is read from model itself rather than from the builder's instance.
         ExtendableProto details = download.details;
         if (details == null) {
            details = ExtendableProto.DEFAULT_INSTANCE;
         }

         bdhp extension = GeneratedMessageLite.checkIsLite(PageExtension.EXTENSION);
         if (extension.a != details.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }

         // Page binders are added only when details.p.m(extension.d) returns true; the type check
         // and lookup are then repeated on the same details.
         if (details.p.m(extension.d)) {
            ExtendableProto pageDetails = download.details;
            if (pageDetails == null) {
               pageDetails = ExtendableProto.DEFAULT_INSTANCE;
            }

            bdhp pageExtension = GeneratedMessageLite.checkIsLite(PageExtension.EXTENSION);
            if (pageExtension.a != pageDetails.getDefaultInstanceForType()) {
               throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            // Looks up the stored extension value, parsing it if it is still lazy.
            bdhe extensions = pageDetails.p;
            bdho descriptor = pageExtension.d;
            bdjq fields = extensions.b;
            if (!fields.c && !fields.e) {
               fields.a();
            }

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

            ImpressionLog impressionLog = (ImpressionLog) (value == null ? pageExtension.b : pageExtension.b(value));
            TextContent badgeText;
            // All three page binders target the same view id; a null text on the log becomes the
            // default TextContent.
            ViewBinder[] pageActions = new ViewBinder[]{
                  new SpacingBinder(2131429332, 0),
                  new BadgeBinder(2131429332, (badgeText = impressionLog.text) == null ? TextContent.DEFAULT_INSTANCE : badgeText),
                  new IconButtonBinder(2131429332, impressionLog)};
            List viewActions = itemBuilder.viewActions;
            if (viewActions == null) {
               throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(pageActions));
            // Bit 0x2000 of the impression log adds a ClickBinder for its command, with a
            // ResolvedCache fetched from the binding factory's provider on each build.
            if ((impressionLog.bitField0 & 0x2000) != 0) {
               ViewBinder[] clickActions = new ViewBinder[1];
               BindingFactory factory = this.bindingFactory;
               Command command = impressionLog.command;
               Command clickCommand = command == null ? Command.defaultInstance : command;
               clickActions[0] = new ClickBinder(2131429332, Objects.requireNonNull(clickCommand), (ResolvedCache) factory.provider.get());
               List clickViewActions = itemBuilder.viewActions;
               if (clickViewActions == null) {
                  throw new IllegalStateException("Property \"viewActions\" has not been set");
               }
               clickViewActions.addAll(Arrays.asList(clickActions));
            }
         }
      }

      ByteString trackingBytes = ((OfflineDownloadProto) downloadsBuilder.instance).trackingParams;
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

      itemBuilder.trackingParams = tracking;
      List result = new ArrayList<>();
      String simpleName = getClass().getSimpleName();
      Object[] tagEntries = {"converter_name", simpleName};
      // Unlike each promo item, which is tagged inside the loop, the parent is tagged only here,
      // just before build.
      itemBuilder.converterTag = ImmutableMap.of(tagEntries[0], tagEntries[1]);
      result.add(componentBuilder.build());
      // Returns a mutable ArrayList holding exactly one item.
      return result;
   }
}
