/*
 * On click, switches the activity's image adapter to FilterMode.ALL and refreshes it.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

public class ShowAllClickListener implements View.OnClickListener {
	public final Photokinldecollage41 activity;

  public  ShowAllClickListener(Photokinldecollage41 activity)
  {
    this.activity = activity;
  }


  public void onClick(View paramView)
  {
    activity.imageAdapter.colors = FilterMode.ALL;
    // Without this call, the attached view keeps showing the items for the previous mode.
    activity.imageAdapter.notifyDataSetChanged();
  }
  
}
