/*
 * Makes a child panel of a parent draggable by touch and snaps it into registered rectangles.
 * Touches reach _pnlwin_touch in screen coordinates; once the finger passes _touchslop a drag
 * starts, and each step goes through _move, which clamps the position, then _checkareas, which
 * updates the entered and docked area indexes and fires callbacks. On release _drop snaps the
 * window and docks it. _enteredarea and _dockedarea carry state between these steps and go back to
 * -1 through _removedockingareas. Callbacks are looked up by sub name on _wmodule at each event,
 * so a listener may be set or changed at any time.
 */
package com.weldelia.kiddosinpark;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A panel that the finger drags inside its parent. It reports OnMove(win) on every drag step,
 * Entering_Dock(win, area) when its centre enters one of its docking areas, After_Undock(win) when
 * it is dragged out of the area it was docked in, and, when it is released with its centre over a
 * docking area, snaps into that area and reports After_Stick(win, areaIndex) then
 * After_Dock(win, area). Each callback is the sub name given to its _seton...listener and is only
 * called when the module has that sub.
 */
public class clsfloatingwindow extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinpark.clsfloatingwindow");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", clsfloatingwindow.class).invoke(this, new Object[] {null});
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
public anywheresoftware.b4a.objects.PanelWrapper _pnlwin = null;
/**
 * Module whose subs receive the callbacks named in the _on... fields.
 */
public Object _wmodule = null;
// Pixels of the window that must stay inside the parent while it is dragged.
public int _stillvisible = 0;
// Distance in pixels the finger must move before a drag starts.
public int _touchslop = 0;
public boolean _titlebar = false;
public boolean _enablemove = false;
public String _onstick = "";
public String _onenterdock = "";
public String _ondock = "";
public String _onundock = "";
public String _onmove = "";
public Object _tag = null;
/**
 * Order matters: _areaatcentre returns the first match, and that index is what After_Stick
 * reports.
 */
public java.util.ArrayList<anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper> _areas = null;
/**
 * Area under the centre at the last drag step, or -1 for none.
 */
public int _enteredarea = 0;
/**
 * Area the window was last dropped into, or -1 once it has been dragged out.
 */
public int _dockedarea = 0;
public boolean _dragging = false;
public float _downx = 0f;
public float _downy = 0f;
/**
 * Window position at ACTION_DOWN; finger offsets are always added to this, not to the current
 * position, so rounding does not build up over many steps.
 */
public int _startleft = 0;
public int _starttop = 0;
/**
 * With _touchslop 0 any movement starts a drag, and with _stillvisible 0 _move lets the window go
 * until only its edge touches the parent.
 */
