// Stand-in for B4A's PanelWrapper.
package anywheresoftware.b4a.objects;

/**
 * Adds nothing, unlike B4A's Panel wrapper, which offers AddView.
 */
public class PanelWrapper extends ViewWrapper<android.view.ViewGroup> {}
