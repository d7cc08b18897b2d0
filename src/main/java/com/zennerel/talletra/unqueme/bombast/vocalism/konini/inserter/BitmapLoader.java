/*
 * Reads an image stream fully into memory and decodes it into a Bitmap, keeping the bytes in a
 * buffer so the same data can be decoded twice. The first pass reads bounds only and the second
 * decodes the pixels. getImageBitMap opens a file, hands the stream to getCompressBitmap and
 * closes it afterwards.
 */
package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {
	public static Bitmap getCompressBitmap(InputStream inputStream) {
		Bitmap bitmap = null;
		final BitmapFactory.Options options = new BitmapFactory.Options();

		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = 0;
		try {
			// Copies in 1024-byte chunks until read returns -1. Any error, including a null
			// stream, ends copying silently, and whatever bytes were gathered are still decoded.
			while ((len = inputStream.read(buffer)) > -1) {
				outputStream.write(buffer, 0, len);
			}
		} catch (Throwable e) {
		}
		try {
			outputStream.flush();
		} catch (IOException e) {
		}
		try {
			outputStream.close();
		} catch (IOException e) {
		}

		options.inJustDecodeBounds = true;
		ByteArrayInputStream firstDecode = new ByteArrayInputStream(outputStream.toByteArray());
		// With inJustDecodeBounds set, only options.outWidth and outHeight are filled and no
		// pixels are allocated.
		BitmapFactory.decodeStream(firstDecode, null, options);

		// A sample size of 1 keeps full resolution, so the second pass decodes the whole image.
		options.inSampleSize = 1;
		options.inJustDecodeBounds = false;
		ByteArrayInputStream secondDecode = new ByteArrayInputStream(outputStream.toByteArray());
		bitmap = BitmapFactory.decodeStream(secondDecode, null, options);
		return bitmap;
	}

	public static Bitmap getImageBitMap(File file){
		FileInputStream inFs = null;
		try {
			inFs = new FileInputStream(file);
		} catch (FileNotFoundException e) {
		}
		// If the file could not be opened, inFs is null here, and decoding an empty buffer makes
		// decodeStream return null.
		Bitmap bitmap = getCompressBitmap(inFs);
		if (inFs != null) {
			try {
				inFs.close();
			} catch (IOException e) {
			}
		}
		return bitmap;
	}
}
