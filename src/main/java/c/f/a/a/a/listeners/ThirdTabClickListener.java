/*
 * On click, points the activity's stickerAdapter at FilterMode.firstItemSet. It then calls
 * notifyDataSetChanged so the adapter rebinds every visible item from that set.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;

public class ThirdTabClickListener implements View.OnClickListener{
    public final Photokinldecollage6 activity;

    public ThirdTabClickListener(Photokinldecollage6 activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The colors field takes the set by reference, so later changes to FilterMode.firstItemSet
        // show through it.
        activity.stickerAdapter.colors=FilterMode.firstItemSet;
        activity.stickerAdapter.notifyDataSetChanged();
    }
}
