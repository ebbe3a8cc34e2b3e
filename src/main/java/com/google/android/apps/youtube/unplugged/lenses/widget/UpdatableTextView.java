/*
 * Shows one text value for a key, chosen from sorted scored entries by a time position, and can
 * swap in alternate text while hidden. setData stores the entry's key; bindData picks the entry
 * for the given time, then either shows it directly or passes it, with the value highlightQuery
 * holds for the key, through a binder. bindTo and setHidden both go through setTextContent, which
 * chooses between real and alternate text. While attached with a key, the view is registered in
 * listenerRegistry; detaching unregisters it and resets subscriptions.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import j$.util.Optional;

import unnamed.ConstantValueStream;
import unnamed.DisposableBag;
import unnamed.Exceptions;
import unnamed.FormattedStringUtils;
import unnamed.HighlightQuery;
import unnamed.ListenerRegistry;
import unnamed.NamedValueListener;
import unnamed.NoOpHandle;
import unnamed.OptionalUpdatableTextBinder;
import unnamed.ScoreEntry;
import unnamed.SortedEntryList;
import unnamed.StyleableAttrs;
import unnamed.SubscribeHook;
import unnamed.TextContent;
import unnamed.TextContentBuilder;
import unnamed.UpdatableTextBinder;
import unnamed.UpdatableUnpluggedTextView;
import unnamed.ValueStream;
import unnamed.ErrorReporter6;
import unnamed.bvlt;

/**
 * A TextView that can be updated based on a given timecode.
 */
public class UpdatableTextView extends UpdatableUnpluggedTextView implements NamedValueListener {
  /**
   * Read from the styled attribute at index 0; changes which lookup bindData uses.
   */
  private boolean debugMode = false;
  public String textKey;
  private int savedImportance;
  private boolean hidden;
  /**
   * Set only when onAttachedToWindow registered this view, so detaching unregisters only what was
   * registered.
   */
  private boolean registered;
  /**
   * Last content given to setTextContent, kept so unhiding can show it again.
   */
  private TextContent text;
  private TextContent alternateText;

  @Override
  public final String getKey() {
    return textKey;
  }

  public ListenerRegistry listenerRegistry;
  public HighlightQuery highlightQuery;
  public DisposableBag subscriptions = new DisposableBag(0);

  public UpdatableTextView(Context context) {
    this(context, null);
  }

