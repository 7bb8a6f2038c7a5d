/*
 * Sets a texture on the Photokinldecollage6 editor's collageView according to which texture cell
 * was clicked, using the cell view's id as an index into AppConfig.textureIds. The txtpltfont
 * entry opens an AmbilWarnaDialog color picker instead. On OK, a solid fill of the chosen color is
 * masked to the nonzero pixels of collageView's current bitmap, passed through the editor's
 * addBlurShadow, and set as the texture. Every other entry is loaded through createTexture, given
 * the same shadow, and has its id recorded in textureResId.
 */
package c.f.a.a.a.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import app.ads.ui.AppConfig;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage16;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * onClick: apply color filter and update texture.
 */
public class ImageColorFilterClickListener implements View.OnClickListener {

    public final Photokinldecollage6 editor;

    public ImageColorFilterClickListener(Photokinldecollage6 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id must be a valid index into textureIds; for example, id 3 selects
        // textureIds[3].
        int resourceId = AppConfig.textureIds[v.getId()];
        
        if (resourceId == R.drawable.txtpltfont) {
            // Red is only the picker's starting color; the texture uses whatever color onOk
            // receives.
            int initialColor = Color.RED;

            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(
                editor, initialColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    Photokinldecollage16 collageView = editor.collageView;
                    // The current collage bitmap supplies both the size and the transparency mask
                    // for the new texture.
                    Bitmap originalBitmap = collageView.getBitmap();

                    int bitmapWidth = originalBitmap.getWidth();
                    int bitmapHeight = originalBitmap.getHeight();
                    Rect rect = new Rect(0, 0, bitmapWidth, bitmapHeight);
                    
                    Bitmap filterBitmap = Bitmap.createBitmap(
                        rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(filterBitmap);
                    // drawColor fills every pixel of the new bitmap with the chosen color, alpha
                    // included.
                    canvas.drawColor(color);

                    // Apply color to texture where it was not transparent.
                    int totalPixels = rect.width() * rect.height();
                    // Both arrays hold width*height pixels in row-major order, read with a stride
                    // equal to the width.
                    int[] originalPixels = new int[totalPixels];
                    int[] filterPixels = new int[totalPixels];

                    originalBitmap.getPixels(originalPixels, 0, rect.width(), 0, 0, 
                        rect.width(), rect.height());
                    filterBitmap.getPixels(filterPixels, 0, rect.width(), 0, 0, 
                        rect.width(), rect.height());

                    // A pixel that is exactly 0 in the source is cleared to 0; any other pixel,
                    // even a partly transparent one, keeps the full chosen color. For example, a
                    // 2x2 source with one zero pixel gives three colored pixels and one clear
                    // pixel.
                    for (int i = 0; i < totalPixels; i++) {
                        if (originalPixels[i] == 0) {
                            filterPixels[i] = 0;
                        }
                    }

                    filterBitmap.setPixels(filterPixels, 0, rect.width(), 0, 0, 
                        rect.width(), rect.height());

                    // The shadow is applied to the masked bitmap, not to the unmasked solid fill.
                    Bitmap textureWithShadow = editor.addBlurShadow(filterBitmap);
                    collageView.setTexture(textureWithShadow);
                }
                
                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                    // Cancelled
                }
            });

            // show does not block; the texture changes only later, in onOk. This path never
            // updates textureResId.
            colorPickerDialog.show();
        } else {
            // Non-picker entries go straight to createTexture, and only this branch records
            // textureResId.
            Bitmap texture = editor.createTexture(AppConfig.textureIds[v.getId()]);
            texture = editor.addBlurShadow(texture);
            editor.collageView.setTexture(texture);
            editor.textureResId = AppConfig.textureIds[v.getId()];
        }
    }
}
