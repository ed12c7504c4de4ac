/*
 * Drives a particle spinner through the stages show, spin, dismiss and none. `_initialize` builds
 * the spinner particles with a random radius, angle and texture. It loads sixteen texture bitmaps
 * into the particle view and registers this object with it under the event name "Amir", which
 * matches the `_amir_` handlers. `_show` and `_dismiss` only change `_stage`. `_amir_onupdate`
 * advances the stage timer, derives one alpha for the frame and hands it to `_updateparticles`,
 * which places spinner particles on a circle around (`_cx`, `_cy`). Particles with a null tag,
 * added by `_addat` or `_addat2`, are passed to the listener set with `_setlistener` instead of
 * being moved here.
 */
package com.weldelia.kiddosinpark;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.github.shchurov.particleview.Particle;

public class spinnerparticlesystem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; the first `innerInitialize` fills it and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    /**
     * The four stage codes are only given distinct values 0 to 3 by `_class_globals`, so they are
     * all zero before that runs.
     */
    public int _stage_none = 0;
    public int _stage_show = 0;
    public int _stage_spin = 0;
    public int _stage_dismiss = 0;
    /**
     * Starts at 200 as the number of spinner particles made in `_initialize`; each `_addat` or
     * `_addat2` adds one, so `_amir_getmaxcount` also counts custom particles.
     */
    public int _p_count = 0;
    public int _size = 0;
    /**
     * Compared with `_stagetime`, which sums the raw `elapsedmillis` values. With 16 ms frames,
     * show gives t = 0 on its first frame and t = 16 / 0.3 ≈ 53 on the next, so the stage ends
     * there.
     */
    public float _duration = 0f;
    public float _vr = 0f;
    public anywheresoftware.b4a.objects.collections.List _particles = null;
    public int _stage = 0;
    public float _cx = 0f;
    public float _cy = 0f;
    /**
     * Reset to zero only when `_amir_onupdate` ends a show or dismiss stage; `_show` and
     * `_dismiss` leave it as it is.
     */
    public float _stagetime = 0f;
    /**
     * Listener object and event prefix; callbacks are queued only when both are set and the named
     * sub exists on `_obj`.
     */
    public Object _obj = null;
    public String _ev = "";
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
    /**
     * Creates the BA once per instance, then runs `_class_globals` (by reflection in shell mode,
     * otherwise as an event), which resets every field. `_initialize` calls it first so that
     * `_particles` exists before being initialized.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinpark.spinnerparticlesystem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.weldelia.kiddosinpark.spinnerparticlesystem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Records the sender and always returns `SubNotFound`, so no sub is dispatched through this
  * method.
  */
 public java.lang.Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Adds a custom particle of the default `_size` with texture index 15 at (x, y). Its null tag
 * makes `_updateparticles` leave its position to the listener.
 */
public String  _addat(float _x,float _y) throws Exception{
com.aghajari.particleview.Amir_Particle _p = null;
_p_count = (int) (_p_count+1);
_p = new com.aghajari.particleview.Amir_Particle();
_p.Initialize(_size,_size,_x,_y,(int) (15));
_p.setAlpha((float) (1));
_p.setTag(__c.Null);
_p.setRotation((float) (0));
_particles.Add((Object)(_p.getObject()));
return "";
}
/**
 * Same as `_addat`, but with a caller-given square size and texture index.
 */
public String  _addat2(int _size2,float _x,float _y,int _textureint) throws Exception{
com.aghajari.particleview.Amir_Particle _p = null;
_p_count = (int) (_p_count+1);
_p = new com.aghajari.particleview.Amir_Particle();
_p.Initialize(_size2,_size2,_x,_y,_textureint);
_p.setAlpha((float) (1));
_p.setTag(__c.Null);
_p.setRotation((float) (0));
_particles.Add((Object)(_p.getObject()));
return "";
}
public int  _amir_getmaxcount(Object _sender) throws Exception{
return _p_count;
}
/**
 * Per-frame handler. In the none stage it returns the list untouched, so alpha and positions stay
 * as the dismiss stage left them.
 */
