// Stand-in for B4A's CustomViewWrapper: a view takes its base panel's place.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
    public static void replaceBaseWithView2(PanelWrapper base, View view) {
        View panel = base.getObject();
        ViewGroup parent = (ViewGroup) panel.getParent();
        int index = parent.indexOfChild(panel);
        parent.removeViewAt(index);
        parent.addView(view, index, panel.getLayoutParams());
    }
}
