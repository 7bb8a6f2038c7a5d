/*
 * On click, assigns FilterMode.imageColors to the imageAdapter of Photokinldecollage41 and
 * notifies the adapter so its bound view rebuilds the items.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

public class ResetFilterClickListenerB implements View.OnClickListener {
    public final Photokinldecollage41 editor;

    public ResetFilterClickListenerB(Photokinldecollage41 editor) { this.editor = editor; }

    @Override
    public void onClick(View v) {
        editor.imageAdapter.colors = FilterMode.imageColors;
        // The notify call is what makes the newly assigned array appear.
        editor.imageAdapter.notifyDataSetChanged();
    }
}
