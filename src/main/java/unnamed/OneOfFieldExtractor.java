/*
 * Picks the single set variant out of a OneOfEnvelope by testing presence bits from lowest to
 * highest, and returns it as a MessageLite. A set bit whose field is null yields that variant's
 * default instance. A null envelope, or one with none of the twelve bits set, yields EmptyProto's
 * default instance, so the result is never null. ActionListConverter2 uses this as its first
 * mapping stage.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLite;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class OneOfFieldExtractor implements Function {
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object input) {
      // A null input passes the cast and ends with EmptyProto's default.
      OneOfEnvelope envelope = (OneOfEnvelope) input;
      GeneratedMessageLite fields = null;
      if (envelope != null) {
          int presenceBits = envelope.presenceBits;
          // Only the lowest set bit counts. If presenceBits is 5 (bits 1 and 4), the first variant
          // is returned and the third is ignored.
          if ((presenceBits & 1) != 0) {
              fields = envelope.firstVariant;
              if (fields == null) {
                  fields = TitleProto.DEFAULT_INSTANCE;
              }
          } else if ((presenceBits & 2) != 0) {
              fields = envelope.secondVariant;
              if (fields == null) {
                  fields = SubtitleProto.DEFAULT_INSTANCE;
              }
          } else if ((presenceBits & 4) != 0) {
              fields = envelope.thirdVariant;
              if (fields == null) {
                  fields = HeaderProto.DEFAULT_INSTANCE;
              }
          } else if ((presenceBits & 8) != 0) {
              fields = envelope.fourthVariant;
              if (fields == null) {
                  fields = FooterProto.DEFAULT_INSTANCE;
              }
          } else if ((presenceBits & 16) != 0) {
              fields = envelope.fifthVariant;
              if (fields == null) {
                  fields = BannerProto.DEFAULT_INSTANCE;
              }
          } else if ((presenceBits & 32) != 0) {
              fields = envelope.sixthVariant;
              if (fields == null) {
                  fields = BadgeProto.DEFAULT_INSTANCE;
              }
          } else if ((presenceBits & 64) != 0) {
              fields = envelope.seventhVariant;
              if (fields == null) {
                  fields = ButtonProto.DEFAULT_INSTANCE;
              }
          } else if ((presenceBits & 128) != 0) {
              fields = envelope.eighthVariant;
              if (fields == null) {
                  fields = IconProto.DEFAULT_INSTANCE;
              }
          } else if ((presenceBits & 256) != 0) {
              fields = envelope.ninthVariant;
              if (fields == null) {
                  fields = PageSet.DEFAULT_INSTANCE;
              }
          } else if ((presenceBits & 512) != 0) {
              fields = envelope.tenthVariant;
              if (fields == null) {
                  fields = ListEntry.DEFAULT_INSTANCE;
              }
          } else if ((presenceBits & 1024) != 0) {
              fields = envelope.eleventhVariant;
              if (fields == null) {
                  fields = Command2.DEFAULT_INSTANCE;
              }
          } else if ((presenceBits & 2048) != 0) {
              fields = envelope.twelfthVariant;
              if (fields == null) {
                  fields = LabelProto.DEFAULT_INSTANCE;
              }
          }
      }
      // fields is null only when the envelope is null or no bit in mask 0xFFF is set; for example,
      // presenceBits 4096 on its own falls through to EmptyProto.
      return (MessageLite) Optional.ofNullable(fields).orElse(EmptyProto.DEFAULT_INSTANCE);
  }

  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
