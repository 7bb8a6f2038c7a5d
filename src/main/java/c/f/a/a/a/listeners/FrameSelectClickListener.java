package c.f.a.a.a.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import app.ads.ui.AppConfig;
import yuku.ambilwarna.AmbilWarnaDialog;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage16;

/**
 * Click listener that looks up the drawable ID for the clicked view in AppConfig.
 * <p>
 * For the palette drawable it opens a color picker dialog and fills the opaque
 * pixels of the current collage bitmap with the chosen color, then uses that as texture.
 * <p>
 * Otherwise it sets the collage texture from the selected drawable and saves
 * its resource ID.
 */
public class FrameSelectClickListener implements View.OnClickListener {

    public final Photokinldecollage24 host;

    public FrameSelectClickListener(Photokinldecollage24 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's ID is used as an index into AppConfig.textureIds, so every view
        // using this listener must have an ID inside that array's range.
        if (AppConfig.textureIds[v.getId()] == R.drawable.txtpltfont) {
            // The picker starts on opaque red. Picking a color recolors the current collage
            // bitmap; cancelling leaves everything unchanged.
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(host, 0xFFFF0000, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int color) {
                            Photokinldecollage16 collageView = host.collageView;
                            Bitmap texture = collageView.getBitmap();
                            Rect textBounds = new Rect(0, 0, texture.getWidth(), texture.getHeight());
                            Bitmap colorBitmap = Bitmap.createBitmap(
                                    textBounds.width(), textBounds.height(),
                                    Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(colorBitmap);
                            canvas.drawColor(color);
                            int[] pixels = new int[textBounds.width() * textBounds.height()];
                            int[] newPixels = new int[textBounds.width() * textBounds.height()];
                            // Both pixel arrays are sized width times height with a stride equal
                            // to the width, so index i points to the same pixel in the source and
                            // in the fill.
                            texture.getPixels(pixels, 0, textBounds.width(), 0, 0, textBounds.width(), textBounds.height());
                            colorBitmap.getPixels(newPixels, 0, textBounds.width(), 0, 0, textBounds.width(), textBounds.height());
                            // keep transparent pixels of the source transparent
                            for (int i = 0; i < pixels.length; i++) {
                                // Only fully transparent pixels, with a value of 0, stay cleared.
                                // A partly transparent source pixel takes the fully opaque picked
                                // color.
                                if (pixels[i] == 0) {
                                    newPixels[i] = 0;
                                }
                            }
                            colorBitmap.setPixels(newPixels, 0, textBounds.width(), 0, 0, textBounds.width(), textBounds.height());
                            collageView.setTexture(host.createShadowBitmap(colorBitmap));
                        }

                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {
                        }
                    });
            colorPickerDialog.show();
        } else {
            // Only this branch records selectedFrame; a color-picked texture leaves the previous
            // frame ID in place.
            host.collageView.setTexture(host.createShadowBitmap(host.createMaskedTexture(AppConfig.textureIds[v.getId()])));
            host.textureResId = AppConfig.textureIds[v.getId()];
        }
    }
}
