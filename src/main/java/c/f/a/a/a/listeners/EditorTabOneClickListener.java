package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

import app.photo.sticker.FontAdapter;

/**
 * Tab listener for the font page of the text editor: it marks one tab as chosen, hides the
 * keyboard and shows only the font grid.
 */
public class EditorTabOneClickListener implements View.OnClickListener {
    public final Photokinldecollage41 editor;

    public EditorTabOneClickListener(Photokinldecollage41 editor) { this.editor = editor; }

    @Override
    public void onClick(View v) {
        // This tab gets the plain selector while the color tab gets the pressed color, so the
        // highlight does not match the grid that is shown.
        editor.fontButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.colorButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.backgroundButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shapeButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.stickerButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage41.hideKeyboard(editor, editor.textEditView);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backgroundGrid.setVisibility(View.GONE);
        editor.imageGrid.setVisibility(View.GONE);
        editor.layoutGrid.setVisibility(View.GONE);
        editor.borderGrid.setVisibility(View.GONE);
        // A new adapter is built on every click, so the font list is rebuilt from fontPaths each
        // time the tab opens.
        editor.fontAdapter = new FontAdapter(editor, R.layout.kindlelayout40, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
