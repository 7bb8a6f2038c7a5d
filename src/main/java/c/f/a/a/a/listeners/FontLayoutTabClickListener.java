/*
 * Switches the Photokinldecollage24 text editor to its text-color tab. It highlights colorButton2
 * and resets the other toolbar buttons, hides the soft keyboard for textEditView, and leaves
 * colorGrid as the only visible panel. It then fills colorGrid with a new SingleImageChoiceAdapter
 * over FilterMode.textColors.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.ads.ui.SingleImageChoiceAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;

/**
 * onClick: show the text color list.
 */
public class FontLayoutTabClickListener implements View.OnClickListener {

    public final Photokinldecollage24 editor;

    public FontLayoutTabClickListener(Photokinldecollage24 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.colorButton2.setBackgroundResource(R.color.txttlberbackprsds);
        this.editor.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.okButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard is dismissed through the editor's static helper before the panels change.
        Photokinldecollage24.hideKeyboard(this.editor, this.editor.textEditView);

        // Of the six panels, only colorGrid stays visible; backgroundLayout and colorLayout are
        // hidden as well as the other grids.
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.VISIBLE);
        this.editor.backgroundGrid.setVisibility(View.GONE);
        this.editor.textColorGrid.setVisibility(View.GONE);
        this.editor.backgroundLayout.setVisibility(View.GONE);
        this.editor.colorLayout.setVisibility(View.GONE);

        // A new adapter is built on every click and stored on the editor before colorGrid receives
        // it. The field therefore always holds the instance that the grid is showing.
        this.editor.singleImageChoiceAdapter = new SingleImageChoiceAdapter(this.editor, R.layout.kindlelayout43,
                FilterMode.textColors, this.editor);
        this.editor.colorGrid.setAdapter(editor.singleImageChoiceAdapter);
    }
}
