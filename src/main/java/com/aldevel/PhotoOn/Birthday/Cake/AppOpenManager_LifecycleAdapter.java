package com.aldevel.PhotoOn.Birthday.Cake;

import b.o.e_2;
import b.o.f_2;
import b.o.j;
import b.o.o;

public class AppOpenManager_LifecycleAdapter implements e_2 {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void a(j owner, f_2.a_2 event,
            boolean onAny, o logger) {
        boolean hasLogger = logger != null;
        // Only the specific ON_START event is dispatched; the catch-all pass does nothing.
        if (onAny) {
            return;
        }
        if (event == f_2.a_2.ON_START) {
            if (hasLogger) {
                // Skip the call if onStart was already delivered for this event.
                Integer calls = logger.a.get("onStart");
                int callMask = calls != null ? calls : 0;
                // Bit 1 marks onStart as delivered; the map is shared across observers for one
                // event, so the receiver runs at most once per dispatch.
                boolean alreadyCalled = (callMask & 1) != 0;
                logger.a.put("onStart", callMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
