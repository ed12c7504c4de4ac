/*
 * Holds six public int fields that _initialize sets together and the game reads directly. No view
 * or event belongs to it.
 */
package com.weldelia.kiddosinpark;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A hiding spot of findandtracegame: position, size, rotation and text colour of one hidden number.
 * Data only; calling _initialize again overwrites the record.
 */
public class hiddenitem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is made once; class_globals zeroes all six fields on each _initialize.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinpark.hiddenitem");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", hiddenitem.class).invoke(this, new Object[] {null});
		} else {
            ba.raiseEvent2(null, true, "class_globals", false);
		}
    }
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
        }
		public Common __c = null;
public int _left = 0;
public int _top = 0;
public int _width = 0;
public int _height = 0;
/**
 * Angle and colour are stored exactly as given; no range is checked.
 */
public int _angle = 0;
public int _color = 0;
public String  _class_globals() throws Exception{
_left = 0;
_top = 0;
_width = 0;
_height = 0;
_angle = 0;
_color = 0;
return "";
}
public String  _initialize(BA _ba,int _l,int _t,int _w,int _h,int _a,int _c) throws Exception{
// Must come first, or class_globals would zero the fields just after they are set.
innerInitialize(_ba);
_left = _l;
_top = _t;
_width = _w;
_height = _h;
_angle = _a;
_color = _c;
return "";
}
}
