/*
 * Click handler for texture choices, where the clicked view's id indexes
 * app.ads.ui.AppConfig.textureIds. The txtpltfont entry opens a color picker and fills the collage
 * view's bitmap shape with the chosen color. Any other entry is tiled through makeTiledTexture.
 * Both paths pass the bitmap through the owner's addBlurredShadow before collageView.setTexture,
 * and only the tiled path records textureRes.
 */
package c.f.a.a.a.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage16;

import app.ads.ui.AppConfig;
import yuku.ambilwarna.AmbilWarnaDialog;

public class TextureClickListener2 implements View.OnClickListener {
    public final Photokinldecollage41 owner;

    public TextureClickListener2(Photokinldecollage41 photokinldecollage) {
        this.owner = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        // The view id is used directly as an index, so textureIds must have an entry at that
        // position.
        if (AppConfig.textureIds[view.getId()] == R.drawable.txtpltfont) {
            // The picker opens with -65536 as its starting color; cancelling leaves the texture
            // and textureRes as they were.
            new AmbilWarnaDialog(owner, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
                    Photokinldecollage41 activity = owner;
                    Photokinldecollage16 collageView = activity.collageView;
                    Bitmap bitmap = collageView.getBitmap();
                    int width = bitmap.getWidth();
                    Rect rect = new Rect(0, 0, width, bitmap.getHeight());
                    // A bitmap the same size as the collage bitmap is filled solid with the picked
                    // color i.
                    Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                    new Canvas(createBitmap).drawColor(i);
                    int iWidth = rect.width();
                    // Despite its name, iHeight is the total pixel count, width times height: a
                    // 200 by 100 bitmap gives 20000 entries in each array.
                    int iHeight = rect.height() * iWidth;
                    int[] sourcePixels = new int[iHeight];
                    int[] colorPixels = new int[iHeight];
                    // Both reads use rect.width() as the stride, so entry n is row n / width,
                    // column n % width in both arrays, and the two line up pixel for pixel.
                    bitmap.getPixels(sourcePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    createBitmap.getPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    // keep the source's transparent pixels transparent in the colored bitmap
                    for (int i2 = 0; i2 < iHeight; i2++) {
                        // Only a pixel whose whole value is 0 counts; a pixel with zero alpha but
                        // nonzero color bits keeps the fill color.
                        if (sourcePixels[i2] == 0) {
                            colorPixels[i2] = 0;
                        }
                    }
                    createBitmap.setPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    // This path sets the texture but does not update textureRes.
                    collageView.setTexture(activity.addBlurredShadow(createBitmap));
                }

                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {
                }
            }).show();
            // The return keeps the tiled path from running; the color result arrives later through
            // onOk.
            return;
        }
        owner.collageView.setTexture(owner.addBlurredShadow(owner.makeTiledTexture(AppConfig.textureIds[view.getId()])));
        // textureRes is recorded after the tiled texture is applied.
        owner.textureRes = AppConfig.textureIds[view.getId()];
    }
}
