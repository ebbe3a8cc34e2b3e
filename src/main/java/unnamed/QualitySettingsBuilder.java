package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of QualitySettings; its callers write the fields of builder.instance directly after
 * copyOnWrite().
 */
public final class QualitySettingsBuilder extends FieldlessMessage.FieldlessBuilder
    implements MessageLiteOrBuilder {
  public QualitySettingsBuilder() {
    super(QualitySettings.DEFAULT_INSTANCE);
  }
}
