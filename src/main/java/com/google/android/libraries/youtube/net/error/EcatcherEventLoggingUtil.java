/*
 * Translates error levels and error categories between the ErrorLevel/ExceptionCategory enums and
 * the ECatcherLog$Level/ECatcherLog$Category enums in both directions, and builds a
 * ClientErrorOuterClass$ServiceTrackingData proto from a string map. Each conversion is a single
 * switch with a fallback: toward the log enums an unmatched value yields an empty Optional, and
 * toward the error enums it yields the UNKNOWN constant. getServiceTrackingData starts from an
 * empty builder and copies up to five known keys into fields, setting each field's presence bit,
 * then builds the message. All methods are static and keep no state between calls.
 */
package com.google.android.libraries.youtube.net.error;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ServiceTrackingData;

import j$.util.Optional;

import java.util.Map;

import unnamed.ErrorLevel;
import unnamed.ExceptionCategory;
import unnamed.ServiceTrackingDataBuilder;

/**
 * Conversions between the ECatcherLog enums and the client error proto values.
 */
public final class EcatcherEventLoggingUtil {

  private EcatcherEventLoggingUtil() {
    // Private constructor for utility class.
  }

  /**
   * Both spellings, ERROR_LEVEL_WARNING and ERROR_LEVEL_WARNNING, collapse to WARNING, so a round
   * trip through the reverse overload turns ERROR_LEVEL_WARNING into ERROR_LEVEL_WARNNING. Because
   * the switch is on an enum, a null level throws NullPointerException instead of reaching the
   * empty fallback.
   */
  public static Optional<ECatcherLog$Level> convertErrorLevel(ErrorLevel level) {
    switch (level) {
      case ERROR_LEVEL_WARNING:
      case ERROR_LEVEL_WARNNING:
        return Optional.of(ECatcherLog$Level.WARNING);
      case ERROR_LEVEL_ERROR:
        return Optional.of(ECatcherLog$Level.ERROR);
    }
    // Reached for every level without a case, including ERROR_LEVEL_UNKNOWN, so callers must
    // handle an absent level rather than expect a default.
    return Optional.empty();
  }

