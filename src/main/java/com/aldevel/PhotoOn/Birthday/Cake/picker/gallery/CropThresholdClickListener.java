/*
 * Serves as the OK action of the crop dialog in two picker activities. Each picker-specific
 * constructor reads that picker's dialog, crop view and photo path and hands them to the shared
 * constructor, with a flag that picks the capture routine. A click stores the capture, closes the
 * dialog, sets the result and finishes the picker, in that order.
 */
package com.aldevel.PhotoOn.Birthday.Cake.picker.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ads.ui.AppConfig;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokindleportrate1;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor7;

/**
 * OK of the pickers' crop box: what the box shows becomes AppConfig.cropBitmap (the frame editor
 * reads it), and the picker returns the photo's path.
 */
public class CropThresholdClickListener implements View.OnClickListener {
    public final Activity picker;
    public final Dialog dialog;
    public final View cropArea;
    public final String path;
    public final boolean portrait;

    public CropThresholdClickListener(Photokinldeeditor7 picker) {
        this(picker, picker.cropDialog, picker.cropContainer, picker.imagePath, false);
    }

    public CropThresholdClickListener(Photokindleportrate1 picker) {
        this(picker, picker.cropDialog, picker.cropLayout, picker.path, true);
    }

    CropThresholdClickListener(Activity picker, Dialog dialog, View cropArea, String path, boolean portrait) {
        this.picker = picker;
        this.dialog = dialog;
        this.cropArea = cropArea;
        this.path = path;
        this.portrait = portrait;
    }

    @Override
    public void onClick(View v) {
        AppConfig.cropBitmap = portrait ? Photokindleportrate1.captureView(cropArea) : Photokinldeeditor7.createViewBitmap(cropArea);
        dialog.dismiss();
        // The result Intent carries only the path, under the key "path"; the cropped picture
        // reaches the next screen through AppConfig instead.
        picker.setResult(Activity.RESULT_OK, new Intent().putExtra("path", path));
        picker.finish();
    }
}
