/*
 * Wraps a non-cancelable dialog that shows a frame animation and a text view from its own layout.
 * The constructor builds the dialog and looks up the animation. show starts the animation and
 * opens the dialog, and dismiss stops the animation and closes the dialog.
 */
package app.ads.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevel.PhotoOn.Birthday.Cake.R;

public class LoadingDialog {
	public Activity activity;
	public Dialog dialog;
    public AnimationDrawable frameAnimation;
    public ImageView imageView;
    public TextView textView;
    
    public LoadingDialog(Activity activity) {
    	this.activity = activity;
		dialog = new Dialog(this.activity,16973840);
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		dialog.requestWindowFeature(1);
		dialog.setContentView(this.activity.getLayoutInflater().inflate(R.layout.kindlelayout38, null));
		dialog.setCancelable(false);
		imageView = (ImageView) dialog.findViewById(R.id.imgcutinndex);
		textView = (TextView) dialog.findViewById(R.id.txtcutids);
		// The image view's drawable must be an AnimationDrawable, or this cast throws; the
		// callback lets its frame changes redraw the image view.
		frameAnimation = (AnimationDrawable) imageView.getDrawable();
		frameAnimation.setCallback(imageView);
		frameAnimation.setVisible(true, true);
	}

	public void dismiss() {
		if (frameAnimation != null) {
			frameAnimation.stop();
		}
		dialog.dismiss();
	}

	public void show() {
		// Skipping an already showing dialog keeps show from restarting the animation or opening
		// the dialog twice.
		if (frameAnimation != null && !dialog.isShowing()) {
			frameAnimation.start();
			dialog.show();
        }
	}
}
