/*
 * Base dialog with two text buttons whose actions subclasses supply. The constructor only stores
 * the labels. Views are looked up and labeled in onCreate, which AlertDialog runs when the dialog
 * is first created for display, so the view fields stay null until then. Each button click is
 * logged and forwarded to its abstract hook.
 */
package app.retouch.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.aldevel.PhotoOn.Birthday.Cake.R;

public abstract class CustomAlertDialog extends AlertDialog {

    public String logTag = "CustomDialog";
    public TextView leftTextView;
    public TextView rightTextView;
    public String leftButtonText;
    public String rightButtonText;
    public boolean withAd;
    public View leftButton;
    public View rightButton;


    /**
     * Labels are kept in fields because the text views do not exist yet when the constructor runs.
     */
    public CustomAlertDialog(Activity activity, String leftButtonText, String rightButtonText, boolean withAd) {
        super(activity);
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
        this.withAd = withAd;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must come before the findViewById calls, which search this layout.
        setContentView(R.layout.custom_alert_with_ad);
        leftTextView = findViewById(R.id.tv_left_button);
        rightTextView = findViewById(R.id.tv_right_button);
        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);
        leftTextView.setText(leftButtonText);
        rightTextView.setText(rightButtonText);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(logTag, " left button clicked");
                onLeftButtonClicked();
            }
        });


        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(logTag, " right button clicked");
                onRightButtonClicked();
            }
        });




    }


    /**
     * Called from the right button; the dialog does not dismiss itself here, so implementations
     * must do so when needed.
     */
    protected abstract void onRightButtonClicked();

    protected abstract void onLeftButtonClicked();

}
