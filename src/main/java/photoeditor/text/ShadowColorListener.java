/*
 * Applies a color chosen in the AmbilWarna picker as the preview text's shadow color, and writes
 * the same owner pickerColor field that the font listener writes. Cancelling changes nothing.
 */
package photoeditor.text;

import android.graphics.Color;

import com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.arryitem.Main_acts_fontclass;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    public final Main_acts_fontclass owner;

    public ShadowColorListener(Main_acts_fontclass owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int color) {
        this.owner.pickerColor = color;
        this.owner.shadowColor = Color.parseColor(String.format("#%08x", color));
        // Radius and offsets come from the owner unchanged, so only the shadow color differs.
        this.owner.previewText.setShadowLayer(owner.shadowRadius, owner.shadowDx, owner.shadowDy, owner.shadowColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }
}
