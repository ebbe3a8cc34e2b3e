/*
 * Receives a log request carrying numeric level and category codes. It maps them through
 * ErrorLevel and ExceptionCategory to ECatcherLog's types, then passes them to ECatcherLog with or
 * without the request's message.
 */
package com.google.android.libraries.youtube.net.error;

import unnamed.EmptyProto;
import unnamed.ComponentFactory3;
import unnamed.ErrorLevel;
import unnamed.ExceptionCategory;
import unnamed.LoggingInstance;
import unnamed.LogRequest;

public final class ECatcherLoggerBlock extends LoggingInstance {
  public ECatcherLoggerBlock(ComponentFactory3 componentFactory) {
    super(componentFactory);
  }

  @Override
  public EmptyProto log(LogRequest request) {
    // forNumber returns null for a code it doesn't know, so an unknown code falls back to the
    // UNKNOWN constant instead of failing.
    ErrorLevel levelEnum = ErrorLevel.forNumber(request.levelNumber);
    if (levelEnum == null) {
      levelEnum = ErrorLevel.ERROR_LEVEL_UNKNOWN;
    }
    ECatcherLog$Level level = (ECatcherLog$Level) EcatcherEventLoggingUtil.convertErrorLevel(levelEnum).orElse(null);
    ExceptionCategory categoryEnum = ExceptionCategory.forNumber(request.categoryNumber);
    if (categoryEnum == null) {
      categoryEnum = ExceptionCategory.EXCEPTION_CATEGORY_UNKNOWN;
    }
    ECatcherLog$Category category =
        (ECatcherLog$Category) EcatcherEventLoggingUtil.convertErrorCategory(categoryEnum).orElse(null);
    // If either conversion yields nothing, the request is dropped without logging; every path
    // returns the same empty default instance.
    if (level == null || category == null) {
      return EmptyProto.DEFAULT_INSTANCE;
    }
    EmptyProto result = EmptyProto.DEFAULT_INSTANCE;
    // Bit 4 marks that the request carries a message.
    if ((request.presenceBits & 4) != 0) {
      ECatcherLog.log(level, category, request.message);
    } else {
      ECatcherLog.log(level, category);
    }

    return result;
  }

}