  /**
   * One case per category, each returning the log constant of the matching name.
   * EXCEPTION_CATEGORY_MEDIA_CACHE, EXCEPTION_CATEGORY_WEBVIEW and EXCEPTION_CATEGORY_GHATS have
   * no case here, although the reverse overload produces them, so those categories come back
   * empty. A null category throws NullPointerException from the switch.
   */
  public static Optional<ECatcherLog$Category> convertErrorCategory(ExceptionCategory category) {
    switch (category) {
      case EXCEPTION_CATEGORY_AD:
        return Optional.of(ECatcherLog$Category.ad);
      case EXCEPTION_CATEGORY_CRASH:
        return Optional.of(ECatcherLog$Category.crash);
      case EXCEPTION_CATEGORY_CREATOR:
        return Optional.of(ECatcherLog$Category.creator);
      case EXCEPTION_CATEGORY_EMBEDDEDPLAYER:
        return Optional.of(ECatcherLog$Category.embeddedplayer);
      case EXCEPTION_CATEGORY_INNERTUBE:
        return Optional.of(ECatcherLog$Category.innertube);
      case EXCEPTION_CATEGORY_MEDIA:
        return Optional.of(ECatcherLog$Category.media);
      case EXCEPTION_CATEGORY_NOTIFICATION:
        return Optional.of(ECatcherLog$Category.notification);
      case EXCEPTION_CATEGORY_MUSIC:
        return Optional.of(ECatcherLog$Category.music);
      case EXCEPTION_CATEGORY_ONESIE:
        return Optional.of(ECatcherLog$Category.onesie);
      case EXCEPTION_CATEGORY_PAYMENT:
        return Optional.of(ECatcherLog$Category.payment);
      case EXCEPTION_CATEGORY_PLAYER:
        return Optional.of(ECatcherLog$Category.player);
      case EXCEPTION_CATEGORY_UPLOAD:
        return Optional.of(ECatcherLog$Category.upload);
      case EXCEPTION_CATEGORY_LOGGING:
        return Optional.of(ECatcherLog$Category.logging);
      case EXCEPTION_CATEGORY_KIDS:
        return Optional.of(ECatcherLog$Category.kids);
      case EXCEPTION_CATEGORY_REACTR:
        return Optional.of(ECatcherLog$Category.reactr);
      case EXCEPTION_CATEGORY_IMAGEMANAGER:
        return Optional.of(ECatcherLog$Category.imagemanager);
      case EXCEPTION_CATEGORY_UNPLUGGED:
        return Optional.of(ECatcherLog$Category.unplugged);
      case EXCEPTION_CATEGORY_INITIALIZATION:
        return Optional.of(ECatcherLog$Category.initialization);
      case EXCEPTION_CATEGORY_STREAMINGSTATS:
        return Optional.of(ECatcherLog$Category.streamingstats);
      case EXCEPTION_CATEGORY_LITE:
        return Optional.of(ECatcherLog$Category.lite);
      case EXCEPTION_CATEGORY_MDX:
        return Optional.of(ECatcherLog$Category.mdx);
      case EXCEPTION_CATEGORY_OFFLINEP2P:
        return Optional.of(ECatcherLog$Category.offlinep2p);
      case EXCEPTION_CATEGORY_ELEMENTS:
        return Optional.of(ECatcherLog$Category.elements);
      case EXCEPTION_CATEGORY_REELS:
        return Optional.of(ECatcherLog$Category.reels);
      case EXCEPTION_CATEGORY_MAIN:
        return Optional.of(ECatcherLog$Category.main);
      case EXCEPTION_CATEGORY_LOCATION:
        return Optional.of(ECatcherLog$Category.location);
      case EXCEPTION_CATEGORY_SYSTEM_HEALTH:
        return Optional.of(ECatcherLog$Category.system_health);
      case EXCEPTION_CATEGORY_LIVECREATION:
        return Optional.of(ECatcherLog$Category.livecreation);
      case EXCEPTION_CATEGORY_LIVECHAT:
        return Optional.of(ECatcherLog$Category.livechat);
      case EXCEPTION_CATEGORY_MEDIA_ENGINE:
        return Optional.of(ECatcherLog$Category.media_engine);
      case EXCEPTION_CATEGORY_COMPOSITION_RUNTIME:
        return Optional.of(ECatcherLog$Category.COMPOSITION_RUNTIME);
      case EXCEPTION_CATEGORY_MEDIA_ENGINE_SHORTS_AUDIO:
        return Optional.of(ECatcherLog$Category.media_engine_shorts_audio);
      case EXCEPTION_CATEGORY_YOUTUBE_ASSISTANT:
        return Optional.of(ECatcherLog$Category.youtube_assistant);
      case EXCEPTION_CATEGORY_METADATA_EDITOR:
        return Optional.of(ECatcherLog$Category.metadata_editor);
      case EXCEPTION_CATEGORY_COMMENTS:
        return Optional.of(ECatcherLog$Category.comments);
      case EXCEPTION_CATEGORY_NAVIGATION:
        return Optional.of(ECatcherLog$Category.navigation);
      case EXCEPTION_CATEGORY_PLAYLIST:
        return Optional.of(ECatcherLog$Category.playlist);
      case EXCEPTION_CATEGORY_BROWSE:
        return Optional.of(ECatcherLog$Category.browse);
      case EXCEPTION_CATEGORY_PANEL:
        return Optional.of(ECatcherLog$Category.panel);
      case EXCEPTION_CATEGORY_MINI_APP:
        return Optional.of(ECatcherLog$Category.mini_app);
      case EXCEPTION_CATEGORY_CREATION:
        return Optional.of(ECatcherLog$Category.creation);
      case EXCEPTION_CATEGORY_COPYRIGHT:
        return Optional.of(ECatcherLog$Category.copyright);
      case EXCEPTION_CATEGORY_DELEGATION:
        return Optional.of(ECatcherLog$Category.delegation);
      case EXCEPTION_CATEGORY_ENFORCEMENT:
        return Optional.of(ECatcherLog$Category.enforcement);
      case EXCEPTION_CATEGORY_SETTINGS:
        return Optional.of(ECatcherLog$Category.settings);
      case EXCEPTION_CATEGORY_SPONSORSHIP:
        return Optional.of(ECatcherLog$Category.sponsorship);
      case EXCEPTION_CATEGORY_VR:
        return Optional.of(ECatcherLog$Category.vr);
      case EXCEPTION_CATEGORY_FEEDBACK:
        return Optional.of(ECatcherLog$Category.feedback);
      case EXCEPTION_CATEGORY_ANALYTICS:
        return Optional.of(ECatcherLog$Category.analytics);
      case EXCEPTION_CATEGORY_PERMISSION:
        return Optional.of(ECatcherLog$Category.permission);
      case EXCEPTION_CATEGORY_BLOCKS:
        return Optional.of(ECatcherLog$Category.blocks);
      case EXCEPTION_CATEGORY_YOUTUBE_ADS:
        return Optional.of(ECatcherLog$Category.youtube_ads);
      case EXCEPTION_CATEGORY_YOUTUBE_PRODUCER:
        return Optional.of(ECatcherLog$Category.youtube_producer);
      case EXCEPTION_CATEGORY_PAID_DIGITAL_GOODS:
        return Optional.of(ECatcherLog$Category.paid_digital_goods);
      case EXCEPTION_CATEGORY_MEDIA_GEN:
        return Optional.of(ECatcherLog$Category.media_gen);
      case EXCEPTION_CATEGORY_POSTS_CREATION:
        return Optional.of(ECatcherLog$Category.posts_creation);
      case EXCEPTION_CATEGORY_EFFECTS:
        // The last five log constants are spelled in upper case, unlike most above, so any added
        // case must use the target constant's exact spelling.
        return Optional.of(ECatcherLog$Category.EFFECTS);
      case EXCEPTION_CATEGORY_CREATOR_VIDEO_EDITOR:
        return Optional.of(ECatcherLog$Category.CREATOR_VIDEO_EDITOR);
      case EXCEPTION_CATEGORY_XR_GLASSES:
        return Optional.of(ECatcherLog$Category.XR_GLASSES);
      case EXCEPTION_CATEGORY_RENDERNEXT:
        return Optional.of(ECatcherLog$Category.RENDERNEXT);
      case EXCEPTION_CATEGORY_RESPONSIVE_FEED:
        return Optional.of(ECatcherLog$Category.RESPONSIVE_FEED);
    }
    // Reached for EXCEPTION_CATEGORY_UNKNOWN and for every other category without a case.
    return Optional.empty();
  }

