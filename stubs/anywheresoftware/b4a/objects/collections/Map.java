// Stand-in for B4A's Map.
package anywheresoftware.b4a.objects.collections;

/**
 * Empty here, unlike B4A's Map, which stores key-value pairs.
 */
public class Map {}
