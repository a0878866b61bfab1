// Stand-in for B4A's ViewWrapper: position and size are the layout params'.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import anywheresoftware.b4a.BA;

/**
 * innerInitialize is empty here, and the setters only change the layout-param fields without
 * asking for a new layout.
 */
public class ViewWrapper<T extends View> {
    private T object;

    public void setObject(T object) { this.object = object; }
    public T getObject() { return object; }
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {}

    private MarginLayoutParams params() { return (MarginLayoutParams) object.getLayoutParams(); }

    public int getLeft() { return params().leftMargin; }
    public void setLeft(int left) { params().leftMargin = left; }
    public int getTop() { return params().topMargin; }
    public void setTop(int top) { params().topMargin = top; }
    public int getWidth() { return params().width; }
    public void setWidth(int width) { params().width = width; }
    public int getHeight() { return params().height; }
    public void setHeight(int height) { params().height = height; }
}
