/*
 * Switches the Photokinldecollage24 text editor to its font tab. It takes the same steps
 * TabThreeClickListener takes for Photokinldecollage32, but over this screen's own buttons, grids
 * and fontPaths.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FontChoiceAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;

/**
 * Listener for tabTwoButton
 * * in Photokinldecollage24 activity
 * **/
public class TabTwoClickListener implements View.OnClickListener {
    public final Photokinldecollage24 target;

    public TabTwoClickListener(Photokinldecollage24 target) {
        this.target = target;
    }


    @Override
    public void onClick(View view) {
        // All seven buttons are reset together, so styleButton alone shows the txttlberbackprsds
        // color, whatever tab was selected last.
        target.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        target.styleButton.setBackgroundResource(R.color.txttlberbackprsds);
        target.colorButton2.setBackgroundResource(R.drawable.butnoselctores);
        target.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        target.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        target.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        target.okButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard is closed against textEditView before the panel swap. fontGrid is made
        // visible and the other five panels are set to GONE, so they take no layout space.
        Photokinldecollage24.hideKeyboard(target, target.textEditView);
        target.fontGrid.setVisibility(View.VISIBLE);
        target.textColorGrid.setVisibility(View.GONE);
        target.backgroundGrid.setVisibility(View.GONE);
        target.colorGrid.setVisibility(View.GONE);
        target.backgroundLayout.setVisibility(View.GONE);
        target.colorLayout.setVisibility(View.GONE);

        // A new FontChoiceAdapter replaces fontChoiceAdapter on every click before it is attached
        // to fontGrid.
        target.fontChoiceAdapter = new FontChoiceAdapter(target, R.layout.kindlelayout40, target.fontPaths, target);
        target.fontGrid.setAdapter(target.fontChoiceAdapter);

    }
}
