/*
 * Record of one image request. The constructor fixes the cache key, the request and start times,
 * the target size and the URL. The cache flags, timings, status, retries, error fields and the
 * Glide DataSource stay mutable, at 0, false or null until they are set.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public final class ImageRequestInfo {

    public final String cacheKey;
    public final long requestTime;
    public final long startTime;
    public final int width;
    public final int height;
    public final String url;

    public boolean fromDisk;
    public boolean fromMemory;
    public long displayTime;

    public long queueTime;
    public long decodeTime;

    public int status;
    public int retryCount;

    public boolean finished;

    public String errorMessage;
    public int errorCode;

    public DataSource dataSource;

    public ImageRequestInfo(String cacheKey, long requestTime, long startTime, int width, int height, String url) {
        this.cacheKey = cacheKey;
        this.requestTime = requestTime;
        this.startTime = startTime;
        this.width = width;
        this.height = height;
        this.url = url;
    }
}
