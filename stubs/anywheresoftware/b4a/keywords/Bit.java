// Stand-in for the B4A runtime's Bit keyword written for this project; not the original.
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int Or(int a, int b) {
        return a | b;
    }
}
