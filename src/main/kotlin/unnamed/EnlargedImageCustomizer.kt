/*
 * Customizes a notification whose rendering template holds an enlarged image, choosing a rendering
 * path by platform and target SDK. customize first checks the template case and a device flag. On
 * API 31+ with target 31+ it calls applyLargeIcon, which uses picture style, a large icon or a
 * small custom view. Otherwise it calls buildEnlargedView, which fills a full custom content view
 * sized from a file-backed config. Both paths take the bitmap from the preloaded params or from
 * loadEnlargedImage, which downloads through the injected ImageDownloader. Failures are logged,
 * and some are also reported as events dispatched on the event's own scope.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.drawable.IconCompat
import com.google.android.libraries.phenotype.client.stable.DeviceFlag.DeviceBooleanBaseFlag
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag
import googledata.experiments.mobile.gnp_android.features.Media
import java.text.DateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * accountRegistry is not kept; it is read once to get the color config, which setColorOnView later
 * uses as the fallback tint.
 */
class EnlargedImageCustomizer(
  private val imageRenderer: ImageDownloader,
  private val context: Context,
  accountRegistry: AccountRegistry,
  private val failureReporter: EventFactory
) : Customizer {
  private val colorSource: ColorConfig = accountRegistry.getColorConfig()

  override fun getPriority() = 1

  /**
   * Uses the same SDK test that sends customize to buildEnlargedView. Below API 31, or when the
   * app targets below 31, it returns a copy whose groupId is the thread's own id; otherwise the
   * thread is returned as is.
   */
  override fun adjustForSdk(
    thread: NotificationThread
  ): NotificationThread {
    if (Build.VERSION.SDK_INT < 31 ||
      context.applicationInfo.targetSdkVersion < 31
    ) {
      val builder = NotificationThreadBuilder(thread)
      builder.groupId = thread.id
      // Adds a bit to the builder's set-fields mask alongside the groupId assignment, keeping any
      // bits already set.
      builder.setFieldsMask = builder.setFieldsMask or 0x100000
      return builder.build()
    }

    return thread
  }

  /**
   * Returns early with a mapped code when the template or flag check fails. Otherwise it delegates
   * to one of the two rendering paths and marks the builder's extras only when that path reports
   * CUSTOMIZATION_APPLIED.
   */
  override suspend fun customize(
    account: Account3,
    thread: NotificationThread,
    params: CustomizationParams,
    registrationCallback: RegistrationCallback?
  ): CustomizationResult {
    // A missing template becomes the default instance, so the templateCase test below takes the
    // code-4 branch instead of failing on null.
    val enlargedImageTemplate = thread.sourceInfo.template
      ?: RenderingTemplate.defaultInstance

    // 2 means the customization can go on; any other code is mapped to a result.
    val checkResult =
      if (enlargedImageTemplate.templateCase == 1) {
        // The flag defaults to true. When it is off, the failure is logged and reported before
        // code 1 is returned, while a non-enlarged template (code 4) returns without any report.
        if (!isDeviceFlagEnabled(3, "45748018", true)) {
          reportCustomizationFailure(
            account, thread, "EnlargedImage flag is not enabled."
          )
          1
        } else {
          2
        }
      } else {
        4
      }

    if (checkResult != 2) {
      return CustomizationResults.forCode(checkResult)
    }

    // The builder is captured before the path runs so the extras marker below goes onto the same
    // builder the path changed.
    val builder = params.notificationBuilder
    val result =
      if (Build.VERSION.SDK_INT >= 31 &&
        context.applicationInfo.targetSdkVersion >= 31
      ) {
        applyLargeIcon(account, thread, params, registrationCallback)
      } else {
        buildEnlargedView(account, thread, params, registrationCallback)
      }

    if (result == CustomizationResult.CUSTOMIZATION_APPLIED) {
      // extras may be null on the builder, so a Bundle is created before putInt. An existing
      // Bundle keeps its other keys.
      if (builder.extras == null) {
        builder.extras = Bundle()
      }
      builder.extras.putInt(
        "chime.richCollapsedView", 1
      )
    }

    return result
  }

  /**
   * Tries three renderings in order. Picture style is used without downloading anything. If that
   * does not fit, the bitmap goes in as a large icon. Otherwise the bitmap goes into a small
   * RemoteViews content view. An image that cannot be obtained ends it with a loading-failed or
   * timed-out result.
   */
  suspend fun applyLargeIcon(
    account: Account3,
    thread: NotificationThread,
    params: CustomizationParams,
    registrationCallback: RegistrationCallback?
  ): CustomizationResult {
    val builder = params.notificationBuilder
    val style = params.style
    val sourceInfo = thread.sourceInfo
    val enlargedImage = sourceInfo.template
      ?: RenderingTemplate.defaultInstance
    val enlargedImageData =
      if (enlargedImage.templateCase == 1) {
        enlargedImage.templateValue as EnlargedImageTemplate
      } else {
        EnlargedImageTemplate.defaultInstance
      }
    val enlargedImageResource = enlargedImageData.image
      ?: ImageResource.defaultInstance
    val aspectRatio = enlargedImageData.aspectRatio
    // styleConfigCase 7 carries a PictureStyleConfig; any other case uses the default instance,
    // whose entries are then taken from that default.
    val layoutState =
      if (sourceInfo.styleConfigCase == 7) {
        sourceInfo.styleConfig as PictureStyleConfig
      } else {
        PictureStyleConfig.defaultInstance
      }
    // A style that is not a PictureStyle becomes null, which rules out the picture-style branch
    // and makes applyLayoutState a no-op later.
    val pictureStyle = style as? PictureStyle

    if (EnlargedImageUtils.canUseBigPictureStyle(enlargedImageResource, aspectRatio, layoutState) &&
      pictureStyle != null
    ) {
      pictureStyle.showPictureWhenCollapsed = true
      applyLayoutState(layoutState, pictureStyle)

      return CustomizationResult.CUSTOMIZATION_APPLIED
    }

    // With flag 4 on, the preloaded image is used and nothing is downloaded here; a null preloaded
    // image ends at the null check below as IMAGE_LOADING_FAILED.
    val sampleImage: Bitmap?
    if (isDeviceFlagEnabled(4, "45850856", false)) {
      sampleImage = params.preloadedImage
    } else {
      val enlargedImageResult =
        loadEnlargedImage(account, thread, registrationCallback)

      // typeOf 0 is a success whose value may still be null. A typeOf of 1 is a failure, and
      // ChimeTaskTimeout is told apart from other failures. Any other type code throws.
      sampleImage =
        when (ChimeTaskResults.typeOf(enlargedImageResult)) {
          0 -> (enlargedImageResult as ChimeTaskSuccess).value as Bitmap?
          1 -> {
            val failure = enlargedImageResult as ChimeTaskFailure
            LoggingHelper.logWithCause(
              logger.atError(),
              "Image was not downloaded",
              failure.cause()
            )

            return if (failure is ChimeTaskTimeout) {
              CustomizationResult.CUSTOMIZATION_NOT_APPLIED_IMAGE_LOADING_TIMED_OUT
            } else {
              CustomizationResult.CUSTOMIZATION_NOT_APPLIED_IMAGE_LOADING_FAILED
            }
          }
          else -> throw NoWhenBranchMatchedException()
        }
    }

    if (sampleImage == null) {
      logger.atError().log("Image was not downloaded")

      return CustomizationResult.CUSTOMIZATION_NOT_APPLIED_IMAGE_LOADING_FAILED
    }

    // The large icon is used unless the ratio lies strictly between 0 and 1 or displayMode is 2.
    // For example, 1.0, 0 and 1.5 take the large icon, but 0.5 falls through to the custom view.
    if (!(aspectRatio > 0f && aspectRatio < 1f)) {
      val imageOptions = layoutState.imageOptions ?: ImageOptions.defaultInstance
      if (imageOptions.displayMode != 2) {
        builder.largeIcon = IconCompat.createWithBitmap(sampleImage)
        applyLayoutState(layoutState, pictureStyle)

        return CustomizationResult.CUSTOMIZATION_APPLIED
      }
    }

    // The large icon is cleared so the image shows only inside the custom view built below.
    builder.largeIcon = null
    val remoteViews: RemoteViews
    // Flag 6 picks the author-icon layout and takes precedence. Only when it is off does flag 14
    // choose between the tinted and plain small-icon layouts.
    if (isDeviceFlagEnabled(6, "45877865", false)) {
      remoteViews = RemoteViews(
        context.packageName,
        R.layout.enlarged_image_small_author_icon_remote_view
      )
    } else {
      remoteViews = RemoteViews(
        context.packageName,
        if (isDeviceFlagEnabled(14, "45787430", false)) {
          R.layout.enlarged_image_small_tinted_icon_remote_view
        } else {
          R.layout.enlarged_image_small_icon_remote_view
        }
      )
    }

    remoteViews.run {
      setTextViewText(
        R.id.title,
        sourceInfo.title
      )

      setTextViewText(
        R.id.body,
        sourceInfo.text
      )

      setImageViewBitmap(
        R.id.image,
        sampleImage
      )
    }

    // The view is set on the builder's notification object rather than through a builder setter.
    builder.notification.contentView = remoteViews

    return CustomizationResult.CUSTOMIZATION_APPLIED
  }

  /**
   * Builds the full custom content view for older platforms. Only config viewType 2 (mapped to 3)
   * gets past the checks. The bitmap is obtained the same way as in applyLargeIcon, and then
   * paddings, text sizes, header, timestamp, title, body, image and optional annotation are filled
   * in.
   */
  suspend fun buildEnlargedView(
    account: Account3,
    thread: NotificationThread,
    params: CustomizationParams,
    registrationCallback: RegistrationCallback?
  ): CustomizationResult {
    // 0 stands for a value that is not recognized.
    val enlargedImageViewType =
      when (readEnlargedImageConfig().viewType) {
        // Mapping, for example: viewType 0 gives 1 and viewType 1 gives 2, and both end in code 3.
        // viewType 2 gives 3 and continues, and any other value gives 0 and also ends in code 3.
        0 -> 1
        1 -> 2
        2 -> 3
        else -> 0
      }

    if (enlargedImageViewType == 0 ||
      enlargedImageViewType == 1
    ) {
      reportCustomizationFailure(
        account,
        thread,
        "Enlarged image feature is unspecified for this device type."
      )

      return CustomizationResults.forCode(3)
    }

    if (enlargedImageViewType != 0 && enlargedImageViewType == 2) {
      reportCustomizationFailure(
        account,
        thread,
        "Enlarged image NESTED_VIEWS layout is not supported."
      )

      return CustomizationResults.forCode(3)
    }

    val bitmap: Bitmap?
    if (isDeviceFlagEnabled(4, "45850856", false)) {
      bitmap = params.preloadedImage
    } else {
      val enlargedImageResult =
        loadEnlargedImage(account, thread, registrationCallback)

      bitmap =
        when (ChimeTaskResults.typeOf(enlargedImageResult)) {
          0 -> (enlargedImageResult as ChimeTaskSuccess).value as Bitmap?
          1 -> {
            val failure = enlargedImageResult as ChimeTaskFailure
            LoggingHelper.logWithCause(
              logger.atError(),
              "Image was not downloaded",
              failure.cause()
            )

            return if (failure is ChimeTaskTimeout) {
              CustomizationResult.CUSTOMIZATION_NOT_APPLIED_IMAGE_LOADING_TIMED_OUT
            } else {
              CustomizationResult.CUSTOMIZATION_NOT_APPLIED_IMAGE_LOADING_FAILED
            }
          }
          else -> throw NoWhenBranchMatchedException()
        }
    }

    if (bitmap == null) {
      logger.atError().log("Image was not downloaded")

      return CustomizationResult.CUSTOMIZATION_NOT_APPLIED_IMAGE_LOADING_FAILED
    }

    Build.MANUFACTURER.lowercase(Locale.US)

    params.notificationBuilder.run {
      // The config is read again through the flag here, not reused from the viewType check above.
      val configuration = readEnlargedImageConfig()
      largeIcon = null

      // Dp values are converted to pixels and truncated to Int for setViewPadding; for example, 16
      // dp at density 2.0 becomes 32 px.
      val contentStartPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        configuration.contentStartPaddingDp.toFloat(),
        context.resources.displayMetrics
      ).toInt()

      val contentTopPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        configuration.contentTopPaddingDp.toFloat(),
        context.resources.displayMetrics
      ).toInt()

      val contentBottomPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        configuration.contentBottomPaddingDp.toFloat(),
        context.resources.displayMetrics
      ).toInt()

      // Sp sizes stay as float pixels and are passed below with COMPLEX_UNIT_PX, so they are not
      // scaled a second time.
      val headerSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        configuration.headerTextSizeSp.toFloat(),
        context.resources.displayMetrics
      )

      val textStartPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        configuration.textStartPaddingDp.toFloat(),
        context.resources.displayMetrics
      ).toInt()

      // A title size of 0 falls back to the body size; for example, title 0 and body 14 render
      // both at 14 sp.
      val titleSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        configuration.titleTextSizeSp.let {
          if (it != 0) {
            it
          } else {
            configuration.bodyTextSizeSp
          }
        }.toFloat(),
        context.resources.displayMetrics
      )

      val bodySize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        configuration.bodyTextSizeSp.toFloat(),
        context.resources.displayMetrics
      )

      val titleBottomPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        configuration.titleBottomPaddingDp.toFloat(),
        context.resources.displayMetrics
      ).toInt()

      val remoteViews = RemoteViews(
        context.packageName,
        R.layout.enlarged_image_remote_view
      )

      // The content's end padding is fixed at 0 whatever the config says.
      remoteViews.setViewPadding(
        R.id.content,
        contentStartPadding,
        contentTopPadding,
        0,
        contentBottomPadding
      )

      remoteViews.setViewPadding(
        R.id.title,
        textStartPadding,
        0,
        0,
        titleBottomPadding
      )

      remoteViews.setViewPadding(
        R.id.body,
        textStartPadding,
        0,
        0,
        0
      )

      // The header and the context text share the header size, so the timestamp line matches the
      // header.
      remoteViews.setTextViewTextSize(
        R.id.header,
        TypedValue.COMPLEX_UNIT_PX,
        headerSize
      )

      remoteViews.setTextViewTextSize(
        R.id.context_text,
        TypedValue.COMPLEX_UNIT_PX,
        headerSize
      )

      remoteViews.setTextViewTextSize(
        R.id.title,
        TypedValue.COMPLEX_UNIT_PX,
        titleSize
      )

      remoteViews.setTextViewTextSize(
        R.id.body,
        TypedValue.COMPLEX_UNIT_PX,
        bodySize
      )

      remoteViews.setImageViewResource(
        R.id.instant_icon,
        R.drawable.enlarged_image_instant_icon
      )

      // The instant icon and header are tinted only when their config switches are on; otherwise
      // they keep the layout's colors.
      if (configuration.tintInstantIcon) {
        setColorOnView(
          remoteViews,
          R.id.instant_icon,
          "setColorFilter",
          thread
        )
      }

      remoteViews.setTextViewText(
        R.id.header,
        context.getString(R.string.instant_app)
      )

      if (configuration.tintHeader) {
        setColorOnView(
          remoteViews,
          R.id.header,
          "setTextColor",
          thread
        )
      }

      val sourceInfo = thread.sourceInfo
      // Microseconds become milliseconds for DateFormat; for example, 5,000,000 becomes 5000. With
      // showTimestamp off or a zero value, context_text is left unset.
      val timestamp = sourceInfo.timestampMicros / 1000L
      if (sourceInfo.showTimestamp && timestamp != 0L) {
        val enlargedImageData = (sourceInfo.template ?: RenderingTemplate.defaultInstance).let {
          if (it.templateCase == 1) {
            it.templateValue as EnlargedImageTemplate
          } else {
            EnlargedImageTemplate.defaultInstance
          }
        }

        var timeOptions = TimestampFormat.fromNumber(enlargedImageData.timeFormat)

        // A format number of 0 is treated as 1. After subtracting 1, a value of 3 shows time only
        // and 4 shows date only. All other values, including 1 and 2, show time followed by date.
        if (timeOptions == 0) {
          timeOptions = 1
        }

        val title = context.getString(R.string.new_display)

        val formattedTimestamp =
          when (timeOptions - 1) {
            0 -> {
              "$title ${DateFormat.getTimeInstance(DateFormat.SHORT)
                .format(timestamp)
              } ${DateFormat.getDateInstance(DateFormat.SHORT)
                .format(timestamp)
              }"
            }

            2 -> {
              val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
              "$title ${timeFormat.format(timestamp)}"
            }

            3 -> {
              val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
              "$title ${dateFormat.format(timestamp)}"
            }

            else -> {
              val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
              val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
              "$title ${timeFormat.format(timestamp)} ${dateFormat.format(
                timestamp
              )}"
            }
          }

        remoteViews.setTextViewText(R.id.context_text, formattedTimestamp)
      }

      remoteViews.setTextViewText(
        R.id.title,
        sourceInfo.title
      )

      remoteViews.setTextViewText(
        R.id.body,
        sourceInfo.text
      )

      remoteViews.setImageViewBitmap(
        R.id.image,
        bitmap
      )

      // The template is read again here because the earlier read sits inside the timestamp branch.
      val enlargedImageData = (sourceInfo.template ?: RenderingTemplate.defaultInstance).let {
        if (it.templateCase == 1) {
          it.templateValue as EnlargedImageTemplate
        } else {
          EnlargedImageTemplate.defaultInstance
        }
      }

      val annotation = enlargedImageData.annotation ?: ImageAnnotation.defaultInstance

      // The annotation row is shown only when the text is non-empty and presence bits 2 and 4 are
      // both set; otherwise the row keeps its layout visibility.
      if (annotation.text.length > 0 &&
        (annotation.presenceMask and 2) != 0 &&
        (annotation.presenceMask and 4) != 0
      ) {
        remoteViews.setTextViewText(
          R.id.annotation,
          annotation.text
        )

        // Missing text or icon colors are converted from the default ColorValue rather than left
        // unset.
        val textColor = annotation.textColor ?: ColorValue.defaultInstance
        remoteViews.setTextColor(
          R.id.annotation,
          Colors.toArgb(textColor)
        )

        val iconColor =
          annotation.iconColor ?: ColorValue.defaultInstance
        // The icon is tinted by calling its setColorFilter by name through RemoteViews.setInt.
        remoteViews.setInt(
          R.id.annotation_icon,
          "setColorFilter",
          Colors.toArgb(iconColor)
        )

        remoteViews.setViewVisibility(
          R.id.annotation_row,
          View.VISIBLE
        )
      }

      notification.contentView = remoteViews
    }

    return CustomizationResult.CUSTOMIZATION_APPLIED
  }

  /**
   * Resolves the image spec from the template and downloads it. Without a spec it returns a
   * failure result carrying IMAGE_DOWNLOAD_FAILURE and never calls the downloader.
   */
  private suspend fun loadEnlargedImage(
    account: Account3,
    thread: NotificationThread,
    registrationCallback: RegistrationCallback?
  ): ChimeTaskResult {
    val sourceInfo = thread.sourceInfo
    val enlargedImageData = (sourceInfo.template ?: RenderingTemplate.defaultInstance).let {
      if (it.templateCase == 1) {
        it.templateValue as EnlargedImageTemplate
      } else {
        EnlargedImageTemplate.defaultInstance
      }
    }

    // Presence bit 1 must be set, and at least one of url and alternateUrl must be non-empty;
    // otherwise the spec is null.
    val enlargedImage = if ((enlargedImageData.presenceMask and 1) != 0) {
      val enlargedImageResource = enlargedImageData.image
        ?: ImageResource.defaultInstance

      if (enlargedImageResource.url.isEmpty() &&
        enlargedImageResource.alternateUrl.isEmpty()
      ) {
        null
      } else {
        // The target size comes from EnlargedImageUtils and is passed to the downloader as the
        // requested width and height.
        val (targetImageWidthPx, targetImageHeightPx) =
          EnlargedImageUtils.targetImageSize(context, enlargedImageData)
        EnlargedImageSpec(
          enlargedImageResource,
          targetImageWidthPx,
          targetImageHeightPx
        )
      }
    } else {
      null
    }

    val image = enlargedImage?.image
    return if (image == null) {
      ChimeTaskFailureResult(
        IllegalStateException(
          "No image found in enlarged image template"
        ),
        ChimeJobErrorCode.IMAGE_DOWNLOAD_FAILURE
      )
    } else {
      imageRenderer.downloadImage(
        account,
        image,
        enlargedImage.widthPx,
        enlargedImage.heightPx,
        isDeviceFlagEnabled(12, "45621476", false) ||
          sourceInfo.loadImageProactively,
        registrationCallback
      )
    }
  }

  /**
   * RemoteViews.setInt invokes the named int setter on the view, so methodName must be a method
   * the view has, such as setColorFilter or setTextColor. The color comes from sourceInfo when
   * presence bit 0x1000 is set, and otherwise from the configured color resource.
   */
  private fun setColorOnView(
    remoteViews: RemoteViews,
    viewId: Int,
    methodName: String,
    thread: NotificationThread
  ) {
    remoteViews.setInt(
      viewId,
      methodName,
      if ((thread.sourceInfo.presenceMask and 0x1000) != 0) {
        thread.sourceInfo.color
      } else {
        context.resources.getColor(
          (colorSource as ColorConfigImpl).colorResId
        )
      }
    )
  }

  /**
   * Logs the message, then builds a FAILED_TO_APPLY_CUSTOMIZATION event for the account and
   * thread. The event must be a LogEventImpl for the cast to succeed. Dispatch is launched on the
   * event's scope, so this returns before the event is sent.
   */
  private fun reportCustomizationFailure(
    account: Account3,
    thread: NotificationThread,
    message: String
  ) {
    logger.atError().log(message)
    val event = failureReporter.create(
      EventType.FAILED_TO_APPLY_CUSTOMIZATION
    )
    event.withAccount(account)
    event.withThread(thread)
    val logEvent = event as LogEventImpl
    logEvent.sizeType = 2
    logEvent.scope.launch {
      logEvent.dispatch()
    }
  }

  companion object {
    private val logger = GnpLogger(
      LoggerConfig.forTag(
        "GnpSdk"
      )
    )

    // Reads a cached device flag, evaluating it again when the cached version is stale.
    private fun isDeviceFlagEnabled(
      index: Int,
      flagId: String,
      defaultValue: Boolean
    ): Boolean {
      Media.instance.flags
      // The flag is looked up in the cache by index and created from the factory with the id and
      // default when absent.
      val flag = (MediaFlags.flagCache.get(index)
        ?: MediaFlags.flagFactory.deviceBooleanFlag(index, flagId, defaultValue)) as DeviceBooleanBaseFlag
      val cachedVersion = flag.cachedVersion
      // A cachedVersion of -1 means nothing is cached yet, so the flag is evaluated; a cached
      // version equal to or above the source version reuses the cached value.
      return if (cachedVersion != -1 && cachedVersion >= flag.versionSource.version) {
        flag.cachedValue
      } else {
        flag.evaluate(flag, null) as Boolean
      }
    }

    /**
     * Uses the same cache-or-create lookup at index 5, with a file-backed flag parsed by
     * EnlargedImageConfigParser; get is called on every read.
     */
    private fun readEnlargedImageConfig(): EnlargedImageConfig {
      Media.instance.flags
      val flag = (MediaFlags.flagCache.get(5)
        ?: MediaFlags.flagFactory.filePhenotypeFlag(
          5, "45748019", EnlargedImageConfigParser(), "CAA"
        )) as FilePhenotypeFlag<*>
      return flag.get() as EnlargedImageConfig
    }

    /**
     * With a null style, nothing happens. Otherwise the big large icon is cleared unless the
     * config has entries and its layoutType maps to 2. For example, no entries clears the icon,
     * while entries with layoutType 1 keep it.
     */
    private fun applyLayoutState(
      layoutState: PictureStyleConfig,
      style: PictureStyle?
    ) {
      var enableSingleLineContent = false

      if (layoutState.entries.size > 0) {
        val viewType =
          when (layoutState.layoutType) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 0
          }

        enableSingleLineContent =
          viewType != 0 &&
          viewType == 2
      }

      if (style != null && !enableSingleLineContent) {
        // The null icon is paired with bigLargeIconSet so the cleared value is recorded as set.
        style.bigLargeIcon = null
        style.bigLargeIconSet = true
      }
    }
  }
}
