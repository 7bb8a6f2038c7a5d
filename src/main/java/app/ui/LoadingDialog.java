/*
 * Non-cancelable, untitled, translucent dialog built from layout kindlelayout73 that shows an
 * animated image; show() starts the animation and the dialog together.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevel.PhotoOn.Birthday.Cake.R;

public class LoadingDialog {


    public Context context;
    public Dialog dialog;
    public AnimationDrawable animation;
    public ImageView imageView;
    public TextView textView;

    public LoadingDialog(Context context)
    {
        this.context = context;
        dialog = new Dialog(this.context, android.R.style.Theme_Translucent);
        dialog.getWindow().setLayout(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        dialog.setContentView(((Activity) context).getLayoutInflater().inflate(R.layout.kindlelayout73, null));
        dialog.setCancelable(false);

        imageView = dialog.findViewById(R.id.imsaves);
        textView = dialog.findViewById(R.id.lotextview);

        // The image view's drawable must be an AnimationDrawable, or this cast throws.
        animation = (AnimationDrawable) imageView.getDrawable();
        // With the image view as callback, each animation frame invalidates that view so it
        // redraws.
        animation.setCallback(imageView);
        animation.setVisible(true, true);

    }

    public void show(){

        // Skips the call while the dialog is already showing, so the animation is not restarted.
        if (animation!=null && !dialog.isShowing())
        {
            animation.start();
            dialog.show();
        }
    }

}
