/*
 * Holds an activity, its crop dialog and an image path, read at construction from one of two
 * picker activities. On click it stores that picker's bitmap, closes the dialog and finishes the
 * picker with RESULT_OK and the path under the "path" extra.
 */
package com.aldevel.PhotoOn.Birthday.Cake.picker.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.ads.ui.AppConfig;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokindleportrate1;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor7;

/**
 * "None" of the pickers' crop box: the whole photo, uncropped, becomes AppConfig.cropBitmap and the
 * picker returns its path.
 */
public class CropNoneClickListener implements View.OnClickListener {
    public final Activity picker;
    public final Dialog dialog;
    public final String path;

    public CropNoneClickListener(Photokinldeeditor7 picker) {
        this.picker = picker;
        // Dialog and path are read once here, so the listener must be built after the picker has
        // set them; later changes are not seen.
        this.dialog = picker.cropDialog;
        this.path = picker.imagePath;
    }

    public CropNoneClickListener(Photokindleportrate1 picker) {
        this.picker = picker;
        this.dialog = picker.cropDialog;
        this.path = picker.path;
    }

    @Override
    public void onClick(View v) {
        // The bitmap is read at click time; any picker that is not a Photokinldeeditor7 is a
        // Photokindleportrate1, as the two constructors ensure.
        Bitmap photo = picker instanceof Photokinldeeditor7 ? ((Photokinldeeditor7) picker).bitmap : ((Photokindleportrate1) picker).bitmap;
        AppConfig.cropBitmap = photo;
        dialog.dismiss();
        // The result is set before finish so that the caller receives it.
        picker.setResult(Activity.RESULT_OK, new Intent().putExtra("path", path));
        picker.finish();
    }
}
