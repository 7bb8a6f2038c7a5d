/*
 * Turns the typed text into a sticker: after checking the text is not empty, it stops editing,
 * marks the okay button as selected, hides the keyboard, renders the text editor view into a new
 * ARGB bitmap, wraps that bitmap in a DrawableSticker on the editor's sticker view and dismisses
 * the font dialog.
 */
package app.editor.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import app.photo.sticker.DrawableSticker;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

// Confirms the text input and adds it to the photo as a sticker.
public class ConfirmTextClickListener implements View.OnClickListener {
    public final Photokinldeeditor2 editor;

    public ConfirmTextClickListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Empty text shows a short toast (duration 0) and returns before any state changes, so no
        // blank sticker is made.
        if (editor.textEditor.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", 0).show();
            return;
        }
        // Focus is removed and touch focus switched off so the field stops taking input once the
        // text is confirmed.
        editor.textEditor.setFocusableInTouchMode(false);
        editor.textEditor.setFocusable(false);
        editor.textEditor.clearFocus();
        editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.okayColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        Photokinldeeditor2.hideKeyboard(editor, editor.textEditor);
        Resources resources = editor.getResources();
        Bitmap bitmap;
        // A view with no measured height yet is measured and laid out at its measured size from
        // the origin before drawing; otherwise its current width and height size the bitmap and it
        // is laid out again at its existing bounds.
        if (editor.textEditor.getMeasuredHeight() <= 0) {
            editor.textEditor.measure(-2, -2);
            bitmap = Bitmap.createBitmap(editor.textEditor.getMeasuredWidth(), editor.textEditor.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            editor.textEditor.layout(0, 0, editor.textEditor.getMeasuredWidth(), editor.textEditor.getMeasuredHeight());
            editor.textEditor.draw(c);
        } else {
            bitmap = Bitmap.createBitmap(editor.textEditor.getWidth(), editor.textEditor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c2 = new Canvas(bitmap);
            editor.textEditor.layout(editor.textEditor.getLeft(), editor.textEditor.getTop(), editor.textEditor.getRight(), editor.textEditor.getBottom());
            editor.textEditor.draw(c2);
        }
        // The BitmapDrawable is built with the activity's resources, so its density follows the
        // screen.
        editor.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(resources, bitmap)));
        editor.fontDialog.dismiss();
    }
}
