/*
 * On click, points the target screen's sticker adapter at the first filter color set and asks it
 * to redraw.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

/**
 *  Listener for the first filter action in Photokinldecollage19
 *  * **/
public class FirstFilterClickListener implements View.OnClickListener {
        public final Photokinldecollage19 target;

        public FirstFilterClickListener(Photokinldecollage19 target) {
            this.target = target;
        }

        @Override
        public void onClick(View v) {
            // The colors field is swapped before notifyDataSetChanged so that the refresh reads
            // the new array.
            target.stickerAdapter.colors = FilterMode.firstFilterColors;
            target.stickerAdapter.notifyDataSetChanged();
        }
}
