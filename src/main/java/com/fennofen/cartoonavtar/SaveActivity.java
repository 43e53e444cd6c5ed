/*
 * Displays the finished picture full screen with a sticker grid under it, and saves the picture
 * layout with its stickers as an image file. The picture is read from the static
 * BitmapHolder.secondBitmap in onCreate, so the previous screen must set it before this activity
 * starts. Sticker taps go to SaveItemClickListener, and saveImage renders the layout into an
 * ARGB_8888 bitmap before compressing it to the path built by SaveActivityAvatar.buildImagePath.
 */
package com.fennofen.cartoonavtar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zalberen.avatarmaker.SaveActivityAvatar;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import adapters.ThumbnailAdapter2;

/**
 * The cartoon's last screen: the outfit picture (BitmapHolder.secondBitmap) with stickers over it,
 * saved as a PNG into the album folder.
 */
public class SaveActivity extends Activity {

    /**
     * When false, a new sticker replaces the one shown (CollageViewMaker.addSticker).
     */
    public static boolean adsEnabled;

    CollageViewMaker stickerImageView;
    /**
     * Position i in the sticker grid shows stickerIds.get(i).
     */
    ArrayList<Integer> stickerIds = new ArrayList<>(Arrays.asList(R.drawable.sticker1,
            R.drawable.sticker2, R.drawable.sticker3, R.drawable.sticker4));
    private RelativeLayout pictureLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_save);

        pictureLayout = findViewById(R.id.pictureLayout);
        ((ImageView) findViewById(R.id.savePicture)).setImageBitmap(BitmapHolder.secondBitmap);
        stickerImageView = findViewById(R.id.SteakerimageView);

        GridView stickerGrid = findViewById(R.id.stickerGrid);
        // The adapter takes an int[], so the boxed list is unboxed into a new array; later changes
        // to stickerIds do not reach the grid.
        stickerGrid.setAdapter(new ThumbnailAdapter2(this, stickerIds.stream().mapToInt(Integer::intValue).toArray()));
        stickerGrid.setOnItemClickListener(new SaveItemClickListener(this));
    }

    // Draws the picture with its stickers and writes it as a PNG.
    public void saveImage(View view) {
        // Sized from the layout's current width and height, so this must run after layout; a zero
        // width or height makes createBitmap throw IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(pictureLayout.getWidth(), pictureLayout.getHeight(),
                Bitmap.Config.ARGB_8888);
        // draw renders the layout and all its children, so stickers placed over the picture end up
        // in the file.
        pictureLayout.draw(new Canvas(picture));
        String path = SaveActivityAvatar.buildImagePath(getString(R.string.app_name), "png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            Toast.makeText(getApplicationContext(), "Image Saved!", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image could not be saved!", Toast.LENGTH_SHORT).show();
        }
    }
}
