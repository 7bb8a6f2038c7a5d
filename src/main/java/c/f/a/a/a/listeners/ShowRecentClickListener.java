/*
 * On click, switches the activity's sticker adapter to FilterMode.RECENT and refreshes it.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

public class ShowRecentClickListener implements View.OnClickListener {
  public final Photokinldecollage49 activity;


  public  ShowRecentClickListener(Photokinldecollage49 activity)
  {
    this.activity = activity;
  }


  public void onClick(View paramView)
  {
    activity.stickerAdapter.colors = FilterMode.RECENT;
    // Without this call, the attached view keeps showing the items for the previous mode.
    activity.stickerAdapter.notifyDataSetChanged();
  }
}
