// Stand-in for the particle view of an outside particle-view B4A library, written for this project; not the original. Draws on a plain View.
package com.aghajari.particleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;

import com.github.shchurov.particleview.Particle;

import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * While rendering, every ~16 ms asks the particle system (SetParticleSystem2) for
 * &lt;prefix&gt;_getmaxcount(sender) and &lt;prefix&gt;_onupdate(elapsed seconds, sender) (a List of Particle), and draws
 * each particle's texture centred at x,y, turned by its rotation, with its alpha.
 */
public class Amir_ParticleView extends ViewWrapper<View> {
    private static final int FRAME_MS = 16;
    private final Random random = new Random();
    private java.util.List<Bitmap> textures = new java.util.ArrayList<>();
    private java.util.List<?> particles = new java.util.ArrayList<>();
    private int maxCount;
    private BA target;
    private String prefix = "";
    private long lastFrame;

    private final Runnable frame = new Runnable() {
        public void run() {
            long now = SystemClock.uptimeMillis();
            double elapsed = lastFrame == 0 ? 0 : (now - lastFrame) / 1000.0;
            lastFrame = now;
            if (target != null) {
                Object max = target.raiseEvent(Amir_ParticleView.this, prefix + "_getmaxcount", Amir_ParticleView.this);
                if (max instanceof Number) maxCount = ((Number) max).intValue();
                Object list = target.raiseEvent(Amir_ParticleView.this, prefix + "_onupdate", elapsed, Amir_ParticleView.this);
                if (list instanceof AbsObjectWrapper) list = ((AbsObjectWrapper<?>) list).getObjectOrNull();
                if (list instanceof java.util.List) particles = (java.util.List<?>) list;
            }
            getObject().invalidate();
            BA.handler.postDelayed(this, FRAME_MS);
        }
    };

    @Override
    protected View createView(Context context) {
        return new View(context) {
            private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            private final RectF dst = new RectF();

            @Override
            protected void onDraw(Canvas canvas) {
                int n = Math.min(maxCount, particles.size());
                for (int i = 0; i < n; i++) {
                    Particle p = (Particle) particles.get(i);
                    if (p.alpha <= 0 || p.textureIndex < 0 || p.textureIndex >= textures.size()) continue;
                    paint.setAlpha(Math.round(Math.min(1f, p.alpha) * 255));
                    dst.set(-p.width / 2f, -p.height / 2f, p.width / 2f, p.height / 2f);
                    canvas.save();
                    canvas.translate(p.x, p.y);
                    canvas.rotate((float) Math.toDegrees(p.rotation));
                    canvas.drawBitmap(textures.get(p.textureIndex), null, dst, paint);
                    canvas.restore();
                }
            }
        };
    }

    /** The textures, by index; each is drawn scaled to its particle's size. */
    public void SetTextureAtlasFactory2(java.util.List<Bitmap> bitmaps, int cellWidth, int cellHeight) {
        textures = bitmaps;
    }

    /** target: the BA whose &lt;prefix&gt;_getmaxcount and &lt;prefix&gt;_onupdate subs feed the frames. */
    public void SetParticleSystem2(BA target, String prefix, Object unused) {
        this.target = target;
        this.prefix = prefix.toLowerCase(BA.cul);
    }

    public void StartRendering() {
        StopRendering();
        BA.handler.post(frame);
    }

    public void StopRendering() {
        BA.handler.removeCallbacks(frame);
        lastFrame = 0;
    }

    public float getRandomFloat() {
        return random.nextFloat();
    }

    /** 0 to max - 1. */
    public int RandomInt2(int max) {
        return random.nextInt(max);
    }
}