  /**
   * ERROR maps to ERROR_LEVEL_ERROR and WARNING maps to the ERROR_LEVEL_WARNNING spelling, never
   * to ERROR_LEVEL_WARNING. A null level throws NullPointerException from the switch.
   */
  public static ErrorLevel convertErrorLevel(ECatcherLog$Level level) {
    switch (level) {
      case ERROR:
        return ErrorLevel.ERROR_LEVEL_ERROR;
      case WARNING:
        return ErrorLevel.ERROR_LEVEL_WARNNING;
    }
    // Any level without a case ends here, so the result is never null.
    return ErrorLevel.ERROR_LEVEL_UNKNOWN;
  }

  /**
   * Covers the same categories as the opposite overload plus media_cache, webview and ghats. A
   * round trip therefore preserves a log category's value but can lose one from the other side,
   * for example EXCEPTION_CATEGORY_GHATS becomes empty going the other way.
   */
  public static ExceptionCategory convertErrorCategory(ECatcherLog$Category category) {
    switch (category) {
      case ad:
        return ExceptionCategory.EXCEPTION_CATEGORY_AD;
      case analytics:
        return ExceptionCategory.EXCEPTION_CATEGORY_ANALYTICS;
      case kids:
        return ExceptionCategory.EXCEPTION_CATEGORY_KIDS;
      case main:
        return ExceptionCategory.EXCEPTION_CATEGORY_MAIN;
      case crash:
        return ExceptionCategory.EXCEPTION_CATEGORY_CRASH;
      case creator:
        return ExceptionCategory.EXCEPTION_CATEGORY_CREATOR;
      case embeddedplayer:
        return ExceptionCategory.EXCEPTION_CATEGORY_EMBEDDEDPLAYER;
      case innertube:
        return ExceptionCategory.EXCEPTION_CATEGORY_INNERTUBE;
      case media:
        return ExceptionCategory.EXCEPTION_CATEGORY_MEDIA;
      case music:
        return ExceptionCategory.EXCEPTION_CATEGORY_MUSIC;
      case onesie:
        return ExceptionCategory.EXCEPTION_CATEGORY_ONESIE;
      case payment:
        return ExceptionCategory.EXCEPTION_CATEGORY_PAYMENT;
      case player:
        return ExceptionCategory.EXCEPTION_CATEGORY_PLAYER;
      case upload:
        return ExceptionCategory.EXCEPTION_CATEGORY_UPLOAD;
      case imagemanager:
        return ExceptionCategory.EXCEPTION_CATEGORY_IMAGEMANAGER;
      case initialization:
        return ExceptionCategory.EXCEPTION_CATEGORY_INITIALIZATION;
      case streamingstats:
        return ExceptionCategory.EXCEPTION_CATEGORY_STREAMINGSTATS;
      case lite:
        return ExceptionCategory.EXCEPTION_CATEGORY_LITE;
      case mdx:
        return ExceptionCategory.EXCEPTION_CATEGORY_MDX;
      case offlinep2p:
        return ExceptionCategory.EXCEPTION_CATEGORY_OFFLINEP2P;
      case elements:
        return ExceptionCategory.EXCEPTION_CATEGORY_ELEMENTS;
      case location:
        return ExceptionCategory.EXCEPTION_CATEGORY_LOCATION;
      case notification:
        return ExceptionCategory.EXCEPTION_CATEGORY_NOTIFICATION;
      case media_cache:
        return ExceptionCategory.EXCEPTION_CATEGORY_MEDIA_CACHE;
      case unplugged:
        return ExceptionCategory.EXCEPTION_CATEGORY_UNPLUGGED;
      case reactr:
        return ExceptionCategory.EXCEPTION_CATEGORY_REACTR;
      case logging:
        return ExceptionCategory.EXCEPTION_CATEGORY_LOGGING;
      case webview:
        return ExceptionCategory.EXCEPTION_CATEGORY_WEBVIEW;
      case reels:
        return ExceptionCategory.EXCEPTION_CATEGORY_REELS;
      case system_health:
        return ExceptionCategory.EXCEPTION_CATEGORY_SYSTEM_HEALTH;
      case livecreation:
        return ExceptionCategory.EXCEPTION_CATEGORY_LIVECREATION;
      case livechat:
        return ExceptionCategory.EXCEPTION_CATEGORY_LIVECHAT;
      case youtube_assistant:
        return ExceptionCategory.EXCEPTION_CATEGORY_YOUTUBE_ASSISTANT;
      case creation:
        return ExceptionCategory.EXCEPTION_CATEGORY_CREATION;
      case media_engine:
        return ExceptionCategory.EXCEPTION_CATEGORY_MEDIA_ENGINE;
      case COMPOSITION_RUNTIME:
        return ExceptionCategory.EXCEPTION_CATEGORY_COMPOSITION_RUNTIME;
      case media_engine_shorts_audio:
        return ExceptionCategory.EXCEPTION_CATEGORY_MEDIA_ENGINE_SHORTS_AUDIO;
      case metadata_editor:
        return ExceptionCategory.EXCEPTION_CATEGORY_METADATA_EDITOR;
      case comments:
        return ExceptionCategory.EXCEPTION_CATEGORY_COMMENTS;
      case navigation:
        return ExceptionCategory.EXCEPTION_CATEGORY_NAVIGATION;
      case playlist:
        return ExceptionCategory.EXCEPTION_CATEGORY_PLAYLIST;
      case browse:
        return ExceptionCategory.EXCEPTION_CATEGORY_BROWSE;
      case panel:
        return ExceptionCategory.EXCEPTION_CATEGORY_PANEL;
      case mini_app:
        return ExceptionCategory.EXCEPTION_CATEGORY_MINI_APP;
      case copyright:
        return ExceptionCategory.EXCEPTION_CATEGORY_COPYRIGHT;
      case delegation:
        return ExceptionCategory.EXCEPTION_CATEGORY_DELEGATION;
      case enforcement:
        return ExceptionCategory.EXCEPTION_CATEGORY_ENFORCEMENT;
      case settings:
        return ExceptionCategory.EXCEPTION_CATEGORY_SETTINGS;
      case sponsorship:
        return ExceptionCategory.EXCEPTION_CATEGORY_SPONSORSHIP;
      case ghats:
        return ExceptionCategory.EXCEPTION_CATEGORY_GHATS;
      case vr:
        return ExceptionCategory.EXCEPTION_CATEGORY_VR;
      case permission:
        return ExceptionCategory.EXCEPTION_CATEGORY_PERMISSION;
      case feedback:
        return ExceptionCategory.EXCEPTION_CATEGORY_FEEDBACK;
      case blocks:
        return ExceptionCategory.EXCEPTION_CATEGORY_BLOCKS;
      case youtube_ads:
        return ExceptionCategory.EXCEPTION_CATEGORY_YOUTUBE_ADS;
      case youtube_producer:
        return ExceptionCategory.EXCEPTION_CATEGORY_YOUTUBE_PRODUCER;
      case paid_digital_goods:
        return ExceptionCategory.EXCEPTION_CATEGORY_PAID_DIGITAL_GOODS;
      case media_gen:
        return ExceptionCategory.EXCEPTION_CATEGORY_MEDIA_GEN;
      case posts_creation:
        return ExceptionCategory.EXCEPTION_CATEGORY_POSTS_CREATION;
      case EFFECTS:
        return ExceptionCategory.EXCEPTION_CATEGORY_EFFECTS;
      case CREATOR_VIDEO_EDITOR:
        return ExceptionCategory.EXCEPTION_CATEGORY_CREATOR_VIDEO_EDITOR;
      case XR_GLASSES:
        return ExceptionCategory.EXCEPTION_CATEGORY_XR_GLASSES;
      case RENDERNEXT:
        return ExceptionCategory.EXCEPTION_CATEGORY_RENDERNEXT;
      case RESPONSIVE_FEED:
        return ExceptionCategory.EXCEPTION_CATEGORY_RESPONSIVE_FEED;
    }
    // Fallback for any log category without a case, so the method never returns null.
    return ExceptionCategory.EXCEPTION_CATEGORY_UNKNOWN;
  }

