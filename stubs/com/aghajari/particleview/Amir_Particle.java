// Stand-in for the particle wrapper of an outside particle-view B4A library, written for this project; not the original.
package com.aghajari.particleview;

import com.github.shchurov.particleview.Particle;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Wrapper of a Particle: size, centre (px), rotation (radians), alpha (0..1), texture index, tag. */
public class Amir_Particle extends AbsObjectWrapper<Particle> {
    public void Initialize(int width, int height, float x, float y, int textureIndex) {
        setObject(new Particle(width, height, x, y, textureIndex));
    }

    public void setAlpha(float alpha) {
        getObject().alpha = alpha;
    }

    public void setRotation(float radians) {
        getObject().rotation = radians;
    }

    public float getRotation() {
        return getObject().rotation;
    }

    public void setX(float x) {
        getObject().x = x;
    }

    public void setY(float y) {
        getObject().y = y;
    }

    public void setTag(Object tag) {
        getObject().tag = tag;
    }

    public Object getTag() {
        return getObject().tag;
    }

    public void setTextureIndex(short index) {
        getObject().textureIndex = index;
    }
}
