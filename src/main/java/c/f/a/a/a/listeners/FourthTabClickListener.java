/*
 * On click, points the activity's stickerAdapter at FilterMode.thirdItemSet. It then calls
 * notifyDataSetChanged so the adapter rebinds every visible item from the new set.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

public class FourthTabClickListener implements View.OnClickListener{
    public final Photokinldecollage49 activity;

    public FourthTabClickListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The adapter's colors field takes the set by reference, so later changes to
        // FilterMode.thirdItemSet show through it.
        activity.stickerAdapter.colors=FilterMode.thirdItemSet;
        activity.stickerAdapter.notifyDataSetChanged();
    }
}
