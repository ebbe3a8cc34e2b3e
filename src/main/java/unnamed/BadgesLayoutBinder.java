/*
 * Rebuilds a LinearLayout's children from a BadgesData on every bind. First come the
 * supportedBadges entries, each of which can add an event, icon and simple text badge depending on
 * its flag bits. Then come the rendererBadges messages, each of which adds at most one label, icon
 * or event view, chosen by which protobuf extension it carries. A transparent divider drawable
 * provides the spacing between badges. When nothing is added the layout is hidden, and onUnbind
 * hides it the same way.
 */
package unnamed;

import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.widget.BadgeIconImageView;
import com.google.android.apps.youtube.unplugged.widget.TextBadgeView;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;
import com.google.protobuf.ExtensionRegistryLite;

import java.lang.ref.WeakReference;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class BadgesLayoutBinder extends ViewBinder {
  /**
   * The BadgesData is first read in onBind, so a null here fails there on the first accessor call.
   */
  public BadgesLayoutBinder(int viewId, BadgesData badgesData) {
    super(viewId, badgesData, false);
  }

  /**
   * Compact-video layouts inflate R.layout.event_badge, using linearLayout only for layout params
   * (attachToRoot false); other layouts build a plain TextBadgeView. Either way the badge is
   * appended at the end, so the order of calls sets the visual order.
   */
  private static void addEventBadge(
      EventInfo eventInfo, LinearLayout linearLayout, boolean isCompactVideo) {
    TextBadgeView eventBadge;
    if (isCompactVideo) {
      eventBadge =
          (TextBadgeView)
              LayoutInflater.from(linearLayout.getContext())
                  .inflate(R.layout.event_badge, linearLayout, false);
    } else {
      eventBadge = new TextBadgeView(linearLayout.getContext());
    }
    eventBadge.bindBadge(eventInfo);
    linearLayout.addView(eventBadge);
  }

  @Override
  protected final void onBind(View view, Object data) {
    LinearLayout linearLayout = (LinearLayout) view;
    BadgesData badgesData = (BadgesData) data;
    // Clearing first makes each bind replace the previous badges, so binding the same data again
    // does not duplicate views.
    linearLayout.removeAllViews();
    if (badgesData.supportedBadges().isEmpty() && badgesData.rendererBadges().isEmpty()) {
      // With a baseline-aligned child index of 0, LinearLayout expects a child at index 0 and can
      // throw when asked for its baseline, so an empty placeholder View is added before hiding.
      if (linearLayout.getBaselineAlignedChildIndex() == 0) {
        linearLayout.addView(new View(linearLayout.getContext()));
      }
      // 8 is View.GONE; the 0 below is View.VISIBLE.
      linearLayout.setVisibility(8);
      return;
    }
    linearLayout.setVisibility(0);
    if (badgesData.spacingDimen() != 0) {
      // 2 is SHOW_DIVIDER_MIDDLE, which draws dividers only between children. The ShapeDrawable is
      // tinted 0, which is fully transparent, so it adds only width: a spacingDimen of 8px leaves
      // an 8px gap between each pair of badges.
      linearLayout.setShowDividers(2);
      ShapeDrawable spacerDrawable = new ShapeDrawable();
      spacerDrawable.setTint(0);
      spacerDrawable.setIntrinsicWidth(
          linearLayout.getResources().getDimensionPixelSize(badgesData.spacingDimen()));
      linearLayout.setDividerDrawable(spacerDrawable);
    }
    List supportedBadges = badgesData.supportedBadges();
    int n = supportedBadges.size();
    for (int i = 0; i < n; i++) {
      // Each supportedBadges element must be an Insets3. The three flag checks are independent, so
      // one element can add up to three views, in the order event, icon, simple badge; flags
      // 0x2001, for example, add an event badge and then a simple badge.
      Insets3 insets3 = (Insets3) supportedBadges.get(i);
      if ((insets3.flags & 0x2000) != 0) {
        // A set flag with a null field falls back to the type's default instance, so a badge view
        // is still added.
        EventInfo eventInfo =
            insets3.eventInfo != null ? insets3.eventInfo : EventInfo.defaultInstance;
        addEventBadge(eventInfo, linearLayout, badgesData.isCompactVideo());
      }
      if ((insets3.flags & 0x1000) != 0) {
        Blob blob = insets3.blob != null ? insets3.blob : Blob.defaultInstance;
        BadgeIconImageView iconView = new BadgeIconImageView(linearLayout.getContext());
        iconView.bind(blob);
        linearLayout.addView(iconView);
      }
      if ((insets3.flags & 1) != 0) {
        SimpleBadgeModel data2 = insets3.simpleBadge != null ? insets3.simpleBadge : SimpleBadgeModel.defaultInstance;
        TextBadgeView simpleBadge = new TextBadgeView(linearLayout.getContext());
        simpleBadge.bindSimpleBadge(data2);
        linearLayout.addView(simpleBadge);
      }
    }
    List rendererBadges = badgesData.rendererBadges();
    int n2 = rendererBadges.size();
    for (int i2 = 0; i2 < n2; i2++) {
      // Each rendererBadges element must be an ExtendableItem. Extensions are tried in a fixed
      // priority of label, then blob, then event; only the first one present is rendered, and an
      // element with none of them adds nothing.
      ExtendableItem renderer = (ExtendableItem) rendererBadges.get(i2);
      // checkIsLite plus the comparison of containing types make sure the extension belongs to
      // this message type; a mismatch throws IllegalArgumentException instead of reading an
      // unrelated field.
      ExtensionDescriptor2 labelCheck = GeneratedMessageLite.checkIsLite(LabelExtensions.labelExtension);
      if (labelCheck.containingTypeDefaultInstance != renderer.getDefaultInstanceForType()) {
        throw new IllegalArgumentException(
            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      boolean hasLabel = renderer.extensions.has(labelCheck.descriptor);
      Object value = null;
      if (hasLabel) {
        ExtensionDescriptor2 labelDescriptor =
            GeneratedMessageLite.checkIsLite(LabelExtensions.labelExtension);
        if (labelDescriptor.containingTypeDefaultInstance != renderer.getDefaultInstanceForType()) {
          throw new IllegalArgumentException(
              "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = renderer.extensions;
        ExtensionFieldDescriptor descriptor = labelDescriptor.descriptor;
        SortedFieldMap fields = extensions.fields;
        // The field map must be prepared before it can be searched.
        if (!fields.isImmutable && !fields.isCompacted) {
          fields.prepare();
        }
        // A negative index means the descriptor has no entry in the sorted map, which leaves
        // labelValue null so the extension's default is used.
        int index = fields.indexOf(descriptor);
        Object labelValue;
        if (index >= 0) {
          labelValue = ((FieldMapEntry) fields.entries[index]).value;
        } else {
          labelValue = null;
        }
        // A LazyValue holds a field that is parsed on demand. Its value is read, and the catch
        // path would take fallbackValue instead.
        if (labelValue instanceof LazyValue) {
          LazyValue lazyValue = (LazyValue) labelValue;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            labelValue = lazyValue.value;
          } catch (InvalidProtocolBufferException parseException) {
            byte unusedFlags = lazyValue.source.flags;
            labelValue = lazyValue.fallbackValue;
          }
        }
        // fromValue converts the stored value to the extension's type, and an absent value gives
        // defaultValue.
        Label4 label =
            (Label4)
                (labelValue == null
                    ? labelDescriptor.defaultValue
                    : labelDescriptor.fromValue(labelValue));
        // A label becomes an UnpluggedTextView styled with textStyleRes. An iconDimen of 0 keeps
        // the view's own icon size; otherwise the dimension resource sets it in pixels.
        int textStyleRes = badgesData.textStyleRes();
        int iconDimen = badgesData.iconDimen();
        UnpluggedTextView unpluggedTextView =
            new UnpluggedTextView(linearLayout.getContext(), null, 0, textStyleRes);
        if (iconDimen != 0) {
          unpluggedTextView.iconSize =
              linearLayout.getResources().getDimensionPixelSize(iconDimen);
        }
        // A label without content renders the TextContent default instance rather than failing.
        unpluggedTextView.buildFormattedText(
            label.content != null ? label.content : TextContent.DEFAULT_INSTANCE);
        linearLayout.addView(unpluggedTextView);
      } else {
        // This branch runs only when the label extension is absent; the blob extension is checked
        // next.
        ExtensionDescriptor2 blobCheck = GeneratedMessageLite.checkIsLite(EventExtensions.blobExtension);
        if (blobCheck.containingTypeDefaultInstance != renderer.getDefaultInstanceForType()) {
          throw new IllegalArgumentException(
              "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        LazyValue lazyValue;
        if (renderer.extensions.has(blobCheck.descriptor)) {
          ExtensionDescriptor2 blobDescriptor =
              GeneratedMessageLite.checkIsLite(EventExtensions.blobExtension);
          if (blobDescriptor.containingTypeDefaultInstance
              != renderer.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          ExtensionSet extensions = renderer.extensions;
          ExtensionFieldDescriptor descriptor = blobDescriptor.descriptor;
          SortedFieldMap fields = extensions.fields;
          if (!fields.isImmutable && !fields.isCompacted) {
            fields.prepare();
          }
          int index = fields.indexOf(descriptor);
          if (index >= 0) {
            value = ((FieldMapEntry) fields.entries[index]).value;
          }
          if (value instanceof LazyValue) {
            lazyValue = (LazyValue) value;
            try {
              if (false) {
                throw (InvalidProtocolBufferException) null;
              }
              value = lazyValue.value;
            } catch (InvalidProtocolBufferException parseException) {
              byte unusedFlags = lazyValue.source.flags;
              value = lazyValue.fallbackValue;
            }
          }
          // The blob is shown as a BadgeIconImageView, added the same way as the icon badges from
          // supportedBadges.
          Blob blob2 =
              (Blob) (value == null ? blobDescriptor.defaultValue : blobDescriptor.fromValue(value));
          BadgeIconImageView iconView2 = new BadgeIconImageView(linearLayout.getContext());
          iconView2.bind(blob2);
          linearLayout.addView(iconView2);
        } else {
          // The last choice is the event extension, which adds an event badge through
          // addEventBadge and honours isCompactVideo as the supportedBadges path does.
          ExtensionDescriptor2 eventCheck =
              GeneratedMessageLite.checkIsLite(EventExtensions.eventExtension);
          if (eventCheck.containingTypeDefaultInstance != renderer.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          if (renderer.extensions.has(eventCheck.descriptor)) {
            ExtensionDescriptor2 eventDescriptor =
                GeneratedMessageLite.checkIsLite(EventExtensions.eventExtension);
            if (eventDescriptor.containingTypeDefaultInstance
                != renderer.getDefaultInstanceForType()) {
              throw new IllegalArgumentException(
                  "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensions = renderer.extensions;
            ExtensionFieldDescriptor descriptor = eventDescriptor.descriptor;
            SortedFieldMap fields = extensions.fields;
            if (!fields.isImmutable && !fields.isCompacted) {
              fields.prepare();
            }
            int index = fields.indexOf(descriptor);
            if (index >= 0) {
              value = ((FieldMapEntry) fields.entries[index]).value;
            }
            if (value instanceof LazyValue) {
              lazyValue = (LazyValue) value;
              try {
                if (false) {
                  throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.value;
              } catch (InvalidProtocolBufferException parseException) {
                byte unusedFlags = lazyValue.source.flags;
                value = lazyValue.fallbackValue;
              }
            }
            addEventBadge(
                (EventInfo)
                    (value == null ? eventDescriptor.defaultValue : eventDescriptor.fromValue(value)),
                linearLayout,
                badgesData.isCompactVideo());
          }
        }
      }
    }
    // The layout is hidden again when no element produced a view, for example when the renderer
    // badges carry none of the three extensions or no flags are set.
    if (linearLayout.getChildCount() == 0) {
      if (linearLayout.getBaselineAlignedChildIndex() == 0) {
        linearLayout.addView(new View(linearLayout.getContext()));
      }
      linearLayout.setVisibility(8);
    } else if (linearLayout.getChildCount() == 1 && badgesData.singletonViewId() != 0) {
      linearLayout.getChildAt(0).setId(badgesData.singletonViewId());
    }
  }

  @Override
  public final void onUnbind() {
    // viewReference comes from ViewBinder; a null or cleared reference means there is no view, and
    // nothing happens. Otherwise the layout is emptied and hidden under the same placeholder rule
    // as onBind.
    WeakReference viewReference = this.viewReference;
    if ((viewReference != null ? (View) viewReference.get() : null) != null) {
      WeakReference viewReference1 = this.viewReference;
      ((LinearLayout) (viewReference1 != null ? (View) viewReference1.get() : null))
          .removeAllViews();
      WeakReference viewReference2 = this.viewReference;
      LinearLayout linearLayout =
          (LinearLayout) (viewReference2 != null ? (View) viewReference2.get() : null);
      if (linearLayout.getBaselineAlignedChildIndex() == 0) {
        linearLayout.addView(new View(linearLayout.getContext()));
      }
      linearLayout.setVisibility(8);
    }
  }
}
