/*
 * Places a tappable image at a numbered position on a panel, swaps it to a second bitmap when hit,
 * and removes it after a hit or when its timer expires, informing the owning module through
 * optional subs. _initialize registers the item through the module's AddItem and starts tmExpire.
 * A tap disables the image, calls the caller's event sub with this item, runs the ItemSmashed
 * sequence and requests a new item through MakeHitItem. Both a timer tick and the end of
 * ItemSmashed go through _itemremoved, which stops the timer, removes the view and calls
 * RemoveItem and AddPlace with the freed position. Each module call is skipped when the module
 * lacks that sub.
 */
package com.weldelia.kiddosinpark;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class hititemsclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinpark.hititemsclass");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", hititemsclass.class).invoke(this, new Object[] {null});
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
public String _weventname = "";
/**
 * Ticks every _stepms milliseconds while enabled; its handler removes the item, and each removal
 * path disables it first.
 */
public anywheresoftware.b4a.objects.Timer _tmexpire = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgitem = null;
public int _position = 0;
/**
 * Index 0 is shown while the item is live, index 1 after a hit.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmp = null;
public int _itemtype = 0;
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosinpark.main _main = null;
public com.weldelia.kiddosinpark.merrygoroundgame _merrygoroundgame = null;
public com.weldelia.kiddosinpark.starter _starter = null;
public com.weldelia.kiddosinpark.airballoongame _airballoongame = null;
public com.weldelia.kiddosinpark.bouncycastlegame _bouncycastlegame = null;
public com.weldelia.kiddosinpark.carouselwheelgame _carouselwheelgame = null;
public com.weldelia.kiddosinpark.donutgame _donutgame = null;
public com.weldelia.kiddosinpark.findandtracegame _findandtracegame = null;
public com.weldelia.kiddosinpark.findballgame _findballgame = null;
public com.weldelia.kiddosinpark.fishinggame _fishinggame = null;
public com.weldelia.kiddosinpark.cpublic _cpublic = null;
public com.weldelia.kiddosinpark.localized _localized = null;
public com.weldelia.kiddosinpark.about _about = null;
public com.weldelia.kiddosinpark.awardmachine _awardmachine = null;
public com.weldelia.kiddosinpark.awards _awards = null;
public com.weldelia.kiddosinpark.hammergame _hammergame = null;
public com.weldelia.kiddosinpark.icecreamgame _icecreamgame = null;
public com.weldelia.kiddosinpark.matchpairsgame _matchpairsgame = null;
public com.weldelia.kiddosinpark.messageboard _messageboard = null;
public com.weldelia.kiddosinpark.photoboothgame _photoboothgame = null;
public com.weldelia.kiddosinpark.setting _setting = null;
public com.weldelia.kiddosinpark.shootingducksgame _shootingducksgame = null;
public com.weldelia.kiddosinpark.tracegame _tracegame = null;
public com.weldelia.kiddosinpark.firebasemessaging _firebasemessaging = null;
public String  _class_globals() throws Exception{
_wparent = new anywheresoftware.b4a.objects.PanelWrapper();
_wmodule = new Object();
_weventname = "";
_tmexpire = new anywheresoftware.b4a.objects.Timer();
_imgitem = new anywheresoftware.b4a.objects.ImageViewWrapper();
_position = 0;
// Two slots, each holding an empty wrapper until _initialize copies the caller's bitmaps in.
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = _bmp.length;
for (int i0 = 0;i0 < d0;i0++) {
_bmp[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_itemtype = 0;
return "";
}
/**
 * Removes the item without calling RemoveItem or AddPlace, so the module is not told and the
 * position is not handed back.
 */
public String  _delete() throws Exception{
_tmexpire.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_imgitem.RemoveView();
return "";
}
public int  _getitemtype() throws Exception{
return _itemtype;
}
public int  _getposition() throws Exception{
return _position;
}
public String  _imgitem_click() throws Exception{
// Disabled first so a second tap during the 500 ms smashed display cannot fire the event again.
_imgitem.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_wmodule,_weventname)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_wmodule,_weventname,(Object)(this));
 };
// ItemSmashed returns at its Sleep, so MakeHitItem below runs before this item is actually
// removed.
_itemsmashed();
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_wmodule,"MakeHitItem")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_wmodule,"MakeHitItem");
 };
return "";
}
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _wparnt,Object _wmodul,String _weventnam,int _left,int _top,int _width,int _height,int _stepms,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bitmaps,int _pos,int _typee) throws Exception{
innerInitialize(_ba);
_wparent = _wparnt;
_wmodule = _wmodul;
_weventname = _weventnam;
_itemtype = _typee;
// _bitmaps needs at least two elements, otherwise indexing throws; any further elements are
// ignored.
_bmp[(int) (0)] = _bitmaps[(int) (0)];
_bmp[(int) (1)] = _bitmaps[(int) (1)];
// The "imgItem" prefix routes clicks to _imgitem_click, and the "tmExpire" prefix below routes
// ticks to _tmexpire_tick.
_imgitem.Initialize(ba,"imgItem");
_imgitem.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgitem.setBitmap((android.graphics.Bitmap)(_bmp[(int) (0)].getObject()));
_imgitem.setTag((Object)(_pos));
_wparent.AddView((android.view.View)(_imgitem.getObject()),_left,_top,_width,_height);
// The interval is _stepms milliseconds, e.g. 2000 removes an untouched item after two seconds.
_tmexpire.Initialize(ba,"tmExpire",(long) (_stepms));
_tmexpire.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_position = _pos;
// AddItem is called last, once the view is placed and the timer is running.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_wmodule,"AddItem")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_wmodule,"AddItem",(Object)(this));
 };
return "";
}
public String  _itemremoved() throws Exception{
_tmexpire.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_imgitem.RemoveView();
// RemoveItem receives this object and AddPlace the stored position, letting the module reuse that
// spot.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_wmodule,"RemoveItem")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_wmodule,"RemoveItem",(Object)(this));
 };
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_wmodule,"AddPlace")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_wmodule,"AddPlace",(Object)(_position));
 };
return "";
}
public void  _itemsmashed() throws Exception{
ResumableSub_ItemSmashed rsub = new ResumableSub_ItemSmashed(this);
rsub.resume(ba, null);
}
// Shows the smashed bitmap, waits 500 ms, then removes the item
public static class ResumableSub_ItemSmashed extends BA.ResumableSub {
public ResumableSub_ItemSmashed(hititemsclass parent) {
this.parent = parent;
}
hititemsclass parent;

/**
 * State 0 runs on the first resume; Sleep schedules a later resume that enters state 1, and state
 * -1 ends the loop.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

            case 0:
this.state = -1;
// Stopping the timer here keeps _tmexpire_tick from removing the item a second time during the
// sleep.
parent._tmexpire.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._imgitem.setBitmap((android.graphics.Bitmap)(parent._bmp[(int) (1)].getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
this.state = 1;
return;
case 1:
this.state = -1;
parent._itemremoved();
break;

            }
        }
    }
}
/**
 * Timeout path: removes the item and, as after a hit, asks the module for a new one.
 */
public String  _tmexpire_tick() throws Exception{
_itemremoved();
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_wmodule,"MakeHitItem")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_wmodule,"MakeHitItem");
 };
return "";
}
}
