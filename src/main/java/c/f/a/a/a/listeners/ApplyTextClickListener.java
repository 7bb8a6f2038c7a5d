/*
 * Turns the text typed into the activity's pictureEditor into a sticker when clicked. Empty text
 * only shows a toast. Otherwise the editor is locked against refocusing and the toolbar highlight
 * moves to doneButton. The keyboard is then hidden and the editor view is drawn into an ARGB_8888
 * bitmap. That bitmap is added to stickerView as a DrawableSticker, and fontDialog is dismissed.
 * Every field read or changed here belongs to the Photokinldecollage12 activity passed in.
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
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

import app.photo.sticker.DrawableSticker;

public class ApplyTextClickListener implements View.OnClickListener {
    public final Photokinldecollage12 activity;

    public ApplyTextClickListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a length of zero is rejected, so text made only of spaces still passes and gets
        // rendered.
        if (activity.pictureEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Clearing focus and both focusable flags stops the editor from taking touch focus
            // again once its text has become a sticker.
            activity.pictureEditor.setFocusableInTouchMode(false);
            activity.pictureEditor.setFocusable(false);
            activity.pictureEditor.clearFocus();
            activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.colorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.shapeButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.lineButton.setBackgroundResource(R.drawable.butnoselctores);
            // Every other toolbar button gets the unselected drawable and doneButton alone gets
            // the pressed colour, so only one button appears active.
            activity.doneButton.setBackgroundResource(R.color.txttlberbackprsds);
            Photokinldecollage12.hideKeyboard(activity,activity.pictureEditor);
            Resources resource = activity.getResources();
            View layout = activity.pictureEditor;
            Bitmap screenShot;
            // A height of zero means the view has not been measured yet. In that case it is
            // measured, laid out at its own size from the origin and then drawn.
            if (layout.getMeasuredHeight() <= 0) {
                layout.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                screenShot = Bitmap.createBitmap(layout.getMeasuredWidth(), layout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(screenShot);
                layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
                layout.draw(c);
            } else {
                // The view is already measured here, so the bitmap takes its current size and
                // layout is re-run at its existing bounds before drawing.
                screenShot = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(screenShot);
                layout.layout(layout.getLeft(), layout.getTop(), layout.getRight(),
                        layout.getBottom());
                layout.draw(c);
            }
            BitmapDrawable bmpDrawable = new BitmapDrawable(resource, screenShot);
            activity.stickerView.addSticker(new DrawableSticker(bmpDrawable));
            activity.fontDialog.dismiss();
        }
    }
}
