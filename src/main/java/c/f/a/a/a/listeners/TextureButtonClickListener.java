/*
 * Applies a texture to the collage view of Photokinldecollage12 when a texture button is tapped.
 * The tapped view's id indexes AppConfig.textureIds. One entry opens a color picker whose choice
 * becomes a solid-color texture shaped like the current collage bitmap; any other entry loads that
 * drawable. Both paths run the bitmap through host.createBlurShadow before calling setTexture.
 */
package c.f.a.a.a.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import app.ads.ui.AppConfig;
import yuku.ambilwarna.AmbilWarnaDialog;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage16;

public class TextureButtonClickListener implements View.OnClickListener {
    public final Photokinldecollage12 host;

    public TextureButtonClickListener(Photokinldecollage12 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // View ids double as array positions here, so every button id must be a valid index into
        // textureIds, or the lookup throws ArrayIndexOutOfBoundsException.
        if ((AppConfig.textureIds[id]) == R.drawable.txtpltfont) {
            // The picker opens starting at red, and cancelling leaves the texture untouched.
            new AmbilWarnaDialog(host, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {
                        }

                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int color) {
                            Photokinldecollage16 layoutView = host.collageView;
                            Bitmap sourceBitmap = layoutView.getBitmap();
                            int canvasWidth = sourceBitmap.getWidth();
                            Rect rect = new Rect(0, 0, canvasWidth, sourceBitmap.getHeight());
                            // The new bitmap matches the source size, so index i in both pixel
                            // arrays refers to the same position.
                            Bitmap afterbitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                            Canvas c = new Canvas(afterbitmap);// gets new canvas

                            c.drawColor(color);
                            int[] pixells = new int[rect.width() * rect.height()];
                            int[] oldpixells = new int[rect.width() * rect.height()];

                            sourceBitmap.getPixels(pixells, 0, rect.width(), 0, 0, rect.width(), rect.height());
                            afterbitmap.getPixels(oldpixells, 0, rect.width(), 0, 0, rect.width(), rect.height());
                            // Only source pixels exactly equal to Color.TRANSPARENT (0) are
                            // cleared, so partly transparent pixels keep the color. For example, a
                            // 2×2 source with one such pixel ends with three colored pixels and
                            // one transparent pixel.
                            for (int i = 0; i < pixells.length; i++) {
                                if (pixells[i] == Color.TRANSPARENT)
                                    oldpixells[i] = Color.TRANSPARENT;// keep the source's transparent pixels transparent
                            }
                            afterbitmap.setPixels(oldpixells, 0, rect.width(), 0, 0, rect.width(), rect.height());
                            Bitmap bitmap = host.createBlurShadow(afterbitmap);
                            layoutView.setTexture(bitmap);
                        }
                    }
            ).show();

        } else {
            Bitmap texture = host.loadTexture(AppConfig.textureIds[id]);
            Bitmap bitmap = host.createBlurShadow(texture);
            host.collageView.setTexture(bitmap);
            // Only this branch records textureResId; the color-picker path leaves the previous
            // value in place.
            host.textureResId = AppConfig.textureIds[id];
        }
    }
}