public anywheresoftware.b4a.objects.collections.List  _amir_onupdate(double _elapsedmillis,Object _sender) throws Exception{
float _alpha = 0f;
float _t = 0f;
if (_stage==_stage_none) { 
return _particles;};
_alpha = (float) (1);
if (_stage==_stage_show || _stage==_stage_dismiss) { 
// Example: `_stagetime` 0.15 with `_duration` 0.3 gives t = 0.5, so alpha is 0.5 in both show and
// dismiss.
_t = (float) (_stagetime/(double)_duration);
if (_t<=1) { 
// fade in while showing, fade out while dismissing
if (_stage==_stage_show) { 
_alpha = _t;}
else {
_alpha = (float) (1-_t);};
// The timer advances after alpha is taken, so a stage's first frame uses t = 0: alpha 0 when
// showing, 1 when dismissing.
_stagetime = (float) (_stagetime+_elapsedmillis);
 }else {
// Once t passes 1, show moves to spin and keeps alpha 1 for this frame. Dismiss moves to none,
// forces alpha 0 and queues the listener's `_onDismissEnd`.
if (_stage==_stage_show) { 
_stage = _stage_spin;}
else {
_stage = _stage_none;
if (_obj!= null && _ev.length()>0 && __c.SubExists(ba,_obj,_ev+"_onDismissEnd")) { 
__c.CallSubDelayed(ba,_obj,_ev+"_onDismissEnd");};
_alpha = (float) (0);
};
_stagetime = (float) (0);
 };
 };
// The spin stage reaches this with alpha 1, so spinner particles sit at their full stored
// distance.
_updateparticles(_elapsedmillis,_alpha);
return _particles;
}
/**
 * Sets the stage codes, the default counts and sizes, and an empty state with no listener. Called
 * from `innerInitialize` before the particle list is filled.
 */
public String  _class_globals() throws Exception{
_stage_none = (int) (0);
_stage_show = (int) (1);
_stage_spin = (int) (2);
_stage_dismiss = (int) (3);
_p_count = (int) (200);
_size = (int) (24);
_duration = (float) (0.3);
// Added to each spinner particle's rotation per elapsed second. For example, a 16 ms frame
// turns it by 0.016.
_vr = (float) (1);
_particles = new anywheresoftware.b4a.objects.collections.List();
_stage = _stage_none;
_cx = 0f;
_cy = 0f;
_stagetime = 0f;
_obj = __c.Null;
_ev = "";
return "";
}
public String  _dismiss() throws Exception{
_stage = _stage_dismiss;
return "";
}
/**
 * Must be called before any other method. It needs an initialized particle view and builds
 * `_p_count` spinner particles, 200 by default, before the view gets this object as its system.
 */
public String  _initialize(BA ba,com.aghajari.particleview.Amir_ParticleView _pv,int _initialsize) throws Exception{
int _i = 0;
float _d = 0f;
float _r = 0f;
int _index = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
innerInitialize(ba);
_particles.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_p_count-1);
_i = (int)(0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// Distance is 70% to 100% of `_initialsize`; for example, 100 with a random value of 0.5 gives 85.
_d = (float) ((0.7f+_pv.getRandomFloat()*0.3f)*_initialsize);
// Starting angle in radians, anywhere on the full circle.
_r = (float) (_pv.getRandomFloat()*2*__c.cPI);
_index = (int) (_pv.RandomInt2(16));
_particles.Add((Object)(_makespinnerparticle(_index,_d,_r).getObject()));
 }
};
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
{
final int step15 = 1;
final int limit15 = (int) (15);
_i = (int)(0) ;
// Loads tex0 to tex15 in order, so a bitmap's position in the list is the texture index the
// particles refer to.
for (;_i <= limit15 ;_i = _i + step15 ) {
_l.Add((Object)(__c.LoadBitmap(__c.File.getDirAssets(),"particleview/tex"+BA.NumberToString(_i)+".webp").getObject()));
 }
};
_pv.SetTextureAtlasFactory2((java.util.List)(_l.getObject()),(int) (300),(int) (300));
_pv.SetParticleSystem2(this.ba,"Amir",__c.Null);
return "";
}
/**
 * Spinner particles start at (0, 0) with alpha 0, so they stay hidden until an update places them
 * and a stage raises alpha.
 */