public String  _class_globals() throws Exception{
_wparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwin = new anywheresoftware.b4a.objects.PanelWrapper();
_wmodule = new Object();
_stillvisible = 0;
_touchslop = 0;
_titlebar = true;
_enablemove = true;
_onstick = "";
_onenterdock = "";
_ondock = "";
_onundock = "";
_onmove = "";
_tag = null;
_areas = new java.util.ArrayList<>();
_enteredarea = -1;
_dockedarea = -1;
_dragging = false;
return "";
}
/**
 * Builds the window inside _parent at the given place. Called again after _close, it builds a new
 * window and forgets the old listeners, tag and docking areas.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _left,int _top,int _width,int _height,Object _module) throws Exception{
innerInitialize(_ba);
_wparent = _parent;
_wmodule = _module;
// Touches are handled by the Android listener attached below rather than through an event name.
_pnlwin.Initialize(ba,"");
// Raw (screen) coordinates keep the drag steady while the window moves under the finger.
_pnlwin.getObject().setOnTouchListener((v, ev) -> {
try {
return _pnlwin_touch(ev.getActionMasked(),ev.getRawX(),ev.getRawY());
 } catch (Exception e) {
// The error is reported and false returned, so an exception never leaves the listener and the
// event counts as not consumed.
BA.reportError(ba,"clsfloatingwindow touch",e);
return false;
 }
});
_wparent.AddView((android.view.View)(_pnlwin.getObject()),_left,_top,_width,_height);
return "";
}
public boolean  _pnlwin_touch(int _action,float _x,float _y) throws Exception{
// Turning movement off abandons a drag in progress, and returning false leaves the event
// unconsumed.
if (_enablemove==false) {
_dragging = false;
return false;
 };
switch (_action) {
// _dragging starts false on every press, so a plain tap never moves the window.
case android.view.MotionEvent.ACTION_DOWN: {
_downx = _x;
_downy = _y;
_startleft = _pnlwin.getLeft();
_starttop = _pnlwin.getTop();
_dragging = false;
break; }
case android.view.MotionEvent.ACTION_MOVE: {
// Example: with _touchslop 10, a finger 6 px right and 8 px down is still a tap; at 12 px the drag
// starts, and from then on every step counts, however small.
if (_dragging==false && Math.abs(_x-_downx)<=_touchslop && Math.abs(_y-_downy)<=_touchslop) {
break;};
_dragging = true;
// Example: start 100,50, press at 300,400, finger now at 340,380 asks for 140,30 before _move
// clamps it.
_move((int) (_startleft+_x-_downx),(int) (_starttop+_y-_downy),false);
_checkareas();
if (Common.SubExists(ba,_wmodule,_onmove)) {
Common.CallSubNew2(ba,_wmodule,_onmove,(Object)(this));};
break; }
case android.view.MotionEvent.ACTION_UP: {
// _drop runs only after a real drag, so tapping a docked window does not fire stick and dock
// again.
if (_dragging) {
_dragging = false;
_drop();
 };
break; }
case android.view.MotionEvent.ACTION_CANCEL: {
// A cancelled gesture ends the drag without _drop, so the window stays where it is with no
// snapping.
_dragging = false;
break; }
}
// Consuming every event while enabled keeps the rest of the gesture coming to this listener.
return true;
}
/**
 * Index of the first docking area that holds the window's centre, or -1.
 */
public int  _areaatcentre() throws Exception{
// Integer division: left 10 and width 101 give a centre x of 60.
int _cx = _pnlwin.getLeft()+_pnlwin.getWidth()/2;
int _cy = _pnlwin.getTop()+_pnlwin.getHeight()/2;
// Rect.contains counts the left and top edges but not the right and bottom ones.
for (int _i = 0;_i < _areas.size();_i++) {
if (_areas.get(_i).getObject().contains(_cx,_cy)) {
return _i;};
 }
return -1;
}
/**
 * Undock fires once when the centre leaves the docked area, before any enter; enter fires only
 * when the area differs from the last step. Example: docked in 0 and dragged into 1 gives undock,
 * then enter(1); leaving all areas sets -1, so coming back fires enter again.
 */
public String  _checkareas() throws Exception{
int _i = _areaatcentre();
if (_dockedarea>=0 && _i!=_dockedarea) {
_dockedarea = -1;
if (Common.SubExists(ba,_wmodule,_onundock)) {
Common.CallSubNew2(ba,_wmodule,_onundock,(Object)(this));};
 };
if (_i>=0 && _i!=_enteredarea) {
if (Common.SubExists(ba,_wmodule,_onenterdock)) {
Common.CallSubNew3(ba,_wmodule,_onenterdock,(Object)(this),(Object)(_areas.get(_i)));};
 };
_enteredarea = _i;
return "";
}
/**
 * A window released with its centre over a docking area is centred in it and docked.
 */
public String  _drop() throws Exception{
// Uses the position left by the last drag step.
int _i = _areaatcentre();
if (_i<0) {
return "";};
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _area = _areas.get(_i);
// Centring bypasses _move, so _stillvisible is not applied. Example: area centre x 200 and width
// 80 give left 160.
_pnlwin.setLeft(_area.getObject().centerX()-_pnlwin.getWidth()/2);
_pnlwin.setTop(_area.getObject().centerY()-_pnlwin.getHeight()/2);
// Setting both means the next step inside this area fires nothing, and leaving it fires undock.
_dockedarea = _i;
_enteredarea = _i;
// After_Stick always fires before After_Dock.
if (Common.SubExists(ba,_wmodule,_onstick)) {
Common.CallSubNew3(ba,_wmodule,_onstick,(Object)(this),(Object)(_i));};
if (Common.SubExists(ba,_wmodule,_ondock)) {
Common.CallSubNew3(ba,_wmodule,_ondock,(Object)(this),(Object)(_area));};
return "";
}
/**
 * Puts the window at left/top, kept so that _stillvisible pixels stay inside the parent.
 */
