// Stand-in for the particle record of an outside particle-view library, written for this project; not the original.
package com.github.shchurov.particleview;

/** One particle: size and centre in pixels, rotation in radians, alpha 0..1, texture index, and a free tag. */
public class Particle {
    public int width, height;
    public float x, y, rotation, alpha = 1f;
    public short textureIndex;
    public Object tag;

    public Particle(int width, int height, float x, float y, int textureIndex) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.textureIndex = (short) textureIndex;
    }
}
