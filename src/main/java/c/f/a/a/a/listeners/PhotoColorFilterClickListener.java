package c.f.a.a.a.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import app.ads.ui.AppConfig;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage16;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * onClick: select texture and apply it.
 */
public class PhotoColorFilterClickListener implements View.OnClickListener {

    public final Photokinldecollage49 editor;

    public PhotoColorFilterClickListener(Photokinldecollage49 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The view id is used as an index into the texture table. It must lie in range, or the
        // lookup throws ArrayIndexOutOfBoundsException.
        int resId = AppConfig.textureIds[v.getId()];
        
        // One special entry opens a color picker instead of loading a texture. The picker starts
        // at red.
        if (resId == R.drawable.txtpltfont) {
            int defaultColor = Color.RED;

            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(
                editor, defaultColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {

                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    Photokinldecollage16 frame = editor.collageView;

                    Bitmap background = frame.getBitmap();
                    int bgWidth = background.getWidth();
                    int bgHeight = background.getHeight();

                    // The fill bitmap has the same size as the current background, so pixel
                    // indices line up one to one.
                    Rect sizeRect = new Rect(0, 0, bgWidth, bgHeight);
                    Bitmap colorFilterBitmap = Bitmap.createBitmap(
                        sizeRect.width(), sizeRect.height(), Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(colorFilterBitmap);
                    canvas.drawColor(color);

                    // This width times height is an int. For example, 1000 by 800 gives 800000
                    // entries in each of two arrays.
                    int pixelCount = sizeRect.width() * sizeRect.height();
                    int[] original = new int[pixelCount];
                    int[] filtered = new int[pixelCount];

                    background.getPixels(original, 0, sizeRect.width(), 0, 0, 
                        sizeRect.width(), sizeRect.height());
                    colorFilterBitmap.getPixels(filtered, 0, sizeRect.width(), 0, 0, 
                        sizeRect.width(), sizeRect.height());

                    for (int i = 0; i < pixelCount; i++) {
                        // Only a pixel whose ARGB value is exactly 0 is cleared, that is, fully
                        // transparent black. Other transparent values keep the fill color.
                        if (original[i] == 0) {
                            filtered[i] = 0;
                        }
                    }

                    colorFilterBitmap.setPixels(filtered, 0, sizeRect.width(), 0, 0, 
                        sizeRect.width(), sizeRect.height());

                    // A shadow is added before the texture is set. The color path does not update
                    // textureRes.
                    Bitmap textureBitmap = editor.addShadow(colorFilterBitmap);
                    frame.setTexture(textureBitmap);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            });

            colorPickerDialog.show();
        } else {
            // This texture is tiled from the chosen resource, shadowed, applied, and then its id
            // is remembered.
            Bitmap textureBitmap = editor.createTexture(
                AppConfig.textureIds[v.getId()]);
            textureBitmap = editor.addShadow(textureBitmap);
            editor.collageView.setTexture(textureBitmap);
            editor.textureId = AppConfig.textureIds[v.getId()];
        }
    }
}
