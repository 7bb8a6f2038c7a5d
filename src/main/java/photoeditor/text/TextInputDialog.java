/*
 * Full-screen translucent dialog for typing a short text. A watcher recounts the input on each
 * change and writes the remaining allowance into a counter view. Confirming through the title view
 * or the keyboard's Done action reads that counter back. When the allowance is not negative, the
 * dialog closes, hides the keyboard and hands the text to the listener; otherwise a toast is shown
 * and the dialog stays open. Showing the dialog raises the keyboard after a short delay.
 */
package photoeditor.text;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.arryitem.Main_acts_fontclass;

public class TextInputDialog extends Dialog {
    public ConfirmListener listener;
    public Context context;
    public EditText inputField;
    public TextView titleView;
    public TextView countView;

    /**
     * Empty marker type. confirmInput casts the listener to
     * Main_acts_fontclass.InputConfirmListener, so any listener that is set must implement that
     * type.
     */
    public interface ConfirmListener {

    }

    public TextInputDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        setContentView(R.layout.my_view_timetxt);
        titleView = (TextView) findViewById(R.id.cnetretextview);
        inputField = (EditText) findViewById(R.id.textheretextvies);
        countView = (TextView) findViewById(R.id.texviewitmes);
        inputField.addTextChangedListener(new CharCountWatcher());
        inputField.setOnEditorActionListener(new EditorActionListener());
        titleView.setOnClickListener(new ConfirmClickListener());
    }

    public static void confirmInput(TextInputDialog resDialog) {
        // The counter holds 33 minus the rounded weighted length, so a negative value means the
        // text is over the limit.
        int len = Integer.valueOf(resDialog.countView.getText().toString());
        if (len < 0) {
            Context context = resDialog.context;
            Toast.makeText(context, context.getString(R.string.string_doub), Toast.LENGTH_SHORT).show();
        } else {
            resDialog.dismiss();
            if (resDialog.listener != null) {
                ConfirmListener confirmListener = resDialog.listener;
                String text = "";
                // Empty input is delivered as an empty string, never as null.
                if (!TextUtils.isEmpty(resDialog.inputField.getText())) {
                    text = resDialog.inputField.getText().toString();
                }
                ((Main_acts_fontclass.InputConfirmListener) confirmListener).onConfirm(text);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ((InputMethodManager) inputField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(inputField.getWindowToken(), 0);
    }

    @Override
    public void show() {
        super.show();
        // The keyboard toggle runs 500 ms after showing, on the handler of the calling thread's
        // looper.
        new Handler().postDelayed(new ShowKeyboardTask(), 500L);
    }

    public class ShowKeyboardTask implements Runnable {
        @Override
        public void run() {
            ((InputMethodManager) TextInputDialog.this.inputField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, 2);
        }
    }

    public class EditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // 6 is EditorInfo.IME_ACTION_DONE. Other actions return false and keep their default
            // handling.
            if (actionId != 6) {
                return false;
            }
            TextInputDialog.confirmInput(TextInputDialog.this);
            return true;
        }
    }

    public class ConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            TextInputDialog.confirmInput(TextInputDialog.this);
        }
    }

    public class CharCountWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // ASCII characters count as half a character, anything else as a whole one
            double len = 0.0;
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                // Example: "ab" plus two non-ASCII characters weigh 0.5+0.5+1+1 = 3.0, leaving 30.
                // Three ASCII letters weigh 1.5, which Math.round makes 2.
                len += (c <= 0 || c >= 127) ? 1.0d : 0.5d;
            }
            long cstzencunt = Math.round(len);
            countView.setText(String.valueOf(33 - cstzencunt));
            // Exactly 33 shows 0 and still confirms. 67 ASCII characters weigh 33.5, round to 34
            // and show -1.
            if (cstzencunt > 33) {
                countView.setTextColor(TextInputDialog.this.context.getResources().getColor(R.color.colorresoure_btyseond));
            } else {
                countView.setTextColor(TextInputDialog.this.context.getResources().getColor(R.color.colorresoure_bytones));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }
}
