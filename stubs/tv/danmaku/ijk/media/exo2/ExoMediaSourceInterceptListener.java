// Stand-in for GSYVideoPlayer's ExoPlayer hook (a renderer, not served): lets the app build the
// media source, the HTTP source and the cache sink of a video.
package tv.danmaku.ijk.media.exo2;

import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.File;
import java.util.Map;

public interface ExoMediaSourceInterceptListener {
  MediaSource getMediaSource(String dataSource, boolean preview, boolean cacheEnable, boolean isLooping, File cacheDir);

  DataSource.Factory getHttpDataSourceFactory(String userAgent, TransferListener listener, int connectTimeoutMillis,
      int readTimeoutMillis, Map<String, String> mapHeadData, boolean allowCrossProtocolRedirects);

  DataSink.Factory cacheWriteDataSinkFactory(String cachePath, String url);
}
