/*
 * Turns the text in textStickerView of Photokinldecollage6 into an image sticker. Empty text only
 * shows a toast. Otherwise the view is made non-focusable, okColorButton is highlighted, and the
 * keyboard is closed. The view is drawn into an ARGB_8888 bitmap, which stickerView receives as a
 * DrawableSticker before fontDialog is dismissed.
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
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;

import app.photo.sticker.DrawableSticker;

public class TextSaveClickListenerB implements View.OnClickListener {

    public final Photokinldecollage6 editor;

    public TextSaveClickListenerB(Photokinldecollage6 editor) { this.editor = editor; }

    @Override
    public void onClick(final View v) {
        // The check is on length alone, so text of only spaces is still accepted.
        if(editor.textStickerView.getText().toString().length() == 0) {
            Toast.makeText(editor,"Please Add Text",Toast.LENGTH_SHORT).show();
        } else {
            // With focus cleared and focusability off, touching the text view no longer resumes
            // editing.
            editor.textStickerView.setFocusableInTouchMode(false);
            editor.textStickerView.setFocusable(false);
            editor.textStickerView.clearFocus();
            // Every tab button except okColorButton goes back to the plain selector, and
            // okColorButton gets the pressed color.
            editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.okColorButton.setBackgroundResource(R.color.txttlberbackprsds);
            Photokinldecollage6.hideKeyboard(editor, editor.textStickerView);
            Resources resources = editor.getResources();
            final View view = editor.textStickerView;
            Bitmap src;
            // A measured height of 0 or less means no layout pass has run yet, so the view is
            // measured and placed at the origin before drawing. createBitmap throws if a measured
            // side is 0.
            if(view.getMeasuredHeight() <= 0) {
                view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                src = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(src);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.draw(canvas);
            } else {
                // Otherwise the bitmap takes the view's current width and height, and draw paints
                // it starting at the canvas origin.
                src = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(src);
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view.draw(canvas);
            }
            // Passing the editor's Resources ties the drawable's sizing to the display density.
            BitmapDrawable drawable1 = new BitmapDrawable(resources, src);
            editor.stickerView.addSticker(new DrawableSticker(drawable1));
            editor.fontDialog.dismiss();
        }
    }
}
