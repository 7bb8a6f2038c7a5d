package app.ads.ui;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass27;

import c.c.b.a.a.r.a_2;

public class PlainAdCallback extends a_2 {

    public PlainAdCallback(Kindlenewclass27 activity) {
    }

    @Override
    public void a() {
    }
}
