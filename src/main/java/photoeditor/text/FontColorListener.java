/*
 * Applies a color chosen in the AmbilWarna picker: stores it in the owner's pickerColor and sets
 * it as the preview text color. Cancelling leaves both untouched.
 */
package photoeditor.text;

import android.graphics.Color;

import com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.arryitem.Main_acts_fontclass;

import yuku.ambilwarna.AmbilWarnaDialog;

public class FontColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    public final Main_acts_fontclass owner;

    public FontColorListener(Main_acts_fontclass owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int color) {
        this.owner.pickerColor = color;
        // Round-trips the ARGB int through eight hex digits, so the alpha channel is kept.
        this.owner.previewText.setTextColor(Color.parseColor(String.format("#%08x", color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }
}
