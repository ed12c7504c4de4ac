/*
 * Shows one fish picture in a parent panel and reports taps to its owner module. _initialize
 * places the view on frame 0 and starts tmMouth. Each tick moves to the next frame and updates
 * _intmode, which stays public for the module to read. _catched stops the timer and hides the view
 * but keeps it in the panel. _itemremoved stops the timer and takes the view away. Until one of
 * them runs, the timer keeps ticking.
 */
package com.weldelia.kiddosinpark;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One fish in a hole of fishinggame. Its timer cycles the three mouth frames: frame 0 shut
 * (_intmode 0), then frames 1 and 2 open (_intmode 1, it can be hooked). When the mouth opens the
 * module's PlayOpenSound runs, and a tap raises the given event with this fish; each only where the
 * module has the sub. A caught fish leaves its hole (_intmode 2).
 */
public class fishclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table loaded once and shared by all fish.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinpark.fishclass");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// class_globals runs on every _initialize and resets every field below.
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", fishclass.class).invoke(this, new Object[] {null});
		} else {
            ba.raiseEvent2(null, true, "class_globals", false);
		}
    }
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
        }
		public Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _wparent = null;
public Object _wmodule = null;
/**
 * Name of the module sub that receives taps.
 */
public String _weventname = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfish = null;
public anywheresoftware.b4a.objects.Timer _tmmouth = null;
/**
 * Must hold at least three pictures, because the tick indexes 0 to 2.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmp = null;
public int _frame = 0;
/**
 * 0 shut, 1 open, 2 caught; the tick writes only 0 or 1.
 */
public int _intmode = 0;
/**
 * A number the module gave, returned unchanged by _gettag.
 */
public int _tag = 0;
public String  _class_globals() throws Exception{
_wparent = new anywheresoftware.b4a.objects.PanelWrapper();
_wmodule = new Object();
_weventname = "";
_imgfish = new anywheresoftware.b4a.objects.ImageViewWrapper();
_tmmouth = new anywheresoftware.b4a.objects.Timer();
_bmp = null;
_frame = 0;
_intmode = 0;
_tag = 0;
return "";
}
/**
 * _frames holds the shut, open and wide-open pictures; _intervalms is the time each one shows.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _wparnt,Object _wmodul,String _weventnam,int _left,int _top,int _width,int _height,int _intervalms,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _frames,int _tg) throws Exception{
// Must come first, or class_globals would wipe the values stored below.
innerInitialize(_ba);
_wparent = _wparnt;
_wmodule = _wmodul;
_weventname = _weventnam;
_bmp = _frames;
_tag = _tg;
// The event prefix "imgFish" routes taps to _imgfish_click.
_imgfish.Initialize(ba,"imgFish");
_imgfish.setGravity(Common.Bit.Or(Common.Gravity.FILL,Common.Gravity.CENTER));
_imgfish.setBitmap(_bmp[(int) (0)].getObject());
_wparent.AddView((android.view.View)(_imgfish.getObject()),_left,_top,_width,_height);
// The prefix "tmMouth" routes ticks to _tmmouth_tick. The first tick comes one interval after
// start, so frame 0 shows for a full interval.
_tmmouth.Initialize(ba,"tmMouth",(long) (_intervalms));
_tmmouth.setEnabled(Common.True);
return "";
}
public String  _tmmouth_tick() throws Exception{
// Cycles 0, 1, 2, 0 and so on; from 2 the next frame is (2+1)%3 = 0.
_frame = (int) ((_frame+1)%3);
_imgfish.setBitmap(_bmp[_frame].getObject());
if (_frame==0) {
_intmode = 0;
 }else {
_intmode = 1;
// The sound plays once per opening, on frame 1 only and not again on frame 2.
if (_frame==1 && Common.SubExists(ba,_wmodule,"PlayOpenSound")) {
Common.CallSubNew(ba,_wmodule,"PlayOpenSound");};
 };
return "";
}
public String  _imgfish_click() throws Exception{
// The fish passes itself, whatever its mode, so the module decides what a tap means.
if (Common.SubExists(ba,_wmodule,_weventname)) {
Common.CallSubNew2(ba,_wmodule,_weventname,(Object)(this));};
return "";
}
/**
 * The fish is on the rod now: it stops cycling and its hole shows empty.
 */
public String  _catched() throws Exception{
_tmmouth.setEnabled(Common.False);
_intmode = 2;
_imgfish.setVisible(Common.False);
return "";
}
public String  _itemremoved() throws Exception{
// Stopping the timer first keeps ticks from touching a view that is gone.
_tmmouth.setEnabled(Common.False);
_imgfish.RemoveView();
return "";
}
public int  _gettag() throws Exception{
return _tag;
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _asview() throws Exception{
// Gives the same image view as a plain view wrapper.
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_imgfish.getObject()));
}
}
