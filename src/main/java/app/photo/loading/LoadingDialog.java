/*
 * Shows a modal, title-less translucent dialog whose image plays a frame animation beside a
 * message text view. The constructor builds everything, so show() and hide() only start or stop
 * the animation and the dialog.
 */
package app.photo.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevel.PhotoOn.Birthday.Cake.R;

public class LoadingDialog {

    public Dialog dialog;
    public AnimationDrawable animation;
    public ImageView imageView;
    public Context context;
    public TextView messageView;

    public LoadingDialog(Context c) {
        this.context = c;

        dialog = new Dialog(c, android.R.style.Theme_Translucent);
        dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The context must be an Activity, since its layout inflater is used, and the image in the
        // layout must hold an AnimationDrawable for the cast below to succeed.
        dialog.setContentView(((Activity) c).getLayoutInflater().inflate(R.layout.kindlelayout38, null));

        dialog.setCancelable(false);

        imageView = (ImageView) dialog.findViewById(R.id.imgcutinndex);

        messageView = (TextView) dialog.findViewById(R.id.txtcutids);

        animation = (AnimationDrawable) imageView.getDrawable();

        animation.setCallback(imageView);
        animation.setVisible(true, true);
    }

    public void show() {
        if (animation != null) {

            // A second show() while the dialog is visible does nothing, so the animation isn't
            // restarted.
            if (!dialog.isShowing()) {
                animation.start();
                dialog.show();
            }
        }
    }

    public void hide() {

        if (animation != null) {
            animation.stop();
        }

        dialog.dismiss();
    }
}
