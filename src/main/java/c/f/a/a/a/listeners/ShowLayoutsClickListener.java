/*
 * Click handler that switches the activity to its font panel. It highlights the text-style button
 * and resets the six others, hides the keyboard, and shows only the font grid among the option
 * panels. It then gives that grid a new FontAdapter built from the activity's font paths.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.photo.sticker.FontAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;

public class ShowLayoutsClickListener implements View.OnClickListener {
  public final Photokinldecollage6 activity;

  public ShowLayoutsClickListener(Photokinldecollage6 activity)
  {
    this.activity = activity;
  }


  public void onClick(View paramView)
  {
    this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
    // Only textStyleButton gets the pressed colour, following the same one-active-button pattern
    // as KeyboardToggleClickListener.
    this.activity.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
    this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
    this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
    this.activity.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
    this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
    this.activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
    Photokinldecollage6.hideKeyboard(this.activity, activity.textStickerView);
    // The five other panels are set to GONE rather than INVISIBLE, so they give up their layout
    // space to the font grid.
    activity.fontGrid.setVisibility(View.VISIBLE);
    activity.colorGrid.setVisibility(View.GONE);
    activity.backgroundColorGrid.setVisibility(View.GONE);
    activity.colorIdGrid.setVisibility(View.GONE);
    activity.backTextColorLayout.setVisibility(View.GONE);
    activity.backgroundColorsLayout.setVisibility(View.GONE);
    // A new adapter is created on every click and replaces the previous one. The activity is
    // passed both as the context and as the last argument.
    this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.kindlelayout40, this.activity.fontPaths, this.activity);
    this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
  }
}
