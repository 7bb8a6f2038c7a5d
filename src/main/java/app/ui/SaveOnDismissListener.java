package app.ui;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter6;

public class SaveOnDismissListener implements DialogInterface.OnDismissListener {

    public final Photokindlecuter6 activity;
    public final Bitmap[] bitmaps;

    public SaveOnDismissListener(Photokindlecuter6 activity,Bitmap[] bitmaps)
    {
        this.activity=activity;
        this.bitmaps=bitmaps;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Publishes the merged result as the shared current bitmap and shows it; a failed merge
        // keeps the current bitmap.
        activity.imageView.setImageBitmap(Photokindlecuter6.currentBitmap = bitmaps[0]);
    }
}
