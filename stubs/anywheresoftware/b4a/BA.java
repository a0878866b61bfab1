// Stand-in for B4A's BA: raises events to the app's subs.
package anywheresoftware.b4a;

import android.content.Context;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Events call the public method of subs named underscore plus the event name; no match returns
 * null.
 */
public class BA {
    public static final Locale cul = Locale.US;
    public Context context;
    private final Object subs;

    public BA(Context context, Object subs) {
        this.context = context;
        this.subs = subs;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        try {
            for (Method sub : subs.getClass().getMethods()) {
                if (sub.getName().equals("_" + event)) return sub.invoke(subs, params);
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public @interface ShortName { String value(); }
    public @interface Version { float value(); }
    public @interface Hide {}
}
