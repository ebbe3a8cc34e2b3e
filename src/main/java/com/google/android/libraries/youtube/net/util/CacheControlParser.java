/*
 * Turns a Cache-Control header into an absolute expiry time in epoch milliseconds, counted from
 * the clock's current time: no-cache expires now, max-age adds its seconds, and a missing header
 * or unreadable age adds one week.
 */
package com.google.android.libraries.youtube.net.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.TimeSource;

public class CacheControlParser {

  /**
   * 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms.
   */
  public static final long FALLBACK_EXPIRY_MS = 7 * 24 * 60 * 60 * 1000L;

  private static final Pattern cacheControlPattern = Pattern.compile("\\bmax-age=(\\d*)");

  private final TimeSource clock;

  public CacheControlParser(TimeSource clock) {
    // Fails fast with a NullPointerException when clock is null.
    clock.getClass();
    this.clock = clock;
  }

  public long parseCacheControl(String cacheControlHeader) {
    long age = FALLBACK_EXPIRY_MS;
    long now = clock.now().toEpochMilli();
    if (cacheControlHeader != null) {
      if (cacheControlHeader.contains("no-cache")) {
        return now;
      }
      Matcher matcher = cacheControlPattern.matcher(cacheControlHeader);
      if (matcher.find()) {
        try {
          // Example: "public, max-age=300" gives 300,000 ms; "max-age=" captures an empty group,
          // parseLong throws, and the week is kept.
          age = 1000L * Long.parseLong(matcher.group(1), 10);
        } catch (NumberFormatException e) {
          // Keep the fallback expiry when the age is not a valid number
        }
      }
    }
    return now + age;
  }
}
