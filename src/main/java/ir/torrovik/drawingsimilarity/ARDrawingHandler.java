/*
 * Exposes a DrawingHandler to B4A code. Initialize creates the handler, ties it to the image and
 * drawing views, and turns each similarity result into a B4A event. The other methods pass
 * straight through to the handler.
 */
package ir.torrovik.drawingsimilarity;

import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARDrawingHandler")
@BA.Author("Sample Author")
@BA.Version(1.00f)
public class ARDrawingHandler extends AbsObjectWrapper<DrawingHandler> {
    public void Initialize(final BA ba, final String eventName, ImageView imgView, DrawView drawView) {
        setObject(new DrawingHandler());
        getObject().init(imgView, drawView, new DrawingHandler.SimilarityResult() {
            @Override
            public void onSimilarity(float simResult) {
                // The event name is lowercased and joined to the callback name, so eventName "Sim"
                // raises "sim_onsimilarityresult" with the score as its argument.
                ba.raiseEventFromUI(this, eventName.toLowerCase() + "_" + "onSimilarityResult".toLowerCase(), simResult);
            }
        });
    }

    public void setTargetColor(int _color) {
         getObject().setTargetColor(_color);
    }

    public void setNegativePunishment(float _punishFactor) {
         getObject().setNegativePunishment(_punishFactor);
    }

    public void setThreshold(int _threshold) {
         getObject().setThreshold(_threshold);
    }

    public float getLastSimilarity() {
        return getObject().getLastSimilarity();
    }

    public void setupImage() {
        getObject().setupImage();
    }

    public float recalculate() {
        return getObject().recalculate();
    }
}
