/*
 * Lets the user draw strokes over a pattern and checks each finished stroke against it. Each
 * touch-down starts a path with its own color, moves extend it, and lifting the finger renders
 * only that stroke into an offscreen bitmap. validate then scales that bitmap to the pattern grid
 * on a worker thread and collects which pattern regions the stroke's color covers. It keeps the
 * stroke only if it joins exactly two regions that were paired through addMatch and not matched
 * before; otherwise the stroke is removed. Both outcomes run on the UI thread through post.
 */
package ir.torrovik.pathfinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PathView extends View {
    private int[] penColors = new int[] {Color.BLACK};
    private boolean drawSingle = false;
    private int drawTarget = 0;
    private boolean useRandomColors = true;

    /**
     * Symmetric map of region colors that count as a pair; addMatch stores both directions.
     */
    private HashMap<Integer, Integer> cMap = new HashMap<>();
    /**
     * One-based index into target.colors of the region ignored as background; 0 means none.
     */
    int backgroundMask = 0;
    int threshold = 10;
    /**
     * Colors of regions already paired, so the same pair is not reported twice.
     */
    List<Integer> matchedBefore = new ArrayList<>();

    interface onMatchListener {
        void onMatch(int m, int p);
    }

    onMatchListener matchListener;
    /**
     * Counts strokes to pick the next entry of penColors; a rejected stroke decrements it.
     */
    int colorCounter = 0;

    private Paint mPaint;
    private List<Path> paths;
    /**
     * Stroke colors, kept index-aligned with paths.
     */
    private List<Integer> colors;
    private DataReader.PatternData target;
    private Bitmap drawBitmap;
    private Canvas testCanvas;

    public PathView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(20);

        paths = new ArrayList<>();
        colors = new ArrayList<>();
    }

    public PathView(Context context) {
        this(context, null);
    }

    public void setUseRandomColors(boolean _r) {
        useRandomColors = _r;
    }

    public void setPenColors(int[] c) {
        useRandomColors = false;
        penColors = c;
    }

    public void addMatch(int a, int b) {
        cMap.put(a, b);
        cMap.put(b, a);
    }

    public void setTarget(DataReader.PatternData _t) {
        target = _t;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (drawBitmap != null && !drawBitmap.isRecycled()) {
            drawBitmap.recycle();
        }

        // Offscreen bitmap the size of the view, into which updateResult renders a single stroke
        // for validation.
        drawBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        testCanvas = new Canvas(drawBitmap);
    }

    public void setPenSize(int s) {
        mPaint.setStrokeWidth(s);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // drawSingle is set only while updateResult renders the newest stroke into testCanvas, so
        // validation sees that stroke alone.
        if (drawSingle) {
            mPaint.setColor(colors.get(drawTarget));
            canvas.drawPath(paths.get(drawTarget), mPaint);
        }
        else {
            for (Path p : paths) {
                mPaint.setColor(colors.get(paths.indexOf(p)));
                canvas.drawPath(p, mPaint);
            }
        }

        super.onDraw(canvas);
    }

    public void clear() {
        matchedBefore.clear();
        paths.clear();
        colors.clear();
        invalidate();
    }

    public void setListener(onMatchListener _listener) {
        matchListener = _listener;
    }

    public void setThreshold(int _threshold) {
        threshold = _threshold;
    }

    public void setBackgroundMask(int mask) {
        // target must be set first. A color not in target.colors gives indexOf -1 and so 0, the
        // same code as uncovered pixels; a color at index 2 becomes 3.
        backgroundMask = target.colors.indexOf(mask) + 1;
    }

    // Checks whether the last stroke connects exactly two matching regions; otherwise the stroke is undone
    private void validate() {
        // The stroke, the scaled snapshot and the color are captured on the UI thread before the
        // worker starts, since paths and colors may change meanwhile.
        final Path stroke = paths.get(drawTarget);
        // Scaling without filtering samples pixels instead of blending them, so stroke pixels keep
        // their exact color.
        final Bitmap scaledDrawing = Bitmap.createScaledBitmap(drawBitmap, target.w, target.h, false);
        final int targetColor = colors.get(drawTarget);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int[] drawnColors = new int[scaledDrawing.getWidth() * scaledDrawing.getHeight()];
                Set<Integer> ptypes = new HashSet<>();

                scaledDrawing.getPixels(drawnColors, 0, scaledDrawing.getWidth(), 0, 0, scaledDrawing.getWidth(), scaledDrawing.getHeight());

                for (int i = 0; i < target.data.length; i++) {
                    byte targetByte = target.data[i];

                    // Each cell yields its region code when the stroke covers it and 0 otherwise,
                    // so ptypes ends up holding the codes the stroke touches.
                    int point = targetByte * isColor(targetColor, drawnColors[i], threshold);
                    ptypes.add(point);
                }

                List<Integer> plist = new ArrayList<>(ptypes);
                // The Integer casts make these calls remove the background code and 0 as values,
                // not the elements at those indices.
                plist.remove((Integer)backgroundMask);
                plist.remove((Integer)0);

                // A stroke must touch exactly two regions that are neither background nor
                // uncovered.
                boolean pairFound = plist.size() == 2;
                final int match, part;

                if (pairFound) {
                    // The set's element order is not fixed, but because cMap holds both directions
                    // the check passes either way.
                    match = target.colors.get(plist.get(0) - 1);
                    part = target.colors.get(plist.get(1) - 1);
                    pairFound &= cMap.containsKey(match) && cMap.get(match).equals(part);
                }
                else {
                    match = 0;
                    part = 0;
                }

                // Both colors must already be recorded for the pair to count as a repeat.
                boolean pairExists = matchedBefore.contains(match) && matchedBefore.contains(part);

                if (pairFound && !pairExists) {
                    matchedBefore.add(match);
                    matchedBefore.add(part);

                    post(new Runnable() {
                        @Override
                        public void run() {
                            matchListener.onMatch(match, part);
                        }
                    });
                }
                else {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // The stroke is found by identity because clear or other strokes may
                            // have shifted its position since validate started; if it is already
                            // gone, nothing is removed.
                            int index = paths.indexOf(stroke);
                            if (index >= 0) {
                                paths.remove(index);
                                colors.remove(index);
                                colorCounter--;
                            }
                            invalidate();
                        }
                    });
                }
            }
        }).start();
    }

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

        // Unlike the check in DrawingHandler, the distance is truncated to int first. Differences
        // (7, 7, 0) give 9.899, which becomes 9 and matches with threshold 10.
        return (int) Math.sqrt(dR*dR + dG*dG + dB*dB) < _threshold ? 1 : 0;
    }

    private void updateResult() {
        drawSingle = true;
        drawTarget = paths.size() - 1;

        // MULTIPLY with transparent clears the bitmap, so only the newest stroke is present after
        // the draw.
        testCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);
        draw(testCanvas);

        drawSingle = false;

        validate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Path p = new Path();
                p.moveTo(event.getX(), event.getY());
                paths.add(p);

                if (useRandomColors)
                    colors.add(Color.rgb((int)(Math.random() * 256), (int)(Math.random() * 256), (int)(Math.random() * 256)));
                else {
                    // Cycles through penColors; with 3 colors, counter 5 picks index 2.
                    int cindex = colorCounter >= penColors.length ? colorCounter % penColors.length : colorCounter;
                    colors.add(penColors[cindex]);
                    colorCounter++;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!paths.isEmpty()) {
                    paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                updateResult();
                break;
        }

        // Returning true consumes the gesture, so the view keeps receiving its move and up events.
        return true;
    }
}
