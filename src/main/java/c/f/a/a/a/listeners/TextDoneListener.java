/*
 * Handles the confirm tap of the text editor. An empty text shows a toast and stops. Otherwise the
 * edit field loses focus, the tool buttons are reset with the okay button given the pressed color,
 * and the keyboard is hidden. The edit view is then drawn into an ARGB_8888 bitmap, which is added
 * to the host's sticker view as a DrawableSticker before the font dialog is dismissed.
 */
package c.f.a.a.a.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import app.photo.sticker.DrawableSticker;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

public class TextDoneListener implements View.OnClickListener {
    public final Photokinldecollage41 host;
    public TextDoneListener(Photokinldecollage41 activity) { host = activity; }

    @Override
    public void onClick(View v) {
        String text_val = host.textEditView.getText().toString();
        int len = text_val.length();

        // Only an empty string is rejected; text made of spaces alone has a nonzero length and
        // still becomes a sticker.
        if (len == 0) {
            Toast.makeText(host, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            host.textEditView.setFocusableInTouchMode(false);
            host.textEditView.setFocusable(false);
            host.textEditView.clearFocus();
            host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            host.styleButton.setBackgroundResource(R.drawable.butnoselctores);
            host.colorButton.setBackgroundResource(R.drawable.butnoselctores);
            host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
            host.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            host.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
            host.okayButton.setBackgroundResource(R.color.txttlberbackprsds);
            Photokinldecollage41.hideKeyboard(host, host.textEditView);

            // Render the text view into a bitmap for the sticker
            Resources r = host.getResources();
            View view = host.textEditView;
            Bitmap bmp;
            // A height of zero or less means the view has no measured size yet, so it is measured,
            // laid out at the origin with that size and drawn; otherwise its current width and
            // height size the bitmap. Bitmap.createBitmap requires both dimensions to be positive.
            if (view.getMeasuredHeight() <= 0) {
                view.measure(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                bmp = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bmp);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.draw(c);
            } else {
                bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bmp);
                // Re-applying the view's current bounds lays out its content at that size before
                // draw renders it into the bitmap.
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view.draw(c);
            }

            // Wrapping the bitmap with the host's resources gives the drawable their display
            // density.
            BitmapDrawable d = new BitmapDrawable(r, bmp);

            host.stickerView.addSticker(new DrawableSticker(d));
            // Dismissal happens only on this success path; after the empty-text toast the dialog
            // stays open for another try.
            host.fontDialog.dismiss();
        }
    }
}
