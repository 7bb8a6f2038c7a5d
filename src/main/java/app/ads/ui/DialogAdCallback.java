package app.ads.ui;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass9;

import c.c.b.a.a.r.a_2;

/**
 * Empty ad callback. The activity argument is ignored and nothing is stored.
 */
public class DialogAdCallback extends a_2 {

    public DialogAdCallback(Kindlenewclass9 activity) {
    }

    @Override
    public void a() {
    }
}
