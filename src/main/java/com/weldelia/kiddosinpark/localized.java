/*
 * Static holder of the language choice. _process_globals sets the codes Persian 0 and English 1
 * and starts on Persian. _setlocalizedlang changes the choice and the getters read it. Callers
 * compare the int choice with a parsed code, the way _getlocalizelangname does.
 */
package com.weldelia.kiddosinpark;

import anywheresoftware.b4a.BA;

/**
 * Code module holding the language of the app's own pictures and texts (Persian or English) and
 * the name of its asset folder under localized/. The numbers are kept as text, as every caller
 * parses them.
 */
public class localized {
private static localized mostCurrent = new localized();
public static Object getObject() {
    // A code module has no object to pass, so asking for one fails at run time.
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _localized_persian = "";
public static String _localized_english = "";
/**
 * 0 until _process_globals runs, and 0 also means Persian.
 */
public static int _intlocalizedlang = 0;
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
public static int  _getlocalizedlang(BA _ba) throws Exception{
return _intlocalizedlang;
}
/**
 * The folder under localized/ that holds the pictures of the current language: "english" for
 * English, "persian" otherwise.
 */
public static String  _getlocalizelangname(BA _ba) throws Exception{
// The text code parses to 1.0 and is compared with the int; for example, a choice of 1 gives
// "english".
if (_intlocalizedlang==Double.parseDouble(_localized_english)) { 
return "english";};
return "persian";
}
public static String  _process_globals() throws Exception{
_localized_persian = BA.NumberToString(0);
_localized_english = BA.NumberToString(1);
// Starts on the Persian code, parsed from its text form: "0" gives 0.
_intlocalizedlang = (int)(Double.parseDouble(_localized_persian));
return "";
}
public static String  _setlocalizedlang(BA _ba,int _lang) throws Exception{
// Stores any int as given; nothing here keeps it across restarts.
_intlocalizedlang = _lang;
return "";
}
}
