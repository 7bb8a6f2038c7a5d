/*
 * Deletes one item from the Photokinldecollage41 host's collageView, requests a redraw, and then
 * dismisses the dialog that offered the action.
 */
package c.f.a.a.a.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage16;

/**
 * onClick: delete item from collage.
 */
public class DeleteItemClickListener implements View.OnClickListener {

        /**
         * Host, item and dialog are fixed at construction, so each listener instance acts only on
         * the one item it was built for.
         */
        public final Photokinldecollage41 host;
        public final Object item;
        public final Dialog dialog;

        public DeleteItemClickListener(Photokinldecollage41 host, Object item, Dialog dialog) {
            this.host = host;
            this.item = item;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            Photokinldecollage16 cv = host.collageView;
            // The item is removed by the reference given at construction. The redraw request and
            // the dismiss follow whether or not anything was removed.
            cv.items.remove(item);
            cv.invalidate();
            host.collageView.invalidate();
            dialog.dismiss();
        }
    }
