/*
 * Confirms the text in a Photokinldecollage24 editor and places it on collageView as a bitmap
 * Sticker. Empty text only raises a toast. Otherwise the text view loses focus, okButton becomes
 * the selected tab, the keyboard is hidden and free-hand drawing is switched off. The view is then
 * rendered into an ARGB_8888 bitmap and a Sticker built from it is appended to collageView.items.
 * Finally the view rearranges its stickers and redraws, and fontDialog is dismissed. Because the
 * sticker is added before arrangeStickers and invalidate, it is already present when they run.
 */
package c.f.a.a.a.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;
import app.ads.ui.Sticker;

public class TextStickerConfirmListener implements View.OnClickListener {
    private final Photokinldecollage24 collage;

    public TextStickerConfirmListener(Photokinldecollage24 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length string is refused; whitespace-only text still passes.
        if (collage.textEditView.getText().toString().length() == 0) {
            Toast.makeText(collage, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            collage.textEditView.setFocusableInTouchMode(false);
            collage.textEditView.setFocusable(false);
            collage.textEditView.clearFocus();

            collage.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            collage.styleButton.setBackgroundResource(R.drawable.butnoselctores);
            collage.colorButton2.setBackgroundResource(R.drawable.butnoselctores);
            collage.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
            collage.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
            collage.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
            collage.okButton.setBackgroundResource(R.color.txttlberbackprsds);

            Photokinldecollage24.hideKeyboard(collage, collage.textEditView);
            collage.collageView.setFreHandDrawMode(false);

            // Render the edited text view into a bitmap, measuring it first if it was never laid out
            View view = collage.textEditView;
            Bitmap createBitmap;

            // In the measured branch the view is laid out at the origin with its measured size; in
            // the other branch it keeps its current bounds, and the bitmap takes its current width
            // and height.
            if (view.getMeasuredHeight() <= 0) {
                view.measure(-2, -2);
                createBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.draw(canvas);
            } else {
                Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view.draw(c);
                createBitmap = b;
            }

            Bitmap finalBitmap = createBitmap;
            Resources res = collage.getResources();
            // The Sticker is built from the snapshot bitmap and the collage resources, so later
            // edits to the text view do not reach it.
            Sticker sticker = new Sticker(finalBitmap, res);
            collage.collageView.items.add(sticker);

            // Both flags are set after the sticker is already in items but before the arrange and
            // redraw calls below.
            sticker.useClipPath = false;
            sticker.flipped = true;
            collage.collageView.getBitmap().getWidth();
            collage.collageView.getBitmap().getHeight();

            // arrangeStickers receives the collage and true, and invalidate then asks collageView
            // to redraw with the new sticker.
            collage.collageView.arrangeStickers(collage, true);
            collage.collageView.invalidate();
            collage.fontDialog.dismiss();
        }
    }
}