public com.aghajari.particleview.Amir_Particle  _makespinnerparticle(int _index,float _d,float _r) throws Exception{
com.aghajari.particleview.Amir_Particle _p = null;
_p = new com.aghajari.particleview.Amir_Particle();
_p.Initialize(_size,_size,(float) (0),(float) (0),_index);
_p.setRotation(_r);
_p.setAlpha((float) (0));
// the tag holds the distance from the spinner center
_p.setTag((Object)(_d));
return _p;
}
public String  _setlistener(Object _object,String _eventname) throws Exception{
_obj = _object;
_ev = _eventname;
return "";
}
/**
 * Passing -1 selects the last particle, for example the one just added by `_addat`. The wrapper is
 * built around the stored particle object, so the change applies to the particle in the list.
 */
public String  _settextureindex(int _index,int _textureindex) throws Exception{
com.aghajari.particleview.Amir_Particle _p = null;
if (_index==-1) { 
_index = (int) (_particles.getSize()-1);};
_p = new com.aghajari.particleview.Amir_Particle();
_p = (com.aghajari.particleview.Amir_Particle) AbsObjectWrapper.ConvertToWrapper(new com.aghajari.particleview.Amir_Particle(), (Particle) _particles.Get(_index));
_p.setTextureIndex((short) (_textureindex));
return "";
}
/**
 * Only sets the center and stage; the fade-in timing relies on `_stagetime` having been reset by
 * an earlier stage end.
 */
public String  _show(float _xpos,float _ypos) throws Exception{
_cx = _xpos;
_cy = _ypos;
_stage = _stage_show;
return "";
}
/**
 * Walks every particle once per frame, moving spinner particles itself and delegating custom ones
 * to the listener.
 */
public String  _updateparticles(double _elapsedmillis,float _alpha) throws Exception{
int _i = 0;
com.aghajari.particleview.Amir_Particle _p = null;
float _d = 0f;
_i = 0;
_p = new com.aghajari.particleview.Amir_Particle();
_d = 0f;
{
final int step7 = 1;
final int limit7 = (int) (_particles.getSize()-1);
_i = (int)(0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_p = new com.aghajari.particleview.Amir_Particle();
_p = (com.aghajari.particleview.Amir_Particle) AbsObjectWrapper.ConvertToWrapper(new com.aghajari.particleview.Amir_Particle(), (Particle) _particles.Get(_i));
if (_p.getTag()!= null) { 
// spinner particle: rotate it around the center at its stored distance
_d = (float) (BA.ObjectToNumber(_p.getTag()));
// Rotation grows by `_vr` times the elapsed milliseconds, so a 16 ms frame with `_vr` 1 adds 16
// radians.
_p.setRotation((float) (_p.getRotation()+_vr*_elapsedmillis));
// The radius is scaled by alpha. A particle stored at 80 sits at 40 when alpha is 0.5, so the ring
// grows out while showing and shrinks in while dismissing.
_p.setX((float) (_cx+_d*_alpha*__c.Cos(_p.getRotation())));
_p.setY((float) (_cy+_d*_alpha*__c.Sin(_p.getRotation())));
 }else 
{ // custom particle: the listener updates it
if (_obj!= null && _ev.length()>0 && __c.SubExists(ba,_obj,_ev+"_onUpdateCustomParticle")) { 
// Queued with `CallSubDelayed3`, so the listener runs after this frame returns. It gets the
// particle and an array of the elapsed time and alpha.
__c.CallSubDelayed3(ba,_obj,_ev+"_onUpdateCustomParticle",(Object)(_p),(Object)(new Object[]{(Object)(_elapsedmillis),(Object)(_alpha)}));
 }}
;
// Applied to every particle, custom ones included, before the queued listener call has run.
_p.setAlpha(_alpha);
 }
};
return "";
}
}
