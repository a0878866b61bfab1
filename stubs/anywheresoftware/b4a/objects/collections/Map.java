// Stand-in for B4A's Map: the designer's properties, unread here.
package anywheresoftware.b4a.objects.collections;

public class Map {}
