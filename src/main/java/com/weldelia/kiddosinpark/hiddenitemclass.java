/*
 * Builds a rotated, centred label that shows a number, sizes its text to fill the label's height,
 * and reports taps back to a module the caller supplies. _initialize must run first: through
 * innerInitialize it binds the BA context and resets every field via _class_globals. It then adds
 * the label to the given panel, rotates it with _setrotation and fits the text with _settextsize.
 * A tap reaches _lblnumber_click through the "lblNumber" event prefix and calls the caller's named
 * sub with the stored tag, and _itemremove detaches the label. Padding and rotation reach the
 * underlying Android view through JavaObject reflection, reusing the shared _jo field.
 */
package com.weldelia.kiddosinpark;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class hiddenitemclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Table of sub names to methods, shared by all instances; it is filled on the first
     * initialization and handed to every later BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only on the first call, so a repeated _initialize reuses it; class globals
     * run again either way, resetting every field to a fresh default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinpark.hiddenitemclass");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		// When the shell-mode check holds, _class_globals is invoked by reflection; otherwise it
		// is raised as the class_globals event.
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", hiddenitemclass.class).invoke(this, new Object[] {null});
		} else {
            ba.raiseEvent2(null, true, "class_globals", false);
		}
    }
    /**
     * Records the sender, then reports every sub name as not found.
     */
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
        }
		public Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _wparent = null;
public Object _wmodule = null;
public String _weventname = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblnumber = null;
/**
 * The number shown on the label and passed back to the caller on a tap.
 */
public int _tag = 0;
public anywheresoftware.b4a.objects.StringUtils _measureheightoftext = null;
public float _widthoflinebefore = 0f;
public float _widthoflineafter = 0f;
public float _widthratiobefore = 0f;
public float _widthratioafter = 0f;
public float _rate = 0f;
public float _heightoftext = 0f;
public float _extra = 0f;
public int _linecount = 0;
public anywheresoftware.b4j.object.JavaObject _jo = null;
public anywheresoftware.b4j.object.JavaObject _paint = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _bounds = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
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
_lblnumber = new anywheresoftware.b4a.objects.LabelWrapper();
_tag = 0;
_measureheightoftext = new anywheresoftware.b4a.objects.StringUtils();
_widthoflinebefore = 0f;
_widthoflineafter = 0f;
_widthratiobefore = 0f;
_widthratioafter = 0f;
_rate = 0f;
_heightoftext = 0f;
_extra = 0f;
_linecount = 0;
_jo = new anywheresoftware.b4j.object.JavaObject();
_paint = new anywheresoftware.b4j.object.JavaObject();
_bounds = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
return "";
}
/**
 * Wraps the view as a JavaObject and calls Android's View.getPaddingBottom by reflection,
 * returning pixels; the shared _jo is overwritten.
 */
public int  _getpaddingbottom(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject());
return (int)(BA.ObjectToNumber(_jo.RunMethod("getPaddingBottom",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
/**
 * Same pattern as _getpaddingbottom, calling View.getPaddingTop.
 */
public int  _getpaddingtop(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject());
return (int)(BA.ObjectToNumber(_jo.RunMethod("getPaddingTop",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
/**
 * _left, _top, _width and _height place the label inside _wparnt, _rotate is an angle in degrees,
 * and _tag1 is both the shown text and the value returned on a tap.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _wparnt,Object _wmodul,String _weventnam,int _left,int _top,int _width,int _height,int _rotate,int _colour,int _tag1) throws Exception{
innerInitialize(_ba);
_wparent = _wparnt;
_wmodule = _wmodul;
_weventname = _weventnam;
_tag = _tag1;
// The "lblNumber" prefix routes the label's Click event to _lblnumber_click.
_lblnumber.Initialize(ba,"lblNumber");
_lblnumber.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lblnumber.setTextColor(_colour);
_lblnumber.setTextSize((float) (20));
_lblnumber.setTag((Object)(_tag1));
// The text is the tag itself, e.g. tag 7 shows "7".
_lblnumber.setText(BA.ObjectToCharSequence(_tag1));
_lblnumber.setTypeface(_main._typeface1.getObject());
// The view is added before fitting because _settextsize compares the measured text against
// getHeight, which reflects the height given here.
_wparent.AddView((android.view.View)(_lblnumber.getObject()),_left,_top,_width,_height);
_setrotation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblnumber.getObject())),_rotate);
// Re-sets the same text; the size 20 set above is replaced by the fitted size.
_settextsize(_lblnumber,_lblnumber.getText());
return "";
}
public String  _itemremove() throws Exception{
_lblnumber.RemoveView();
return "";
}
public String  _lblnumber_click() throws Exception{
// Does nothing when the caller module has no sub with the stored event name; otherwise the tag is
// its single argument.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_wmodule,_weventname)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_wmodule,_weventname,(Object)(_tag));
 };
return "";
}
/**
 * Uses Android's View.setRotation, in degrees about the view's pivot; the int angle from
 * _initialize arrives widened to float.
 */
public String  _setrotation(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _rotate) throws Exception{
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject());
_jo.RunMethod("setRotation",new Object[]{(Object)(_rotate)});
return "";
}
/**
 * Searches for a text size at which the measured multiline height of _txt plus a padding tolerance
 * fits the label height, starting from size 72.
 */
public String  _settextsize(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt) throws Exception{
anywheresoftware.b4a.objects.StringUtils _m = null;
int _padtop = 0;
int _padbottom = 0;
int _stylecorrection = 0;
float _startsize = 0f;
int _tolerance = 0;
int _textheight = 0;
_m = new anywheresoftware.b4a.objects.StringUtils();
_padtop = _getpaddingtop((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject())));
_padbottom = _getpaddingbottom((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject())));
// The correction is 0 whenever the wrapped object is a TextView; otherwise 15% of the label height
// is taken off the padding, e.g. height 100 gives 15.
_stylecorrection = (int) (BA.ObjectToNumber((((_lbl.getObjectOrNull() instanceof android.widget.TextView)) ? ((Object)(0)) : ((Object)((_lbl.getHeight()*0.15))))));
// The tolerance is added to every measurement, so padding counts against the label height; e.g.
// top and bottom padding of 4 each with correction 0 gives 8.
_tolerance = _padtop+_padbottom-_stylecorrection;
_lbl.setText(BA.ObjectToCharSequence(_txt));
_lbl.setTextSize((float) (72));
// _startsize begins as the current size and then serves as the step: from 72 the steps are 36, 18,
// 9, 4.5, 2.25, 1.125, 0.5625 and 0.28125, so the size can move by just under 72 either way.
_startsize = _lbl.getTextSize();
_textheight = _m.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_txt))+_tolerance;
// Halve the step on each pass, shrinking or growing the text size until it fits the label height
while ((_startsize>0.5) || (_textheight>_lbl.getHeight() && _startsize>0.01)) {
// Each measurement reflects the size set on the previous pass, so the final adjustment is never
// re-measured; once the step is 0.5 or below, the loop continues only while the text is still too
// tall and the step exceeds 0.01.
_startsize = (float) (_startsize/(double)2);
_textheight = _m.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_txt))+_tolerance;
if (_textheight>_lbl.getHeight()) {
_lbl.setTextSize((float) (_lbl.getTextSize()-_startsize));
 }else {
_lbl.setTextSize((float) (_lbl.getTextSize()+_startsize));
 };
 }
;
return "";
}
}