public String  _move(int _left,int _top,boolean _animated) throws Exception{
int _w = _pnlwin.getWidth();
int _h = _pnlwin.getHeight();
// Example: _stillvisible 20, width 100, parent 400 wide keep left between -80 and 380.
_left = Math.max(_stillvisible-_w,Math.min(_left,_wparent.getWidth()-_stillvisible));
_top = Math.max(_stillvisible-_h,Math.min(_top,_wparent.getHeight()-_stillvisible));
// 200 ms when animated, otherwise the move is immediate.
_pnlwin.SetLayoutAnimated(_animated ? 200 : 0,_left,_top,_w,_h);
return "";
}
public String  _setlayoutanimated(int _duration,int _left,int _top,int _width,int _height) throws Exception{
// Unlike _move, no clamping is applied.
_pnlwin.SetLayoutAnimated(_duration,_left,_top,_width,_height);
return "";
}
public String  _setvisibleanimated(boolean _visible,int _duration) throws Exception{
_pnlwin.SetVisibleAnimated(_duration,_visible);
return "";
}
/**
 * Adds a view to the window; the last argument (always False in the callers) is not used.
 */
public String  _addview(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _left,int _top,int _width,int _height,boolean _unused) throws Exception{
// Positions are relative to the window, so the view moves with it.
_pnlwin.AddView((android.view.View)(_v.getObject()),_left,_top,_width,_height);
return "";
}
public String  _adddockingarea(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _area) throws Exception{
// The new area's index is the count before adding; duplicates are kept and the first one wins.
_areas.add(_area);
return "";
}
public String  _removedockingareas() throws Exception{
// Indexes are reset so a later area at the same index is not taken as already entered or docked;
// no After_Undock fires here.
_areas.clear();
_enteredarea = -1;
_dockedarea = -1;
return "";
}
/**
 * Removes the window from its parent; safe to call again, also from inside a callback.
 */
public String  _close() throws Exception{
// _dragging is cleared so an ACTION_UP still delivered for this gesture skips _drop.
_dragging = false;
_pnlwin.RemoveView();
return "";
}
public String  _setbackground(android.graphics.drawable.Drawable _d) throws Exception{
_pnlwin.setBackground(_d);
return "";
}
/**
 * Only recorded: the window never draws a title bar (the callers turn it off).
 */
public String  _enabletitlebar(boolean _enabled) throws Exception{
_titlebar = _enabled;
return "";
}
public String  _setenablemove(boolean _enabled) throws Exception{
// Turning movement off mid-drag takes effect at the next touch event, which clears _dragging.
_enablemove = _enabled;
return "";
}
public String  _settag(Object _t) throws Exception{
// Any object; the window itself never reads it.
_tag = _t;
return "";
}
public Object  _gettag() throws Exception{
return _tag;
}
public int  _getleft() throws Exception{
// Position and size are read from the panel itself, not from a stored copy.
return _pnlwin.getLeft();
}
public int  _gettop() throws Exception{
return _pnlwin.getTop();
}
public int  _getwidth() throws Exception{
return _pnlwin.getWidth();
}
public int  _getheight() throws Exception{
return _pnlwin.getHeight();
}
public String  _setonsticklistener(String _sub) throws Exception{
// Only the sub name is stored; SubExists is checked at each event, so an empty or unknown name
// means no call.
_onstick = _sub;
return "";
}
public String  _setonenterdockarealistener(String _sub) throws Exception{
_onenterdock = _sub;
return "";
}
public String  _setondocklistener(String _sub) throws Exception{
_ondock = _sub;
return "";
}
public String  _setonundocklistener(String _sub) throws Exception{
_onundock = _sub;
return "";
}
public String  _setonmovelistener(String _sub) throws Exception{
_onmove = _sub;
return "";
}
}
