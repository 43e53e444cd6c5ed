/*
 * Has no screen of its own: onCreate runs shareImage and finishes at once, while the chooser it
 * launched stays up. shareImage inserts a new MediaStore image row, writes a JPEG of the shared
 * bitmap into it, and puts the row's content URI in the send intent as EXTRA_STREAM.
 */
package com.zalberen.avatarmaker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.fennofen.cartoonavtar.BitmapHolder;

import java.io.OutputStream;

/**
 * Shares the avatar image (BitmapHolder.thirdBitmap) through an ACTION_SEND chooser, then closes.
 */
public class ShareActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareImage(this);
        finish();
    }

    static void shareImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.TITLE, "title");
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri insert = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try {
            OutputStream openOutputStream = activity.getContentResolver().openOutputStream(insert);
            // A mutable ARGB_8888 copy is compressed, leaving the shared bitmap itself untouched.
            BitmapHolder.thirdBitmap.copy(Bitmap.Config.ARGB_8888, true).compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
            openOutputStream.close();
        } catch (Exception e) {
            System.err.println(e.toString());
        }
        intent.putExtra(Intent.EXTRA_STREAM, insert);
        activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }
}
