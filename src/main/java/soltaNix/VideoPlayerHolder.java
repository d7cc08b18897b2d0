/*
 * Builds an ExoPlayer for one video URL that reads through a disk cache shared by all instances.
 * The calls must come in this order: initialize, then setUrl, then buildPlayer. initialize stores
 * the context, an SD-capped track selector and a base data source factory; setUrl fixes the URI
 * and fetches the cache; buildPlayer combines these into a prepared player.
 */
package soltaNix;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

import strings.StringLookup;

public class VideoPlayerHolder
{
    public Context context;
    public SimpleExoPlayer player;
    public String url;
    public Uri videoUri;
    public DefaultTrackSelector trackSelector;
    public DataSource.Factory dataSourceFactory;
    public ExtractorMediaSource mediaSource;
    public SimpleCache cache;

    public SimpleExoPlayer buildPlayer()
    {
        try
        {
            player = new SimpleExoPlayer.Builder(context)
                .setTrackSelector(trackSelector).build();
            // The cache-backed factory serves cached bytes and fetches misses through the factory
            // made in initialize.
            dataSourceFactory = new CacheDataSourceFactory(cache, dataSourceFactory);
            mediaSource = new ExtractorMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(videoUri);
            player.prepare(mediaSource);
        }
        catch (Exception err)
        {
        }
        // Any exception is swallowed, so the caller may get null or a player that was never
        // prepared.
        return player;
    }

    //initialize video player
    public void initialize(Context context)
    {
        this.context = context;
        this.trackSelector = new DefaultTrackSelector(this.context);
        DefaultTrackSelector.ParametersBuilder parameters = this.trackSelector.buildUponParameters();
        // Limits track selection to standard-definition video sizes.
        parameters.setMaxVideoSizeSd();
        this.trackSelector.setParameters(parameters);
        dataSourceFactory = new DefaultDataSourceFactory(this.context, StringLookup.decode("", ""));
    }

    public void setUrl(String url)
    {
        this.url = url;
        // Needs the context from initialize, because the cache folder is resolved from it.
        cache = VideoCacheHolder.getCache(context);
        this.videoUri = Uri.parse(this.url);
    }

    public static class VideoCacheHolder
    {
        //single shared video cache
        public static SimpleCache instance;
        public static SimpleCache getCache(Context context)
        {
            if(instance == null)
            {
                // 512 * 1024 * 1024 = 536,870,912 bytes, which fits in an int; the evictor removes
                // the least recently used data above this size.
                final int cacheSize = 512 * 1024 * 1024;
                instance = new SimpleCache(new File(VideoCacheHolder.getCacheDirectory(context),
                    StringLookup.decode("", "")),
                    new LeastRecentlyUsedCacheEvictor(cacheSize));
            }
            return instance;
        }

        public static File getCacheDirectory(Context context)
        {
            String path = StringLookup.decode("", "");
            // When the decoded state matches, the folder is in app-specific external files;
            // otherwise it is a subfolder, named by the decoded path, under internal files.
            if (Environment.getExternalStorageState().equals(StringLookup.decode("", ""))) //check storage
                path = File.separator + context.getExternalFilesDir(path).getAbsolutePath();
            else //get cache directory
                path = File.separator + context.getFilesDir().getAbsolutePath() + File.separator + path;

            final File file = new File(path);
            // Missing folders are created before the cache uses them.
            if(!file.exists())
                file.mkdirs();

            return file;
        }
    }
}
