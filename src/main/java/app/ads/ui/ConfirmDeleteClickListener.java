package app.ads.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass6;

import java.io.File;

/**
 * "Okay" of the delete dialog: deletes the shown picture (AppConfig.imagePath), tells the media
 * scanner, and closes the screen; the grid lists its folder again when it resumes.
 */
public class ConfirmDeleteClickListener implements View.OnClickListener {
	public final Kindlenewclass6 activity;
	public final Dialog fdialog;

	public ConfirmDeleteClickListener(Kindlenewclass6 activity, Dialog dialog) {
		this.activity = activity;
		fdialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// Dismissed before finish so the dialog does not outlive the screen.
		fdialog.dismiss();
		File file = new File(AppConfig.imagePath);
		// The scan broadcast and toast follow only a successful delete; the screen closes either
		// way.
		if (file.isFile() && file.delete()) {
			// Scanning the removed file makes the media store drop its entry.
			activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
			Toast.makeText(activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
		}
		activity.finish();
	}
}
