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
        // All seven tab buttons are reset and only tab two gets the pressed color, so exactly one
        // tab looks selected.
        target.tabOneButton.setBackgroundResource(R.drawable.butnoselctores);
        target.tabTwoButton.setBackgroundResource(R.color.txttlberbackprsds);
        target.tabThreeButton.setBackgroundResource(R.drawable.butnoselctores);
        target.tabFourButton.setBackgroundResource(R.drawable.butnoselctores);
        target.tabFiveButton.setBackgroundResource(R.drawable.butnoselctores);
        target.tabSixButton.setBackgroundResource(R.drawable.butnoselctores);
        target.tabSevenButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard is hidden before the font list is shown so it does not cover the list.
        Photokinldecollage24.hideKeyboard(target, target.textEditView);
        // Only the font list stays visible; every other section is hidden so panels never overlap.
        target.fontListView.setVisibility(View.VISIBLE);
        target.sectionOne.setVisibility(View.GONE);
        target.sectionTwo.setVisibility(View.GONE);
        target.sectionThree.setVisibility(View.GONE);
        target.sectionFour.setVisibility(View.GONE);
        target.sectionFive.setVisibility(View.GONE);

        // A fresh font adapter is built on each click and replaces the previous one in
        // fontAdapter.
        target.fontAdapter = new FontChoiceAdapter(target, R.layout.kindlelayout40, target.fontPaths, target);
        target.fontListView.setAdapter(target.fontAdapter);

    }
}
