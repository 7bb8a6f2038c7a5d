/*
 * Switches the Photokinldecollage32 editor to the tab under shadowColorBtn. It highlights that
 * button, hides the soft keyboard for textStickerView, shows colorIdsGrid and backColorsLayout
 * while hiding the other panels, and fills colorIdsGrid with a new BackgroundIconAdapter over
 * FilterMode.textColors.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.BackgroundIconAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;

/**
 * onClick: show color selection.
 */
public class LayoutTabClickListener2 implements View.OnClickListener {

    public final Photokinldecollage32 editor;

    public LayoutTabClickListener2(Photokinldecollage32 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {        
        editor.editKeyboardBtn.setBackgroundResource(R.drawable.butnoselctores);
        editor.editStyleBtn.setBackgroundResource(R.drawable.butnoselctores);
        editor.editColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        // shadowColorBtn alone gets the txttlberbackprsds color; the other buttons get
        // butnoselctores.
        editor.shadowColorBtn.setBackgroundResource(R.color.txttlberbackprsds);
        editor.backColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineTextBtn.setBackgroundResource(R.drawable.butnoselctores);
        editor.okColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        
        // The keyboard is dismissed through the editor's static helper before the panels change.
        Photokinldecollage32.hideKeyboard( this.editor, this.editor.textStickerView );
        
        // Two views stay visible here, colorIdsGrid and backColorsLayout; textGrid, colorGrid,
        // backColorGrid and outlineColorsLayout are hidden.
        this.editor.textGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        this.editor.colorIdsGrid.setVisibility(View.VISIBLE);
        this.editor.outlineColorsLayout.setVisibility(View.GONE);
        this.editor.backColorsLayout.setVisibility(View.VISIBLE);

        // A fresh adapter is built on every click and stored in backgroundAdapter before the grid
        // receives it, so the field and the grid share the same instance.
        this.editor.backgroundAdapter =  new BackgroundIconAdapter( this.editor, 
            R.layout.kindlelayout43, FilterMode.textColors, this.editor);
        this.editor.colorIdsGrid.setAdapter( editor.backgroundAdapter );
    }
}