  /**
   * Reads five fixed keys from trackingParams and ignores every other key. A key that is absent
   * leaves its field unset with its presence bit clear, and a null map returns a message with no
   * field set. Three of the values must be base-10 longs, and two are copied as strings.
   */
  public static ClientErrorOuterClass$ServiceTrackingData getServiceTrackingData(
      Map<String, String> trackingParams) {
    // The builder comes from the default instance, so every field starts unset and bitField0_
    // starts with no bits set.
    ServiceTrackingDataBuilder builder = (ServiceTrackingDataBuilder)
        ClientErrorOuterClass$ServiceTrackingData.DEFAULT_INSTANCE.createBuilder();
    if (trackingParams == null) {
      // Early return keeps the key lookups below from running on a null map.
      return (ClientErrorOuterClass$ServiceTrackingData) builder.build();
    }

    // Each present key sets its field and the matching presence bit.
    if (trackingParams.containsKey("innertube.run.job")) {
      String runJob = trackingParams.get("innertube.run.job");
      // Protobuf lite builders must call copyOnWrite before their instance is written directly, so
      // that the writes land in an instance owned by this builder.
      builder.copyOnWrite();
      ClientErrorOuterClass$ServiceTrackingData data =
          (ClientErrorOuterClass$ServiceTrackingData) builder.instance;
      // Rejects a null value.
      runJob.getClass();
      // Bit 0x20 is the presence flag read for runJob_. This method never sets 0x10, so that bit
      // stays clear whatever the map holds. A map holding only this key yields bitField0_ of 0x20.
      data.bitField0_ |= 0x20;
      data.runJob_ = runJob;
    }

    if (trackingParams.containsKey("innertube.build.label")) {
      // containsKey can be true while get returns null, and the getClass check below then throws
      // NullPointerException before any field is written.
      String buildLabel = trackingParams.get("innertube.build.label");
      builder.copyOnWrite();
      ClientErrorOuterClass$ServiceTrackingData data =
          (ClientErrorOuterClass$ServiceTrackingData) builder.instance;
      // Rejects a null value.
      buildLabel.getClass();
      // Bit 4 marks buildLabel_. Together with a changelist entry, which sets bit 1, bitField0_
      // ends as 4 | 1 = 5.
      data.bitField0_ |= 4;
      data.buildLabel_ = buildLabel;
    }

    if (trackingParams.containsKey("innertube.build.timestamp")) {
      // Parses in radix 10, so "1700" gives 1700 and "-3" gives -3. An empty string, "1.5", a
      // value beyond the long range or a null value throws NumberFormatException, and the
      // exception leaves the method with no message returned.
      long buildTimestamp = Long.parseLong(
          trackingParams.get("innertube.build.timestamp"), 10);
      builder.copyOnWrite();
      ClientErrorOuterClass$ServiceTrackingData data =
          (ClientErrorOuterClass$ServiceTrackingData) builder.instance;
      // Bit 8 marks buildTimestamp_; the parsed value is stored as is, with no range check.
      data.bitField0_ |= 8;
      data.buildTimestamp_ = buildTimestamp;
    }

    if (trackingParams.containsKey("innertube.build.changelist")) {
      // Same parsing rules as the timestamp: only base-10 integer text within the long range is
      // accepted.
      long buildChangelist = Long.parseLong(
          trackingParams.get("innertube.build.changelist"), 10);
      builder.copyOnWrite();
      ClientErrorOuterClass$ServiceTrackingData data =
          (ClientErrorOuterClass$ServiceTrackingData) builder.instance;
      // Bit 1 is the lowest presence bit and belongs to buildChangelist_.
      data.bitField0_ |= 1;
      data.buildChangelist_ = buildChangelist;
    }

    if (trackingParams.containsKey("innertube.build.experiments.source_version")) {
      // The key ends in "experiments.source_version" while the field written is
      // experimentsSourceVersion_, so renaming either side needs the other kept in step.
      long buildExperimentsSourceVersion = Long.parseLong(
          trackingParams.get("innertube.build.experiments.source_version"), 10);
      builder.copyOnWrite();
      ClientErrorOuterClass$ServiceTrackingData data =
          (ClientErrorOuterClass$ServiceTrackingData) builder.instance;
      // Bit 2 marks experimentsSourceVersion_; it is set only when this key is present.
      data.bitField0_ |= 2;
      data.experimentsSourceVersion_ = buildExperimentsSourceVersion;
    }
    // Each block writes a distinct field and a distinct bit, so the order of the checks does not
    // change the result. A map holding all five keys ends with bitField0_ of 1 | 2 | 4 | 8 | 0x20
    // = 0x2F.
    return (ClientErrorOuterClass$ServiceTrackingData) builder.build();
  }
}
