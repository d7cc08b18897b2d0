/*
 * Turns a resource id into a Bitmap and caches it by id in a static map shared by all callers.
 * loadBitmap tries the cache, then a plain decode, then reads the raw bytes, XORs each with xorKey
 * and decodes the result. A success is stored in the cache, and a failure ends in an exception.
 * getDrawable wraps this and falls back to an empty drawable. getFormattedString formats a string
 * resource after trying CryptoHelper.decrypt on it.
 */
package soltaNix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.annotation.StringRes;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import strings.StringPool;

/**
 * 图片加载类。先读取缓存，再直接解码资源；若仍失败，则把资源读入内存进行异或解密后解码，然后存入缓存。
 */
public class BitmapLoader {
	/**
	 * 异或密钥
	 */
	public static int xorKey = 0xA10;

	/**
	 * 当前的图片缓存。key是资源id
	 */
	public static Map<Integer, Bitmap> bitmapCache = new HashMap<Integer, Bitmap>();

	public static BitmapDrawable getDrawable(Context context, int resId) {
		Bitmap bitmap = null;
		// 获取正确的Bitmap对象
		// 加载失败时bitmap保持为null
		try {
			// Any exception from loading is swallowed, so callers of getDrawable get an empty
			// BitmapDrawable instead of an error.
			bitmap = loadBitmap(context, resId);
		} catch (Exception e) {
		}

		if (bitmap != null) {
			return new BitmapDrawable(context.getResources(), bitmap);
		}
		return new BitmapDrawable();
	}

	public static String getFormattedString(Context context, @StringRes int resId, Object... formatArgs) {
		String resValue = context.getString(resId);
		String decodedValue = null;
		try {
			decodedValue = CryptoHelper.decrypt(resValue);
		} catch (Exception e) {
		}
		// Uses the raw resource text when decrypt throws or yields null or empty, so plain strings
		// still format.
		return String.format(!TextUtils.isEmpty(decodedValue) ? decodedValue : resValue, formatArgs);
	}

	/**
	 * 加载图片，如果加载失败，抛出Exception
	 * 
	 * @param resId
	 *            图片资源ID
	 */
	public static Bitmap loadBitmap(Context context, int resId) throws Exception {
		Bitmap bitmap = null;
		if (bitmapCache.containsKey(resId)) {
			bitmap = bitmapCache.get(resId);
		}

		if (bitmap == null) {
			// decodeResource returns null rather than throwing on undecodable bytes, which sends
			// control to the XOR path below.
			bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
		}

		// 直接解码失败（资源可能经过加密），尝试读取并解密图片
		if (bitmap == null) {
			InputStream inputStream = null;
			ByteArrayInputStream BAInputStream = null;
			try {
				final TypedValue value = new TypedValue();
				// Passing value lets the call record the resource's density, so
				// decodeResourceStream can scale the bitmap as a normal resource decode would.
				inputStream = context.getResources().openRawResource(resId, value);

				int len = inputStream.available();
				byte[] buffer = new byte[len];
				inputStream.read(buffer);

				// 当前写入位置
				int dstPos = 0;
				// 一次性解密全部
				for (int i = 0; i < len; i++) {
					// dstPos always equals i, so the bytes are decoded in place within the same
					// buffer.
					buffer[dstPos++] = (byte) (buffer[i] ^ xorKey);
				}

				BAInputStream = new ByteArrayInputStream(buffer);
				bitmap = BitmapFactory.decodeResourceStream(context.getResources(), value, BAInputStream, null, null);

				// Closing and nulling the streams here leaves the finally block to close them only
				// when an exception skipped this step.
				inputStream.close();
				inputStream = null;
				BAInputStream.close();
				BAInputStream = null;
			} catch (Exception e) {
				// 忽略，下面统一按加载失败处理
			} finally {
				try {
					if (null != inputStream) {
						inputStream.close();
					}
					if (null != BAInputStream) {
						BAInputStream.close();
					}
				} catch (Exception e) {
				}
			}
		}

		// 放入缓存
		if (bitmap != null) {
			// The first bitmap stored for an id is kept and is not overwritten.
			if (!bitmapCache.containsKey(resId)) {
				bitmapCache.put(resId, bitmap);
			}
		}

		if (bitmap == null) {
			// The message is a looked-up prefix followed by the resource id.
			throw new Exception(StringPool.lookup("", "") + resId);
		}

		return bitmap;
	}
}
