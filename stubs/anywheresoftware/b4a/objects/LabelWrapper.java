// Stand-in for B4A's LabelWrapper.
package anywheresoftware.b4a.objects;

/**
 * Adds nothing, unlike B4A's Label wrapper, which offers Text and TextSize.
 */
public class LabelWrapper extends ViewWrapper<android.widget.TextView> {}
