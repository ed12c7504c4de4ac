// Stand-in for the B4A runtime's B4AClass (base of class modules) written for this project; not the original.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        /** The class module's BA (events run on this instance). */
        public BA ba;
    }
}
