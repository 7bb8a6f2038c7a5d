package c.f.a.a.a.listeners;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage21;
import c.c.b.a.a.r.a_2;

/**
 * Callback whose a() does nothing; the activity argument is ignored.
 */
public class EmptyCallback extends a_2
{


    public  EmptyCallback(Photokinldecollage21 paramActivity)
    {
    }

    @Override
    public void a()
    {
    }
}
