/*
 * Resizes picked images and records picker results, using a wrapped Activity for its cache
 * directory, shared preferences and activity launches. The resizing method first reads only the
 * image bounds and derives a target size that keeps the aspect ratio. It then decodes the file
 * with a power-of-two sample size and hands the bitmap to the scaling method, which writes a PNG
 * or JPEG into the cache directory and returns that file. If the source cannot be decoded, or no
 * change is asked for, the original path comes back unchanged.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.core.util.SizeFCompat;
import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

public final class Wwwwwwwwwwwwww implements Wwwww_2 {
    public final Activity Wwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwww(Activity activity, Sssssssssss.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 exifCopier) {
        this(activity);
    }

    public Wwwwwwwwwwwwww(Activity activity) {
        this.Wwwwwwwwwwwwwwwwwww = activity;
    }

    // Stores the picked image paths and any error details in shared preferences.
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ArrayList<String> imagePaths, String errorCode, String errorMessage) {
        // Mode 0 opens a private preferences file. A key whose argument is null keeps the value it
        // already held, and apply() saves asynchronously.
        SharedPreferences.Editor preferences = this.Wwwwwwwwwwwwwwwwwww.getSharedPreferences("flutter_image_picker_shared_preference", 0).edit();
        if (imagePaths != null) {
            // Converting to a HashSet drops duplicate paths and loses their order.
            preferences.putStringSet("flutter_image_picker_image_path", new HashSet(imagePaths));
        }
        if (errorCode != null) {
            preferences.putString("flutter_image_picker_error_code", errorCode);
        }
        if (errorMessage != null) {
            preferences.putString("flutter_image_picker_error_message", errorMessage);
        }
        preferences.apply();
    }

    // Scales the bitmap and writes it into the cache directory.
    public File Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Bitmap originalBitmap, Double maxWidth, Double maxHeight, int quality, String outputFilePath) throws IOException {
        // The limits are truncated to int and filtering is off, so the bitmap is stretched to
        // exactly this size even if the ratio differs.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, maxWidth.intValue(), maxHeight.intValue(), false);
        String filepath = Ccccccccccc.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww("/scaled_", outputFilePath);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Bitmaps with an alpha channel become PNG so transparency survives; all others become
        // JPEG at the given quality.
        scaledBitmap.compress(scaledBitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, outputStream);
        File outputFile = new File(this.Wwwwwwwwwwwwwwwwwww.getCacheDir(), filepath);
        // Missing parent directories are created so the FileOutputStream below can open the file.
        if (!outputFile.getParentFile().exists()) {
            outputFile.getParentFile().mkdirs();
        }
        FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
        fileOutputStream.write(outputStream.toByteArray());
        fileOutputStream.close();
        return outputFile;
    }

    // Resizes the image at the given path to fit the limits and returns the path of the result.
    public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String path, Double maxWidth, Double maxHeight, int imageQuality) {
        Double originalWidth;
        Double originalHeight;
        BitmapFactory.Options decodeBoundsOptions = new BitmapFactory.Options();
        decodeBoundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, decodeBoundsOptions);
        SizeFCompat size = new SizeFCompat((float) decodeBoundsOptions.outWidth, (float) decodeBoundsOptions.outHeight);
        // BitmapFactory reports -1 for the sides when the file cannot be decoded, so an unreadable
        // image is passed back untouched.
        if (size.getWidth() == -1.0f || size.getHeight() == -1.0f) {
            return path;
        }
        // With no size limits and full quality there is nothing to do.
        if (maxWidth == null && maxHeight == null && imageQuality >= 100) {
            return path;
        }
        try {
            String[] pathComponents = path.split("/");
            String imageName = pathComponents[pathComponents.length - 1];
            Double width = Double.valueOf(size.getWidth());
            Double height = Double.valueOf(size.getHeight());
            Double originalAspectRatio = width / height;
            if (maxWidth != null) {
                // Limits are rounded and capped at the source size, so the image is never
                // enlarged.
                originalWidth = Double.valueOf(Math.min(width.doubleValue(), (double) Math.round(maxWidth.doubleValue())));
            } else {
                originalWidth = width;
            }
            if (maxHeight != null) {
                originalHeight = Double.valueOf(Math.min(height.doubleValue(), (double) Math.round(maxHeight.doubleValue())));
            } else {
                originalHeight = height;
            }
            // Aspect correction runs only when a limit is strictly smaller than the matching
            // source side.
            boolean shouldScaleWidth = maxWidth != null && maxWidth.doubleValue() < width.doubleValue();
            boolean shouldScaleHeight = maxHeight != null && maxHeight.doubleValue() < height.doubleValue();
            if (shouldScaleWidth || shouldScaleHeight) {
                Double widthForMaxHeight = Double.valueOf(originalHeight.doubleValue() * originalAspectRatio.doubleValue());
                Double heightForMaxWidth = Double.valueOf(originalWidth.doubleValue() / originalAspectRatio.doubleValue());
                // Keeps the tighter side and derives the other from the ratio. Example: for
                // 4000x3000 with maxWidth 1000 and maxHeight 500, heightForMaxWidth is 750 > 500.
                // The width therefore becomes round(500*1.333)=667, and the target is 667x500.
                if (heightForMaxWidth.doubleValue() > originalHeight.doubleValue()) {
                    originalWidth = Double.valueOf((double) Math.round(widthForMaxHeight.doubleValue()));
                } else {
                    originalHeight = Double.valueOf((double) Math.round(heightForMaxWidth.doubleValue()));
                }
            }
            SizeFCompat targetSize = new SizeFCompat((float) originalWidth.doubleValue(), (float) originalHeight.doubleValue());
            BitmapFactory.Options decodeBitmapOptions = new BitmapFactory.Options();
            int targetWidth = (int) targetSize.getWidth();
            int targetHeight = (int) targetSize.getHeight();
            // Largest power-of-two sample size that keeps both sides at or above the target.
            int sampleSize;
            if (decodeBoundsOptions.outHeight <= targetHeight && decodeBoundsOptions.outWidth <= targetWidth) {
                sampleSize = 1;
            } else {
                int halfHeight = decodeBoundsOptions.outHeight / 2;
                int halfWidth = decodeBoundsOptions.outWidth / 2;
                sampleSize = 1;
                // Example: for a 4000x3000 source and a 1000x750 target, the halves 2000x1500 pass
                // the test at sample sizes 1 and 2. The loop stops at 4 (375 < 750), and decoding
                // then yields 1000x750.
                while (halfHeight / sampleSize >= targetHeight && halfWidth / sampleSize >= targetWidth) {
                    sampleSize *= 2;
                }
            }
            decodeBitmapOptions.inSampleSize = sampleSize;
            Bitmap scaledBitmap = BitmapFactory.decodeFile(path, decodeBitmapOptions);
            // A failed full decode also falls back to the original path.
            if (scaledBitmap == null) {
                return path;
            }
            // Sampling only comes close to the target, so the bitmap is scaled again here to the
            // exact target size.
            File resizedFile = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scaledBitmap, Double.valueOf(targetSize.getWidth()), Double.valueOf(targetSize.getHeight()), imageQuality, imageName);
            String resizedImagePath = resizedFile.getPath();
            try {
                // Exif views of the source and the new file are passed on together. Any failure is
                // logged, and the resized path is still returned.
                Sssssssssss.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww(new ExifInterface(path), new ExifInterface(resizedImagePath));
            } catch (Exception e) {
                Log.e("ImageResizer", "Error preserving Exif data on selected image: " + e);
            }
            return resizedFile.getPath();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // com.facebook.login.Wwwww_2
    public Activity Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return this.Wwwwwwwwwwwwwwwwwww;
    }

    @Override // com.facebook.login.Wwwww_2
    public void startActivityForResult(Intent intent, int requestCode) {
        // The result arrives later in the wrapped activity's onActivityResult.
        this.Wwwwwwwwwwwwwwwwwww.startActivityForResult(intent, requestCode);
    }
}
