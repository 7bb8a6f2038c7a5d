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
        // Marks the text color button as active and resets all the others.
        this.editor.editKeyboardBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.editStyleBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.editColorBtn.setBackgroundResource(R.color.txttlberbackprsds);
        this.editor.backColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.shadowColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.lineTextBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.okColorBtn.setBackgroundResource(R.drawable.butnoselctores);

        // Hides the keyboard so the color grid is reachable.
        Photokinldecollage24.hideKeyboard(this.editor, this.editor.textEditView);

        this.editor.styleGrid.setVisibility(View.GONE);
        // Only the color grid is shown. Every other panel is hidden.
        this.editor.colorGrid.setVisibility(View.VISIBLE);
        this.editor.backColorPanel.setVisibility(View.GONE);
        this.editor.shadowColorPanel.setVisibility(View.GONE);
        this.editor.lineTextPanel.setVisibility(View.GONE);
        this.editor.shadowPanel.setVisibility(View.GONE);

        // A fresh adapter over FilterMode.textColors is built on every click, so earlier adapter
        // state is dropped.
        this.editor.colorAdapter = new SingleImageChoiceAdapter(this.editor, R.layout.kindlelayout43,
                FilterMode.textColors, this.editor);
        this.editor.colorGrid.setAdapter(editor.colorAdapter);
    }
}