  public UpdatableTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UpdatableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (attrs != null) {
      TypedArray typedArray =
          getContext()
              .getTheme()
              .obtainStyledAttributes(
                  attrs, StyleableAttrs.colorAttrs, defStyleAttr, 0);
      try {
        debugMode =
            typedArray.getBoolean(0, false);
      } finally {
        typedArray.recycle();
      }
    }
  }

  @Override
  public final void setData(ScoreEntry data) {
    // A missing entry or an empty key clears the key and shows empty text; with a key, the shown
    // text stays until bindData runs.
    if (data == null || data.key.isEmpty()) {
      textKey = null;
      CharSequence separator = FormattedStringUtils.separator;
      TextContentBuilder builder =
          (TextContentBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
      builder.copyOnWrite();
      TextContent emptyText = (TextContent) builder.instance;
      emptyText.bitField |= 1;
      emptyText.simpleText = "";
      setTextContent((TextContent) builder.build());
    } else {
      textKey = data.key;
    }
  }

  /** Binds the view to an entry: the entry's key picks the value the view shows (see setData). */
  public final void bind(ScoreEntry data) {
    setData(data);
  }

  @Override
  public final void bindData(long time, SortedEntryList sortedData) {
    if (sortedData != null) {
      ScoreEntry newData;
      if (debugMode) {
        // Only keys with the debug prefix are looked up by time in debug mode.
        if (textKey == null || !textKey.startsWith("league_score_debug.")) {
          newData = (ScoreEntry) sortedData.latest();
        } else {
          newData = (ScoreEntry) sortedData.floor(time);
        }
      } else {
        // floor gives the entry at or before time: with entries at 10 and 20, time 15 picks the
        // one at 10 and time 5 finds none.
        newData = (ScoreEntry) sortedData.floor(time);
      }
      // No entry for this time, so the text is emptied rather than left stale.
      if (newData == null) {
        CharSequence separator = FormattedStringUtils.separator;
        TextContentBuilder builder =
            (TextContentBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        TextContent emptyText = (TextContent) builder.instance;
        emptyText.bitField |= 1;
        emptyText.simpleText = "";
        setTextContent((TextContent) builder.build());
      } else {
        if (textKey == null) {
          // Without a key there is no stored value to combine with, so the entry is shown directly
          // with null as the previous entry.
          bindTo(newData, null);
        } else {
          // The cast below requires valueForKey to return a ConstantValueStream; its value goes to
          // the binder at once, and only a no-op handle is added to subscriptions.
          ValueStream valueStream = highlightQuery.valueForKey(textKey);
          OptionalUpdatableTextBinder binder =
              new OptionalUpdatableTextBinder(this,
                  new UpdatableTextBinder(this, newData));
          bvlt hook = ErrorReporter6.valueSubscribeHook;
          try {
            NoOpHandle handle = NoOpHandle.INSTANCE;
            binder.view.subscriptions.add(handle);
            binder.accept((Optional) ((ConstantValueStream) valueStream).value);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
          }
        }
      }
    }
  }

  protected void onTextChanged(TextContent text) {
    accept(text);
  }

  public CharSequence suffix;
  public boolean appendSuffix;

  public final void setHidden(boolean hidden, CharSequence alternateText) {
    if (this.hidden != hidden) {
      this.hidden = hidden;
      // The current text is set again after rebuilding the alternate text, so setTextContent sees
      // the new hidden flag.
      String alternate = alternateText.toString();
      CharSequence separator = FormattedStringUtils.separator;
      TextContentBuilder builder =
          (TextContentBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
      String value = alternate == null ? "" : alternate;
      builder.copyOnWrite();
      TextContent content = (TextContent) builder.instance;
      content.bitField |= 1;
      content.simpleText = value;
      this.alternateText = (TextContent) builder.build();
      setTextContent(text);
      if (hidden) {
        // The importance in effect before hiding is saved and restored on unhide, so accessibility
        // skips a hidden view without losing its earlier setting.
        savedImportance = getImportantForAccessibility();
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
      } else {
        setImportantForAccessibility(savedImportance);
      }
    }
  }

  public final void bindTo(ScoreEntry data, ScoreEntry previousData) {
    TextContent newData =
        data.content == null ? TextContent.DEFAULT_INSTANCE : data.content;
    CharSequence content = FormattedStringUtils.buildSpanned(newData, null, null, null);

    // The suffix is added only to a non-empty value other than the literal "none", and the result
    // is plain text, so the value's formatting is dropped: value 3 with suffix "-" becomes "3  -
    // ".
    if (!TextUtils.isEmpty(content)
        && !content.toString().equals("none")
        && appendSuffix) {
      String combined = content + "  " + suffix + "  ";
      TextContentBuilder builder =
          (TextContentBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
      builder.copyOnWrite();
      TextContent combinedText = (TextContent) builder.instance;
      combinedText.bitField |= 1;
      combinedText.simpleText = combined;
      newData = (TextContent) builder.build();
    }

    setTextContent(newData);
    if (!data.equals(previousData)) {
      highlightQuery.onEntryChanged(data);
    }
  }

  public final void setTextContent(TextContent data) {
    text = data;

    boolean contentEmpty =
        TextUtils.isEmpty(FormattedStringUtils.buildSpanned(data, null, null, null));
    // Empty content is shown as it is even while hidden, so alternate text never replaces a blank
    // value.
    onTextChanged(hidden && !contentEmpty ? alternateText : text);
  }

  /** The same as setTextContent, under the name some rows call it by. */
  public final void setText2(TextContent data) {
    setTextContent(data);
  }

  /** Registers for value updates while attached, when a key is set. */
  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (textKey != null) {
      listenerRegistry.register(this, NamedValueListener.class);
      registered = true;
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    if (registered) {
      listenerRegistry.unregister(this, NamedValueListener.class);
      registered = false;
    }
    subscriptions.clear();
    // A new bag replaces the cleared one, so bindings made after a later attach start from an
    // empty bag.
    subscriptions = new DisposableBag(0);
    super.onDetachedFromWindow();
  }
}
