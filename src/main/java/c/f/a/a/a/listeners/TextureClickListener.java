/*
 * Applies a texture to the activity's collage view when a texture button is clicked. The clicked
 * view's id indexes AppConfig.textureIds. The txtpltfont entry opens a colour picker and builds a
 * solid-colour texture shaped like the current bitmap; any other entry builds a texture bitmap
 * from its resource. Both paths pass the bitmap through addBlurredShadow before calling
 * setTexture.
 */
package c.f.a.a.a.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import app.ads.ui.AppConfig;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage16;
import yuku.ambilwarna.AmbilWarnaDialog;

public class TextureClickListener implements View.OnClickListener {
  public final Photokinldecollage32 activity;

  public   TextureClickListener(Photokinldecollage32 activity)
  {
    this.activity = activity;
  }



  public void onClick(View paramView)
  {
    // View ids double as indexes into textureIds, so each texture button's id must be a valid
    // position in that array.
    if (AppConfig.textureIds[paramView.getId()] == R.drawable.txtpltfont)
    {
      // The texture changes only in onOk. onCancel leaves the view as it was.
      new AmbilWarnaDialog(this.activity, -65536, true , new AmbilWarnaDialog.OnAmbilWarnaListener()
      {



        @Override
        public void onOk(AmbilWarnaDialog paramAnonymousColorPickerDialog, int paramAnonymousInt)
        {
          Photokinldecollage16 localPhotokinldecollageTextSticker = activity.collageView;
          // Works on the view's current bitmap. A bitmap of the same size in ARGB_8888 is filled
          // with the picked colour, and the pixels of both are read row by row with a stride equal
          // to the width.
          Bitmap localBitmap1 = localPhotokinldecollageTextSticker.getBitmap();
          int i = localBitmap1.getWidth();
          Rect localRect = new Rect(0, 0, i, localBitmap1.getHeight());
          Bitmap localBitmap2 = Bitmap.createBitmap(localRect.width(), localRect.height(), Bitmap.Config.ARGB_8888);
          new Canvas(localBitmap2).drawColor(paramAnonymousInt);
          // j is the pixel count; a 200 by 50 bitmap gives 10000 entries in each array.
          int j = localRect.width() * localRect.height();
          int[] arrayOfInt1 = new int[j];
          int[] arrayOfInt2 = new int[j];
          localBitmap1.getPixels(arrayOfInt1, 0, localRect.width(), 0, 0, localRect.width(), localRect.height());
          localBitmap2.getPixels(arrayOfInt2, 0, localRect.width(), 0, 0, localRect.width(), localRect.height());
          // fill with the picked colour, but keep transparent pixels of the current text transparent
          for (int k = 0;; k++)
          {
            // This check is the loop's only exit. Once every pixel has been visited, the masked
            // pixels are written back, shadowed and set as the texture.
            if (k >= j)
            {
              localBitmap2.setPixels(arrayOfInt2, 0, localRect.width(), 0, 0, localRect.width(), localRect.height());
              Bitmap localBitmap3 = activity.addBlurredShadow(localBitmap2);
              localPhotokinldecollageTextSticker.setTexture(localBitmap3);
              return;
            }
            // Only pixels exactly equal to 0 are cleared. A fully transparent pixel with nonzero
            // colour bits, such as 0x00FFFFFF, keeps the picked colour.
            if (arrayOfInt1[k] == 0)
              arrayOfInt2[k] = 0;
          }
        }

        @Override
        public void onCancel(AmbilWarnaDialog paramAnonymousColorPickerDialog)
        {
        }

      }).show();
    }
    else
    {
      // The resource id is turned into a bitmap, shadowed and applied in one step.
      this.activity.collageView.setTexture(this.activity.addBlurredShadow(this.activity.createTextureBitmap(AppConfig.textureIds[paramView.getId()])));
      // textureId is recorded only on this path. The colour-picker path leaves the previous value
      // in place.
      this.activity.textureId = AppConfig.textureIds[paramView.getId()];
    }
  }
  
}
