/*
 * Loads and shows a rewarded video ad and relays the ad's callbacks to a caller. _initialize sets
 * up the BA once, _fetchrewardedvideoad records the target module and event prefix and starts a
 * load, and the ad's callbacks arrive in the _rewardedad_* subs, which all pass through
 * _raiseevent. The module and prefix are shared by every callback, so a new fetch redirects all
 * later events, and _showrewardedvideoad shows the ad only once it reports ready.
 */
package com.weldelia.kiddosinpark;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Class module over the rewarded video ad: it loads one ad for a module and passes the ad's events
 * on to that module as &lt;event&gt;_ReceiveAd, &lt;event&gt;_FailedToReceiveAd(String) and
 * &lt;event&gt;_Rewarded(Object), each only where the module has the sub.
 */
public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the table of subs is loaded by the first instance and shared by all later ones.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinpark.adshelper");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			// In shell mode _class_globals is called directly through reflection; otherwise it is
			// raised as the class_globals event.
			this.getClass().getMethod("_class_globals", adshelper.class).invoke(this, new Object[] {null});
		} else {
            ba.raiseEvent2(null, true, "class_globals", false);
		}
    }
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender, then reports every sub as not found here.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
        }
public Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper _rewardedad = null;
/**
 * Target of relayed events; a plain Object until the first fetch sets it.
 */
public Object _wmodule = null;
public String _weventname = "";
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
_rewardedad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper();
_wmodule = new Object();
_weventname = "";
return "";
}
/**
 * Asks for a rewarded video. Its events go to _module with the prefix _eventname.
 */
public String  _fetchrewardedvideoad(String _adunitid,Object _module,String _eventname) throws Exception{
// Stored before the load starts, so callbacks from this load go to this module and prefix.
_wmodule = _module;
_weventname = _eventname;
// RewardedAd is the event prefix, which is why the ad's callbacks land in the _rewardedad_* subs
// below.
_rewardedad.Initialize(ba,"RewardedAd",_adunitid);
_rewardedad.LoadAd(ba);
return "";
}
/**
 * Runs once per instance: callers initialize again on every create and before a fetch, and a
 * loaded ad is kept.
 */
public String  _initialize(BA _ba) throws Exception{
if (ba != null) { 
return "";};
innerInitialize(_ba);
return "";
}
public boolean  _isavailablerewardedvideoad() throws Exception{
return _rewardedad.getReady();
}
public String  _raiseevent(String _sub,Object[] _params) throws Exception{
// The sub name is the prefix plus the suffix: with prefix Ads, "_Rewarded" calls Ads_Rewarded; if
// the module has no such sub nothing is raised.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_wmodule,_weventname+_sub)==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
// An empty array calls the sub with no argument; otherwise only the first element is passed. Both
// calls are delayed, so the sub runs after this method returns.
if (_params.length==0) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_wmodule,_weventname+_sub);
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_wmodule,_weventname+_sub,_params[0]);
 };
return "";
}
public String  _rewardedad_failedtoreceivead(String _errorcode) throws Exception{
_raiseevent("_FailedToReceiveAd",new Object[]{(Object)(_errorcode)});
return "";
}
public String  _rewardedad_receivead() throws Exception{
_raiseevent("_ReceiveAd",new Object[]{});
return "";
}
public String  _rewardedad_rewarded(Object _item) throws Exception{
_raiseevent("_Rewarded",new Object[]{_item});
return "";
}
/**
 * Shows the ad when one is loaded; the reward comes back through _rewardedad_rewarded.
 */
public String  _showrewardedvideoad() throws Exception{
// When no ad is ready nothing happens and no event reaches the caller.
if (_isavailablerewardedvideoad()) { 
_rewardedad.Show(ba);
 };
return "";
}
}
