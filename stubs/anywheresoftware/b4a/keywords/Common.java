// Stand-in for B4A's Common keywords.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.*;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds no keywords, unlike B4A's Common, which provides Log and others.
 */
public class Common {
    public interface DesignerCustomView {
        void _initialize(BA ba, Object tag, String eventName);
        void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props);
    }
}
