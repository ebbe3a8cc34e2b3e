package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.TextBadgeView;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Binds the event badge extension if present, otherwise the simple badge extension, and hides the
 * view when the message has neither.
 */
public final class TextBadgeAction extends ViewBinder {

  public TextBadgeAction(BadgeProto message) {
    super(2131429293, message, false);
  }

  @Override
  protected final void onBind(View view, Object obj) {
    TextBadgeView badgeView = (TextBadgeView) view;
    BadgeProto message = (BadgeProto) obj;

    // A missing view is ignored, and a null message hides the badge.
    if (badgeView == null) {
      return;
    }
    if (message == null) {
      badgeView.setVisibility(8);
      return;
    }
    badgeView.setVisibility(0);

    // checkIsLite and the type check throw IllegalArgumentException when the extension belongs to
    // another message type.
    ExtensionDescriptor descriptor = GeneratedMessageLite.checkIsLite(EventExtensions.eventExtension);
    if (descriptor.containingDefault != message.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    boolean hasBadgeExtension = message.extensions.has(descriptor.fieldDescriptor);
    Object extension = null;
    if (hasBadgeExtension) {
      ExtensionDescriptor badgeDescriptor = GeneratedMessageLite.checkIsLite(EventExtensions.eventExtension);
      if (badgeDescriptor.containingDefault != message.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ExtensionSet extensions = message.extensions;
      FieldDescriptor fieldDescriptor = badgeDescriptor.fieldDescriptor;
      FieldArrayMap fields = extensions.fields;
      // Entries are sorted before the index lookup, unless the map is locked.
      if (!fields.sorted && !fields.locked) {
        fields.ensureSorted();
      }
      int index = fields.indexOf(fieldDescriptor);
      if (index >= 0) {
        // A negative index leaves extension null, which binds the descriptor's default value.
        extension = ((FieldEntry) fields.entries[index]).value;
      }
      // Lazily parsed values fall back to their default instance on parse failure.
      if (extension instanceof LazyField) {
        LazyField lazyField = (LazyField) extension;
        extension = lazyField;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          extension = lazyField.parsedValue;
        } catch (InvalidProtocolBufferException e) {
          byte firstByte = lazyField.delayedBytes.firstByte;
          extension = lazyField.defaultInstance;
        }
      }
      // convert turns the stored value into the extension's type. A null value binds the default.
      badgeView.bindBadge((OverlayStyle) (extension == null ? badgeDescriptor.defaultValue : badgeDescriptor.convert(extension)));
    } else {
      ExtensionDescriptor simpleExtension = SimpleBadgeExtensions.simpleBadgeExtension;
      ExtensionDescriptor simpleDescriptor = GeneratedMessageLite.checkIsLite(simpleExtension);
      if (simpleDescriptor.containingDefault != message.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      // When neither extension is present, the badge is hidden.
      if (message.extensions.has(simpleDescriptor.fieldDescriptor)) {
        ExtensionDescriptor valueDescriptor = GeneratedMessageLite.checkIsLite(simpleExtension);
        if (valueDescriptor.containingDefault != message.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = message.extensions;
        FieldDescriptor fieldDescriptor = valueDescriptor.fieldDescriptor;
        FieldArrayMap fields = extensions.fields;
        if (!fields.sorted && !fields.locked) {
          fields.ensureSorted();
        }
        int index = fields.indexOf(fieldDescriptor);
        if (index >= 0) {
          extension = ((FieldEntry) fields.entries[index]).value;
        }
        // Lazy values are handled as for the event badge: a parse failure binds the default
        // instance.
        if (extension instanceof LazyField) {
          LazyField lazyField = (LazyField) extension;
          extension = lazyField;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            extension = lazyField.parsedValue;
          } catch (InvalidProtocolBufferException e) {
            byte firstByte = lazyField.delayedBytes.firstByte;
            extension = lazyField.defaultInstance;
          }
        }
        badgeView.bindSimpleBadge((SimpleBadge) (extension == null ? valueDescriptor.defaultValue : valueDescriptor.convert(extension)));
      } else {
        badgeView.setVisibility(8);
      }
    }
  }
}
