/*
 * Click listener for the landscape activity whose constructor keeps no reference and whose onClick
 * does nothing.
 */
package app.editor.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Phtokindlelandscapectiro;

public class EmptyActivityClickListener implements View.OnClickListener {
    public EmptyActivityClickListener(Phtokindlelandscapectiro activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
