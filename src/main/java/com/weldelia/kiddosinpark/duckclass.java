/*
 * Adds one picture to a parent panel and, once _startanim runs, slides it by (_deltax, _deltay)
 * over _duration milliseconds. _initialize must run first, because it stores the module, the
 * motion and the kind and adds the view that the other subs use. A click during the slide takes
 * the view off early and hands its position and kind to the module. _hit makes sure the module
 * hears about each item at most once.
 */
package com.weldelia.kiddosinpark;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A duck or bomb crossing a water row of shootingducksgame. _startanim moves it with
 * SetLayoutAnimated (the view itself moves, so taps hit it where it is) and removes it at the end.
 * A tap calls the module's Explode(point, kind) with the item's current top-left in its parent,
 * and the item disappears.
 */
public class duckclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table loaded by the first instance and shared by every later one through the static
     * field.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is built once per object, but class_globals runs on every call and resets all fields
     * below.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinpark.duckclass");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", duckclass.class).invoke(this, new Object[] {null});
		} else {
            ba.raiseEvent2(null, true, "class_globals", false);
		}
    }
    /**
     * Records the sender and answers SubNotFound for any name, so no sub is handled here.
     */
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
        }
		public Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _wparent = null;
public Object _wmodule = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgduck = null;
public int _left = 0;
public int _top = 0;
public int _deltax = 0;
public int _deltay = 0;
public int _duration = 0;
public int _kind = 0;
/**
 * Set by the first click and never cleared, so later clicks return at once.
 */
public boolean _hit = false;
public String  _class_globals() throws Exception{
_wparent = new anywheresoftware.b4a.objects.PanelWrapper();
_wmodule = new Object();
_imgduck = new anywheresoftware.b4a.objects.ImageViewWrapper();
_left = 0;
_top = 0;
_deltax = 0;
_deltay = 0;
_duration = 0;
_kind = 0;
_hit = false;
return "";
}
/**
 * _kind is 1 for a bomb and 2 for a duck; it is passed back to Explode.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _wparnt,Object _wmodul,int _startleft,int _dx,int _tp,int _dy,int _durationms,int _width,int _height,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _kd) throws Exception{
// Must come first, because class_globals runs inside it and would otherwise wipe the values stored
// next.
innerInitialize(_ba);
_wparent = _wparnt;
_wmodule = _wmodul;
_left = _startleft;
_top = _tp;
_deltax = _dx;
_deltay = _dy;
_duration = _durationms;
_kind = _kd;
_imgduck.Initialize(ba,"imgDuck");
_imgduck.setGravity(Common.Bit.Or(Common.Gravity.FILL,Common.Gravity.CENTER));
_imgduck.setBitmap(_bmp.getObject());
// Left and top are in the parent's coordinates, and this width and height stay for the whole
// slide.
_wparent.AddView((android.view.View)(_imgduck.getObject()),_left,_top,_width,_height);
return "";
}
/**
 * Returns as soon as the slide is started and the sleep is scheduled; the removal comes later.
 */
public void  _startanim() throws Exception{
ResumableSub_StartAnim rsub = new ResumableSub_StartAnim(this);
rsub.resume(ba, null);
}
// Moves the item across its row, then removes it.
public static class ResumableSub_StartAnim extends BA.ResumableSub {
public ResumableSub_StartAnim(duckclass parent) {
this.parent = parent;
}
duckclass parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

            case 0:
this.state = -1;
// The target is start plus delta; for example, left 800 with delta -900 ends at -100. Width and
// height are read back from the view, so only the position changes.
parent._imgduck.SetLayoutAnimated(parent._duration,parent._left+parent._deltax,parent._top+parent._deltay,parent._imgduck.getWidth(),parent._imgduck.getHeight());
// Sleeping for the same duration makes state 1 run when the slide ends.
Common.Sleep(ba,this,parent._duration);
this.state = 1;
return;
case 1:
this.state = -1;
// Runs even when a tap has already taken the view off.
parent._imgduck.RemoveView();
break;

            }
        }
    }
}
public String  _imgduck_click() throws Exception{
cpublic._point _p = null;
if (_hit) {
return "";};
_hit = Common.True;
_p = new cpublic._point();
_p.Initialize();
// Read before RemoveView while the view is still placed; during the slide this is the animated
// current spot.
_p.prevX = _imgduck.getLeft();
_p.prevY = _imgduck.getTop();
_imgduck.RemoveView();
Common.CallSubNew3(ba,_wmodule,"Explode",(Object)(_p),(Object)(_kind));
return "";
}
}
