/*
 * Scores how well a freehand drawing on a DrawView covers the target-colored pixels of the image
 * shown in an ImageView. init hooks the DrawView's update callback. setupImage takes the image
 * bitmap and creates an offscreen bitmap the size of the DrawView. Both the callback and
 * recalculate render the view into that bitmap and compare it pixel by pixel with the image.
 * Callback scores are computed on a worker thread and delivered on the UI thread. setupImage and
 * its posted step must finish before any update or recalculate, because canvas and drawing are
 * created there.
 */
package ir.torrovik.drawingsimilarity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

public class DrawingHandler {
    private ImageView imageView;
    private DrawView drawView;

    private Bitmap mainBitmap;
    private Bitmap drawing;
    private Canvas canvas;

    /**
     * Score from the newest delivered update or from the last recalculate call; it stays 0 until
     * one of these happens.
     */
    private float lastResult = 0f;
    private int targetColor = Color.GRAY;
    private int threshold = 10;
    private float negativePunishment = 1.0f;
    private SimilarityResult resultListener;
    /**
     * Incremented on each DrawView update, so a finished worker can tell whether a newer update
     * has superseded its result.
     */
    private int updateCount = 0;

    public void init(ImageView imgView, DrawView dView, SimilarityResult sResult) {
        imageView = imgView;
        drawView = dView;
        resultListener = sResult;

        drawView.setListener(new DrawView.OnUpdateListener() {
            @Override
            public void onUpdate(final View v) {
                // MULTIPLY with a fully transparent color zeroes every pixel's alpha, which wipes
                // the previous frame before the view is drawn again.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);
                v.draw(canvas);
                // The worker gets its own copy because drawing is redrawn in place on the next
                // update.
                final Bitmap snapshot = drawing.copy(drawing.getConfig(), false);
                final int update = ++updateCount;
                final int penColor = drawView.getPenColor();

                // Scoring runs off the UI thread on a copy of the drawing; the listener is called
                // back on the UI thread through v.post, only for the newest update.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final float result = calcSimilarity(mainBitmap, snapshot, negativePunishment, threshold, targetColor, penColor);

                        v.post(new Runnable() {
                            @Override
                            public void run() {
                                if (update != updateCount)
                                    return;
                                lastResult = result;
                                resultListener.onSimilarity(lastResult);
                            }
                        });
                    }
                }).start();
            }
        });
    }

    public void setTargetColor(int _color) {
        targetColor = _color;
    }

    public void setNegativePunishment(float _pun) {
        negativePunishment = _pun;
    }

    public float getLastSimilarity() {
        return lastResult;
    }

    public void setThreshold(int _th) {
        threshold = _th;
    }

    public void setupImage() {
        // The image must be a BitmapDrawable. FIT_XY stretches it to the view, so the view's area
        // maps proportionally onto the bitmap that calcSimilarity scales the drawing to.
        mainBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        drawView.post(new Runnable() {
            @Override
            public void run() {
                // Posted to the view's queue so the size is read later, after layout has had a
                // chance to run; createBitmap fails on a zero width or height.
                drawing = Bitmap.createBitmap(drawView.getWidth(), drawView.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(drawing);
            }
        });
    }

    interface SimilarityResult {
        public void onSimilarity(float simResult);
    }

    /**
     * Performs the same render and score as an update, but on the calling thread. It stores the
     * score without notifying the listener or touching updateCount.
     */
    public float recalculate() {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);
        drawView.draw(canvas);

        return lastResult = calcSimilarity(mainBitmap, drawing, negativePunishment, threshold, targetColor, drawView.getPenColor());
    }

    // Share of target pixels covered by the drawing, minus a penalty for drawn pixels outside the target
    private static float calcSimilarity(Bitmap target, Bitmap drawing, float _negativePunishment, int _threshold, int _targetColor, int _penColor) {
        // Resampling the drawing to the target's size gives both pixel arrays the same length, so
        // index px refers to the same spot in each.
        Bitmap scaledDrawing = Bitmap.createScaledBitmap(drawing, target.getWidth(), target.getHeight(), true);

        int[] targetColors = new int[target.getWidth() * target.getHeight()];
        int[] drawnColors = new int[scaledDrawing.getWidth() * scaledDrawing.getHeight()];

        target.getPixels(targetColors, 0, target.getWidth(), 0, 0, target.getWidth(), target.getHeight());
        scaledDrawing.getPixels(drawnColors, 0, scaledDrawing.getWidth(), 0, 0, scaledDrawing.getWidth(), scaledDrawing.getHeight());

        int targetLength = 0;
        int positiveLength = 0;
        int negativeLength = 0;

        for (int px = 0; px < targetColors.length; px++) {
            boolean shouldBeColored = isColor(_targetColor, targetColors[px], _threshold) == 1;
            boolean isColored = isColor(_penColor, drawnColors[px], _threshold) == 1;

            targetLength += (shouldBeColored ? 1 : 0);
            positiveLength += (shouldBeColored ? 1 : 0) * (isColored ? 1 : 0);

            negativeLength += isColored && !shouldBeColored ? 1 : 0;
        }

        // Example: 100 target pixels, 80 of them covered and 10 drawn outside, with punishment
        // 1.0, give (80 - 10) / 100 = 0.7. The score turns negative when the penalty outweighs
        // coverage. With no target pixels, the float division by zero yields infinity or NaN.
        return (positiveLength - negativeLength * _negativePunishment) / targetLength;
    }

    /**
     * Returns 1 when the pixel's RGB is strictly closer than the threshold to the target color by
     * Euclidean distance. Alpha is ignored, except that a pixel equal to Color.TRANSPARENT never
     * matches. With threshold 10, differences (6, 8, 0) give a distance of exactly 10 and do not
     * match.
     */
    private static int isColor(int _target, int _pixel, int _threshold) {
        if (_pixel == Color.TRANSPARENT)
            return 0;

        int pR = Color.red(_pixel);
        int pG = Color.green(_pixel);
        int pB = Color.blue(_pixel);

        int tR = Color.red(_target);
        int tG = Color.green(_target);
        int tB = Color.blue(_target);

        int dR = tR - pR;
        int dG = tG - pG;
        int dB = tB - pB;

        return Math.sqrt(dR*dR + dG*dG + dB*dB) < _threshold ? 1 : 0;
    }
}
