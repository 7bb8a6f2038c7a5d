/*
 * Handles taps on texture items for the collage view held by the host activity. A regular item is
 * tiled by the host's createTiledTexture, passed through createShadowBitmap and set on
 * collageView, and its resource id is recorded in textureResId. The palette item instead opens an
 * AmbilWarnaDialog starting at red. On OK, TextureColorListener builds a solid-color texture the
 * size of the collage's current bitmap.
 */
package c.f.a.a.a.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage16;

import app.ads.ui.AppConfig;
import yuku.ambilwarna.AmbilWarnaDialog;

public class ApplyTextureListener implements View.OnClickListener {

    public final Photokinldecollage19 host;


    class TextureColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
        TextureColorListener() {
        }

        // Fills the texture with the picked color, keeping transparent pixels transparent
        @Override
        public void onOk(AmbilWarnaDialog dialog, int i) {
            Photokinldecollage16 collageView = ApplyTextureListener.this.host.collageView;
            int i2 = 0;
            Bitmap bitmap = collageView.getBitmap();
            int width = bitmap.getWidth();
            Rect rect = new Rect(0, 0, width, bitmap.getHeight());
            // ARGB_8888 gives the fill an alpha channel, so pixels set to 0 below become fully
            // transparent. The size matches the collage bitmap, so both pixel arrays line up index
            // for index.
            Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
            new Canvas(createBitmap).drawColor(i);
            int[] sourcePixels = new int[(rect.width() * rect.height())];
            int[] colorPixels = new int[(rect.width() * rect.height())];
            // Both reads start at 0,0 with a stride equal to the width, so index y * width + x is
            // the same pixel in each array.
            bitmap.getPixels(sourcePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
            createBitmap.getPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
            while (i2 < sourcePixels.length) {
                // Only the exact value 0 counts here: a pixel with zero alpha but nonzero color
                // bits keeps the picked color.
                if (sourcePixels[i2] == 0) {
                    colorPixels[i2] = 0;
                }
                i2++;
            }
            createBitmap.setPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
            // A texture made from a picked color goes through the same createShadowBitmap step as
            // a tiled one.
            collageView.setTexture(ApplyTextureListener.this.host.createShadowBitmap(createBitmap));

        }

        @Override
        public void onCancel(AmbilWarnaDialog dialog) {
        }
    }

    public ApplyTextureListener(Photokinldecollage19 activity) {
        this.host = activity;
    }

    public void onClick(View view) {
        // The view id is used as an index into AppConfig.textureIds, so ids must stay within that
        // array.
        if (AppConfig.textureIds[view.getId()] == R.drawable.txtpltfont) {
            new AmbilWarnaDialog(this.host, Color.RED, true, new TextureColorListener()).show();
            // The palette item opens the color dialog and leaves textureResId unchanged.
            return;
        }
        Photokinldecollage19 collageActivity = this.host;
        collageActivity.collageView.setTexture(collageActivity.createShadowBitmap(collageActivity.createTiledTexture(AppConfig.textureIds[view.getId()])));
        this.host.textureResId = AppConfig.textureIds[view.getId()];
    }
}
