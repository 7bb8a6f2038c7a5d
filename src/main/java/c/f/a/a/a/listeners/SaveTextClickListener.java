/*
 * Click handler that turns the owner's typed text into a sticker. Empty text is refused with a
 * toast. Otherwise the text view stops taking focus, the ok button is highlighted and the keyboard
 * hidden. The view is then drawn into a new ARGB_8888 bitmap, which is added to stickerView as a
 * DrawableSticker before textDialog closes.
 */
package c.f.a.a.a.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

import app.photo.sticker.DrawableSticker;

public class SaveTextClickListener implements View.OnClickListener {
    public final Photokinldecollage19 owner;

    public SaveTextClickListener(Photokinldecollage19 photokinldecollage) {
        this.owner = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        // Empty text stops here: a short toast shows, the dialog stays open and no sticker is
        // added.
        if (owner.textEditView.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is taken off the text view so it no longer accepts typing once the text is turned
        // into a sticker.
        owner.textEditView.setFocusableInTouchMode(false);
        owner.textEditView.setFocusable(false);
        owner.textEditView.clearFocus();
        owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        // Only okButton gets the selected color; the other six buttons get the unselected
        // drawable.
        owner.okButton.setBackgroundResource(R.color.txttlberbackprsds);
        Photokinldecollage19.hideKeyboard(owner, owner.textEditView);
        Resources resources = owner.getResources();
        Bitmap drawingCache;
        // A measured height of zero or less means the view has no usable size yet, so it is
        // measured and laid out at the origin first; otherwise its current width and height are
        // used.
        if (owner.textEditView.getMeasuredHeight() <= 0) {
            View textView = owner.textEditView;
            int wrapContent = -2;
            textView.measure(wrapContent, wrapContent);
            // The bitmap takes the measured size; Bitmap.createBitmap throws if either dimension
            // is zero.
            drawingCache = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(drawingCache);
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
            textView.draw(canvas);
        } else {
            View textView = owner.textEditView;
            drawingCache = Bitmap.createBitmap(textView.getWidth(), textView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(drawingCache);
            // Layout uses the view's current bounds, so its position does not change before
            // drawing.
            textView.layout(textView.getLeft(), textView.getTop(), textView.getRight(), textView.getBottom());
            // draw paints the view's background and text into the bitmap, starting from the view's
            // own origin.
            textView.draw(canvas);
        }
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, drawingCache);
        // The sticker holds a snapshot; later edits to textEditView do not change it.
        owner.stickerView.addSticker(new DrawableSticker(bitmapDrawable));
        owner.textDialog.dismiss();
    }
}
