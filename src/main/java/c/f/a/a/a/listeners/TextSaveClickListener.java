/*
 * Turns the typed text of Photokinldecollage49 into an image sticker. Empty text only shows a
 * toast. Otherwise the text view is made non-focusable, the OK tab is highlighted, and the
 * keyboard is closed. The view is then drawn into an ARGB_8888 bitmap, added to stickerView as a
 * DrawableSticker, and fontDialog is dismissed.
 */
package c.f.a.a.a.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

import app.photo.sticker.DrawableSticker;

public class TextSaveClickListener implements View.OnClickListener {

    public final Photokinldecollage49 editor;

    public TextSaveClickListener(Photokinldecollage49 editor) { this.editor = editor; }

    @Override
    public void onClick(final View v) {
        // Only an empty string is rejected; text made only of spaces passes this check.
        if(editor.textSticker.getText().toString().length() == 0) {
            Toast.makeText(editor,"Please Add Text",Toast.LENGTH_SHORT).show();
        } else {
            // Clearing focus and turning off focusability keeps later touches from reopening the
            // text for editing.
            editor.textSticker.setFocusableInTouchMode(false);
            editor.textSticker.setFocusable(false);
            editor.textSticker.clearFocus();
            editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.styleButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.colorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.outlineButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.okayButton.setBackgroundResource(R.color.txttlberbackprsds);
            Photokinldecollage49.hideKeyboard(editor, editor.textSticker);
            Resources resources = editor.getResources();
            final View view = editor.textSticker;
            Bitmap src;
            // A height of 0 or less means the view was never measured, so it is measured and laid
            // out at the origin to get a size before drawing. createBitmap throws if either
            // measured side is 0.
            if(view.getMeasuredHeight() <= 0) {
                view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                src = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(src);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.draw(canvas);
            } else {
                // A view that is already laid out is captured at its current width and height, and
                // draw paints it from the canvas origin.
                src = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(src);
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view.draw(canvas);
            }
            // Passing the editor's Resources lets the drawable take the display density when it is
            // sized.
            BitmapDrawable drawable1 = new BitmapDrawable(resources, src);
            editor.stickerView.addSticker(new DrawableSticker(drawable1));
            editor.fontDialog.dismiss();
        }
    }
}
