/*
 * Downloads an icon image from a URL into a cache file named by the URL's MD5 hash, and decodes
 * image files into bitmaps. downLoadPic starts an HTTP GET through HttpClient. Its callback
 * records the outcome in the shared static flag mIconIsDownLoadSuccess, asks IntegralWallNotifier
 * to refresh the icon on success, and passes the result on to the caller's DownloadCallback.
 * getImageBitMap opens a file and hands its stream to getCompressBitmap, which reads the whole
 * stream into memory before decoding it.
 */
package com.zennerel.talletra.souter.saxtubas.questers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.zennerel.talletra.beslaver.diedric.DownloadCallback;
import com.zennerel.talletra.kickee.squillas.IntegralWallNotifier;
import com.zennerel.talletra.lysate.gastful.HttpMethod;
import com.zennerel.talletra.montero.tirled.ActivityHolder;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.pentite.sowlth.avarices.CacheDirUtil;
import com.zennerel.talletra.woom.duetted.Md5Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import decoder.StringDecoder;

public class IconDownloader {

    /**
     * Static and shared by every download, so it only reflects whichever download finished last;
     * overlapping downloads overwrite each other's result.
     */
    public static boolean mIconIsDownLoadSuccess;

    public static void downLoadPic(Activity activity, String network, DownloadCallback imageDownloadListener) {

        // An empty or null URL returns at once without calling the listener, so the caller gets
        // neither success nor fail.
        if (TextUtils.isEmpty(network)) {
            return;
        }

        // Naming the file by the URL's MD5 maps the same URL to the same cache path on every call.
        File cacheFile = new File(getCachePath(activity), Md5Utils.Md5(network) + StringDecoder.decode("", ""));

        HttpClient.download(new ActivityHolder(activity)).method(HttpMethod.GET)
                .file(cacheFile).url(network).listener(new com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.DownloadCallback() {
                    @Override
                    public void onDownloadStart(File file) {
                    }

                    @Override
                    public void onDownloadFail(File file, Throwable t) {
                        // Deletes whatever was written on failure, so a half-written file is not
                        // left at the cached path for a later getImageBitMap.
                        if (file != null)
                            file.delete();
                        mIconIsDownLoadSuccess = false;
                        if (imageDownloadListener != null) {
                            // A null throwable still reports a failure, with a fixed message in
                            // place of t.toString().
                            if (t != null) {
                                imageDownloadListener.fail(t.toString());
                            } else {
                                imageDownloadListener.fail(StringDecoder.decode("", ""));
                            }
                        }
                    }

                    @Override
                    public void onDownloadSuccess(File file) {
                        mIconIsDownLoadSuccess = true;
                        // The notifier is told before the caller's listener, so the icon refresh
                        // happens even when imageDownloadListener is null.
                        IntegralWallNotifier.getInstance().updateIcon();
                        philtred(556L);
                        if (imageDownloadListener != null) {
                            imageDownloadListener.success(file);
                        }
                    }

                    @Override
                    public void onDownloadEnd(File file) {
                    }

                    @Override
                    public void onDownloadProgressChange(File file, int progress) {
                    }

                    public long philtred(long value) {
                        return value + 32611L;
                    }
                }).start();
    }

    public static String getCachePath(Context context) {
        return CacheDirUtil.getCachePath(context) + File.separator + StringDecoder.decode("", "");
    }

    public static Bitmap getCompressBitmap(InputStream inputStream) {
        BitmapFactory.Options options;

        // The stream is copied into memory because it is decoded twice below and an InputStream
        // cannot be re-read; each pass gets a fresh ByteArrayInputStream over the same bytes.
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        try {
            // A read error ends the copy silently, and the bytes read before it are still decoded,
            // which may make BitmapFactory return null.
            while ((n = inputStream.read(buffer)) > -1) {
                arrayOutputStream.write(buffer, 0, n);
            }
        } catch (Throwable e) {
        }
        try {
            arrayOutputStream.flush();
        } catch (IOException e) {
        }
        try {
            arrayOutputStream.close();
        } catch (IOException e) {
        }
        options = new BitmapFactory.Options();
        // The first pass fills options with the image's size without allocating pixels; because
        // inSampleSize is then fixed at 1, that size goes unused and the second pass decodes at
        // full resolution.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(new ByteArrayInputStream(arrayOutputStream.toByteArray()), null, options);
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeStream(new ByteArrayInputStream(arrayOutputStream.toByteArray()), null, options);

    }

    public static Bitmap getImageBitMap(File file) {

        InputStream inputStream = null;
        try {
            // A missing file leaves inputStream null; the read in getCompressBitmap then throws,
            // the catch swallows it, and the empty buffer decodes to a null bitmap rather than an
            // exception.
            inputStream = new FileInputStream(file);

        } catch (FileNotFoundException e) {
        }

        Bitmap bitmap = getCompressBitmap(inputStream);
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
        return bitmap;

    }

}
