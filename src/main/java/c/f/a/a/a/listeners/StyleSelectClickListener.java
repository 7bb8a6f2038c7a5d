/*
 * Applies a texture to the collage view of Photokinldecollage26, chosen by the id of the tapped
 * view, which indexes AppConfig.textureIds. One entry opens a color picker whose color is painted
 * onto the collage's current shape. Any other entry is turned into a tiled texture. Both paths
 * pass the bitmap through addBlurShadow before setTexture.
 */
package c.f.a.a.a.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import app.ads.ui.AppConfig;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage16;

import yuku.ambilwarna.AmbilWarnaDialog;

public class StyleSelectClickListener implements View.OnClickListener {
    public final Photokinldecollage26 editor;

    public StyleSelectClickListener(Photokinldecollage26 editor) { this.editor = editor; }

    @Override
    public void onClick(View v) {
        // v.getId() must be a valid index into AppConfig.textureIds, or this lookup throws
        // ArrayIndexOutOfBoundsException.
        if(AppConfig.textureIds[v.getId()] == R.drawable.txtpltfont) {
            // The picker opens on red with alpha selection enabled. Cancelling it leaves the
            // texture unchanged.
            new AmbilWarnaDialog(editor, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    Photokinldecollage26 editor = StyleSelectClickListener.this.editor;
                    Photokinldecollage16 collageView = editor.collageView;
                    Bitmap bitmap = collageView.getBitmap();
                    Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    // resultBitmap matches the collage bitmap's size and is flooded with the
                    // chosen color, so every entry read into allpixels2 is that color.
                    Bitmap resultBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(resultBitmap);
                    canvas.drawColor(color);
                    int[] allpixels = new int[rect.height() * rect.width()];
                    int[] allpixels2 = new int[rect.height() * rect.width()];
                    int[] allpixels3 = new int[rect.height() * rect.width()];
                    bitmap.getPixels(allpixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    resultBitmap.getPixels(allpixels2, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    // Masks the color by the collage bitmap: any pixel whose ARGB int is nonzero
                    // takes the chosen color, and only pixels equal to 0 stay transparent. Even a
                    // transparent pixel such as 0x00FFFFFF is nonzero and gets colored.
                    for(int i = 0; i < allpixels.length; i++) {
                        if(allpixels[i] != 0) {
                            allpixels3[i] = allpixels2[i];
                        } else {
                            allpixels3[i] = 0;
                        }
                    }
                    resultBitmap.setPixels(allpixels3, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    collageView.setTexture(editor.addBlurShadow(resultBitmap));
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) { }
            }).show();
        } else {
            Bitmap textureBitmap = editor.addBlurShadow(editor.createTiledTexture(AppConfig.textureIds[v.getId()]));
            editor.collageView.setTexture(textureBitmap);
            // textureResId is only set for fixed textures; a picked color does not record an id.
            editor.textureResId = AppConfig.textureIds[v.getId()];
        }
    }
}
