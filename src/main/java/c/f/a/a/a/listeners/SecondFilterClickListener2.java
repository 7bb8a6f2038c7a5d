/*
 * On click, points the target screen's sticker adapter at the second filter color set and notifies
 * it, so the shown items rebind to those colors.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

public class SecondFilterClickListener2 implements View.OnClickListener {
    public final Photokinldecollage26 target;

    public SecondFilterClickListener2(Photokinldecollage26 target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.stickerAdapter.colors = FilterMode.secondFilterColors;
        target.stickerAdapter.notifyDataSetChanged();
    }
}
