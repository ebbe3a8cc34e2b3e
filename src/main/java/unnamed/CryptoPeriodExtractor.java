/*
 * Collects name/value string pairs from 26568 elements and turns a crypto period value into DRM
 * init data for the track. onElementStart pushes an entry for each 26568, onStringElement fills
 * the top entry's name (17827) or value (17543), and onElementEnd pops it, reports complete pairs
 * to the listener and keeps the latest value mentioning Crypto-Period-Index. When 25152 ends with
 * such a value stored, its matching lines become Widevine scheme data on output.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

import androidx.media3.common.DrmInitData;

import com.google.common.base.Splitter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.UUID;
import java.util.regex.Pattern;

public final class CryptoPeriodExtractor extends ElementReader {
  private final ParameterListener listener;
  /**
   * Stack of open 26568 entries, innermost first; string callbacks write to the top entry.
   */
  private final ArrayDeque<ElementEntry> pendingElements = new ArrayDeque();
  /**
   * Latest reported value containing Crypto-Period-Index since the last 25152 end; null means no
   * DRM data is built.
   */
  String cryptoPeriodInfo = null;

  public CryptoPeriodExtractor(ParameterListener paramParameterListener)
  {
    super(new ElementSource(), 3, ParserFactories.EMPTY);
    this.listener = paramParameterListener;
  }

  @Override
  public final void seek(long paramLong1, long paramLong2)
  {
    // Emptied before seeking so an entry opened before the seek is never popped by a later end.
    this.pendingElements.clear();
    super.seek(paramLong1, paramLong2);
  }

  @Override
  public final int getElementType(int paramInt)
  {
    // IDs listed here get fixed types; every other ID falls back to the parent's mapping.
    switch (paramInt)
    {
    case 17543:
    case 17827:
      return 3;
    case 26568:
    case 29555:
    case 307544935:
      return 1;
    }
    return super.getElementType(paramInt);
  }

  @Override
  protected final void onElementEnd(int paramInt)
      throws ParserException
  {
    if (paramInt == 26568)
    {
      // Pops the entry pushed by the matching start; a pair missing its name or value is dropped
      // without notifying the listener.
      ElementEntry localElementEntry = (ElementEntry)this.pendingElements.removeFirst();
      if ((localElementEntry.name != null) && (localElementEntry.value != null))
      {
        this.listener.onParameter(localElementEntry.name, localElementEntry.value);
        if (localElementEntry.value.contains("Crypto-Period-Index"))
        {
          // A later matching value replaces an earlier one, so only the last before 25152 ends is
          // used.
          this.cryptoPeriodInfo = localElementEntry.value;
        }
      }
    }
    super.onElementEnd(paramInt);
    // Runs after super.onElementEnd, so the parent finishes handling 25152 first.
    if ((paramInt == 25152) && (this.cryptoPeriodInfo != null))
    {
      super.discardElement(25152);
      TrackInfo localTrackInfo = this.output;
      DrmInitData.SchemeData[] arrayOfDrmInitData = new DrmInitData.SchemeData[1];
      UUID localUUID = C.WIDEVINE_UUID;
      StringBuilder localStringBuilder = new StringBuilder();
      // Keep only the crypto period lines of the stored value, each followed by ';'.
      // Splitter.on rejects a pattern that matches the empty string; never throws here, since
      // "[\r\n]+" needs at least one character.
      Iterator localIterator = Splitter.on(Pattern.compile("[\\r\\n]+")).split(this.cryptoPeriodInfo).iterator();
      while (localIterator.hasNext())
      {
        String str = (String)localIterator.next();
        if ((str.contains("Crypto-Period-Index")) || (str.contains("Crypto-Period-Seconds")))
        {
          // Example: "Crypto-Period-Index: 3\nKey: x\r\nCrypto-Period-Seconds: 10" becomes
          // "Crypto-Period-Index: 3;Crypto-Period-Seconds: 10;".
          localStringBuilder.append(str);
          localStringBuilder.append(';');
        }
      }
      byte[] arrayOfByte = localStringBuilder.toString().getBytes(StandardCharsets.UTF_8);
      arrayOfDrmInitData[0] = new DrmInitData.SchemeData(localUUID, null, "video/webm", arrayOfByte);
      localTrackInfo.drmInitData = new DrmInitData(null, arrayOfDrmInitData);
      // Cleared so the same data is not rebuilt at the next 25152 end.
      this.cryptoPeriodInfo = null;
    }
  }

  @Override
  protected final void onElementStart(int paramInt, long paramLong1, long paramLong2)
      throws ParserException
  {
    switch (paramInt)
    {
    default:
      break;
    case 26568:
      ElementEntry localElementEntry = new ElementEntry(0);
      this.pendingElements.addFirst(localElementEntry);
    }
    super.onElementStart(paramInt, paramLong1, paramLong2);
  }

  @Override
  protected final void onStringElement(int paramInt, String paramString)
      throws ParserException
  {
    ElementEntry localElementEntry = (ElementEntry)this.pendingElements.peekFirst();
    switch (paramInt)
    {
    default:
      break;
    case 17827:
      if (DebugFlags.debugEnabled)
        localElementEntry.getClass();
      localElementEntry.name = paramString;
      break;
    case 17543:
      if (DebugFlags.debugEnabled)
        localElementEntry.getClass();
      localElementEntry.value = paramString;
    }
    super.onStringElement(paramInt, paramString);
  }
}
