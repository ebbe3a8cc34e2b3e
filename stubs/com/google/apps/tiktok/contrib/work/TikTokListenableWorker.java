// Stand-in for com.google.apps.tiktok.contrib.work.TikTokListenableWorker of the internal app
// framework (served by no registry). Plain stand-in: only the member the app reads, a supplier of a
// value it reads on API 31 and later.
package com.google.apps.tiktok.contrib.work;

import java.util.function.Supplier;

public class TikTokListenableWorker {
  public Supplier<Object> c;
}
