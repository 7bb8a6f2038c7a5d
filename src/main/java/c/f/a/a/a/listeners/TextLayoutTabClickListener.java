package c.f.a.a.a.listeners;

import android.view.View;

import app.photo.sticker.FontAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

/**
 * onClick: show the font list.
 */
public class TextLayoutTabClickListener implements View.OnClickListener {

    public final Photokinldecollage19 editor;

    public TextLayoutTabClickListener(Photokinldecollage19 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Resets every toolbar button, then marks the style button with a plain color as the
        // active tab.
        this.editor.editKeyboardBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.editStyleBtn.setBackgroundResource(R.color.txttlberbackprsds);
        this.editor.editColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.backColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.shadowColorBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.lineTextBtn.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.okColorBtn.setBackgroundResource(R.drawable.butnoselctores);

        // Hides the keyboard so the font grid is not covered.
        Photokinldecollage19.hideKeyboard(this.editor, this.editor.textEditView);

        // The font grid is shown and all other panels are hidden.
        this.editor.styleGrid.setVisibility(View.VISIBLE);
        this.editor.colorPanel.setVisibility(View.GONE);
        this.editor.backColorPanel.setVisibility(View.GONE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        this.editor.lineTextPanel.setVisibility(View.GONE);
        this.editor.shadowPanel.setVisibility(View.GONE);

        // The adapter is rebuilt on every click from editor.fonts.
        this.editor.fontAdapter = new FontAdapter(this.editor, R.layout.kindlelayout40,
                this.editor.fonts, this.editor);
        this.editor.styleGrid.setAdapter(editor.fontAdapter);
    }
}
