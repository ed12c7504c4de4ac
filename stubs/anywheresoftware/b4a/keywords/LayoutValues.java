// Stand-in for the B4A runtime's LayoutValues written for this project; not the original.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width, Height;
    public float Scale;
}
