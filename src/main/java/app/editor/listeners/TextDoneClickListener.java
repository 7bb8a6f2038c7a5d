/*
 * Finishes text entry in the landscape editor by turning the typed text into a sticker. After a
 * non-empty check, it takes focus away from the text field, highlights the okay icon and hides the
 * keyboard. It draws the field into an ARGB_8888 bitmap, wraps it in a BitmapDrawable and adds it
 * to stickerView as a DrawableSticker. It then dismisses the activity's textEditor dialog.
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
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Phtokindlelandscapectiro;

public class TextDoneClickListener implements View.OnClickListener {
    public final Phtokindlelandscapectiro activity;

    public TextDoneClickListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty field only shows a toast and returns before any state changes, so the dialog
        // stays open and the toolbar is untouched.
        if (activity.pictureEditText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is removed before drawing, so the field is no longer editable once it has been
        // turned into a sticker.
        activity.pictureEditText.setFocusableInTouchMode(false);
        activity.pictureEditText.setFocusable(false);
        activity.pictureEditText.clearFocus();
        activity.keyboardImage.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStylesImage.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorImage.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorImage.setBackgroundResource(R.drawable.butnoselctores);
        activity.shockImage.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextImage.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorImage.setBackgroundResource(R.color.txttlberbackprsds);
        Phtokindlelandscapectiro.hideKeyboard(activity, activity.pictureEditText);
        Resources res = activity.getResources();

        Bitmap bitmap;
        // A measured height of zero or less means the field has not been laid out. It is measured
        // and laid out at the origin here so the bitmap gets a size; Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height.
        if (activity.pictureEditText.getMeasuredHeight() <= 0) {
            activity.pictureEditText.measure(-2, -2);
            bitmap = Bitmap.createBitmap(activity.pictureEditText.getMeasuredWidth(), activity.pictureEditText.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            activity.pictureEditText.layout(0, 0, activity.pictureEditText.getMeasuredWidth(), activity.pictureEditText.getMeasuredHeight());
            activity.pictureEditText.draw(c);
        } else {
            // If the field is already laid out, its current width and height size the bitmap, and
            // it is laid out again at its existing bounds, so its position stays the same.
            bitmap = Bitmap.createBitmap(activity.pictureEditText.getWidth(), activity.pictureEditText.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            activity.pictureEditText.layout(activity.pictureEditText.getLeft(), activity.pictureEditText.getTop(), activity.pictureEditText.getRight(), activity.pictureEditText.getBottom());
            activity.pictureEditText.draw(canvas);
        }
        // The Resources are passed so the drawable uses the display density for its intrinsic
        // size.
        BitmapDrawable bd = new BitmapDrawable(res, bitmap);
        activity.stickerView.addSticker(new DrawableSticker(bd));
        // The dialog is dismissed only after the sticker has been added.
        activity.textEditor.dismiss();
    }
}
