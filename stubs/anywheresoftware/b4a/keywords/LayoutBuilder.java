// Stand-in for the B4A runtime's LayoutBuilder (designer-script support) written for this project; not the original.
// Only the unused designer scripts refer to it, so it carries just their two calls.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view's position and size by 1 + rate * (density - 1). */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        double s = 1 + scaleRate * (Common.Density - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            int l = w.getLeft(), t = w.getTop(), wd = w.getWidth(), h = w.getHeight();
            w.setLeft((int) (l * s)); w.setTop((int) (t * s)); w.setWidth((int) (wd * s)); w.setHeight((int) (h * s));
        }
    }
}
