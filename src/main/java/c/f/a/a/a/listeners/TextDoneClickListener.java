/*
 * Click handler that turns the editor's typed text into a sticker. Empty text is refused with a
 * toast. Otherwise mTextEdit stops taking focus, okColorButton is highlighted and the keyboard
 * hidden. The view is drawn into a new ARGB_8888 bitmap, added to mStickerView as a
 * DrawableSticker, and fontDialog then closes.
 */
package c.f.a.a.a.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

import app.photo.sticker.DrawableSticker;

public class TextDoneClickListener implements View.OnClickListener {
    public final Photokinldecollage26 editor;

    public TextDoneClickListener(Photokinldecollage26 photokinldecollage) {
        this.editor = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        // Empty text stops here: a short toast shows (duration 0 is Toast.LENGTH_SHORT), the
        // dialog stays open and no sticker is added.
        if (editor.mTextEdit.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", 0).show();
            return;
        }
        // Focus is taken off mTextEdit so it no longer accepts typing once the text is turned into
        // a sticker.
        editor.mTextEdit.setFocusableInTouchMode(false);
        editor.mTextEdit.setFocusable(false);
        editor.mTextEdit.clearFocus();
        editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineSpacingButton.setBackgroundResource(R.drawable.butnoselctores);
        // Only okColorButton gets the selected color; the other six buttons get the unselected
        // drawable.
        editor.okColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        Photokinldecollage26.hideKeyboard(editor, editor.mTextEdit);
        Resources resources = editor.getResources();
        Bitmap drawingCache;
        // A measured height of zero or less means the view has no usable size yet, so it is
        // measured and laid out at the origin first; otherwise its current width and height are
        // used.
        if (editor.mTextEdit.getMeasuredHeight() <= 0) {
            View textView = editor.mTextEdit;
            int wrapContent = -2;
            textView.measure(wrapContent, wrapContent);
            // The bitmap takes the measured size; Bitmap.createBitmap throws if either dimension
            // is zero.
            drawingCache = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(drawingCache);
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
            textView.draw(canvas);
        } else {
            View textView = editor.mTextEdit;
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
        // The sticker holds a snapshot; later edits to mTextEdit do not change it.
        editor.mStickerView.addSticker(new DrawableSticker(bitmapDrawable));
        editor.fontDialog.dismiss();
    }
}
