/*
 * On click, assigns FilterMode.stickerColors to the editor's stickerAdapter and asks the adapter
 * to refresh its bound view.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;

public class ResetFilterClickListener implements View.OnClickListener {
    public final Photokinldecollage32 editor;

    public ResetFilterClickListener(Photokinldecollage32 editor) { this.editor = editor; }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.colors = FilterMode.stickerColors;
        // Without this notify call the grid would keep showing the previous colors.
        editor.stickerAdapter.notifyDataSetChanged();
    }
}
