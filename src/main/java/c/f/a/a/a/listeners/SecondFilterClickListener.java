/*
 * Click handler that points the owner's stickerAdapter at FilterMode.secondColors and tells the
 * adapter its data changed.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

import app.ads.ui.FilterMode;
import app.photo.sticker.ImageAdapter;

public class SecondFilterClickListener implements View.OnClickListener {
    public final Photokinldecollage49 owner;

    public SecondFilterClickListener(Photokinldecollage49 photokinldecollage) {
        this.owner = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        ImageAdapter imageAdapter = owner.stickerAdapter;
        imageAdapter.colors = FilterMode.secondColors;
        // Without this notification the views already bound would keep showing the previous color
        // set.
        imageAdapter.notifyDataSetChanged();
    }
}
