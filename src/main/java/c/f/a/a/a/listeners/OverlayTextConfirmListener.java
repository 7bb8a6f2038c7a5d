/*
 * Confirms the text typed in a Photokinldecollage32 editor and turns it into an image sticker.
 * Empty text shows a toast and changes nothing. Otherwise the text view loses focus, okColorBtn is
 * marked selected and the keyboard is hidden. The view is then drawn into an ARGB_8888 bitmap,
 * wrapped as a DrawableSticker and added to stickerView, and fontDialog is dismissed.
 */
package c.f.a.a.a.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;
import app.photo.sticker.DrawableSticker;

public class OverlayTextConfirmListener implements View.OnClickListener {
    private final Photokinldecollage32 collage;

    public OverlayTextConfirmListener(Photokinldecollage32 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View v) {
        // Only an empty string is rejected; text made only of spaces passes and is rendered.
        if (collage.textStickerView.getText().toString().length() == 0) {
            Toast.makeText(collage, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            collage.textStickerView.setFocusableInTouchMode(false);
            collage.textStickerView.setFocusable(false);
            collage.textStickerView.clearFocus();

            collage.editKeyboardBtn.setBackgroundResource(R.drawable.butnoselctores);
            collage.editStyleBtn.setBackgroundResource(R.drawable.butnoselctores);
            collage.editColorBtn.setBackgroundResource(R.drawable.butnoselctores);
            collage.backColorBtn.setBackgroundResource(R.drawable.butnoselctores);
            collage.shadowColorBtn.setBackgroundResource(R.drawable.butnoselctores);
            collage.lineTextBtn.setBackgroundResource(R.drawable.butnoselctores);
            collage.okColorBtn.setBackgroundResource(R.color.txttlberbackprsds);

            Photokinldecollage32.hideKeyboard(collage, collage.textStickerView);

            Bitmap bitmap = null;
            Resources res = collage.getResources();
            View view = collage.textStickerView;

            // A measured height of zero or less means the view has not been measured, so it is
            // measured with the given specs and laid out at the origin, and the bitmap matches its
            // measured size. Otherwise its current width and height are used, and it is laid out
            // again at its current bounds.
            if (view.getMeasuredHeight() <= 0) {
                view.measure(-2, -2);
                Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.draw(c);
                bitmap = b;
            } else {
                Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view.draw(c);
                bitmap = b;
            }

            // The sticker holds only the rendered pixels, so later edits to textStickerView do not
            // change it.
            BitmapDrawable drawable = new BitmapDrawable(res, bitmap);
            DrawableSticker sticker = new DrawableSticker(drawable);
            collage.stickerView.addSticker(sticker);
            // fontDialog is dismissed only on this success path.
            collage.fontDialog.dismiss();
        }
    }
}
