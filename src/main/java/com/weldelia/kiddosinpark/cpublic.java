/*
 * Shared static helpers for the app, in three groups. The first keeps state in files under
 * internal storage: star count, badges, awards, a settings map, a device id, registered tokens and
 * subscription data. The second gives language-dependent lookups: colour names, content paths,
 * fonts, text direction and the device language. The third covers layout: ad banner bounds, view
 * padding, line spacing and fitting text into a label. _process_globals must run first, because it
 * sets the file names, setting keys and award count, and it creates the _mpsettings wrapper that
 * _loadsetting and _setsetting later fill from the settings file. Language and font methods read
 * the current language and the language constants through mostCurrent, so those module references
 * must be assigned before such methods run.
 */
package com.weldelia.kiddosinpark;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import b4a.example.dateutils;

/**
 * Every method declared directly in this class is static and keeps its state in static fields. The
 * instance fields only give mostCurrent links to the other modules.
 */
public class cpublic {
    /**
     * Small record holding an id and a previous x/y position. IsInitialized stays false until
     * Initialize is called on an instance.
     */
    public static class _point {
        public boolean IsInitialized;
        public int Id;
        public int prevX;

        public int prevY;

        /**
         * Sets the flag and resets Id, prevX and prevY to zero, so an instance can be reused for a
         * fresh point.
         */
        public void Initialize() {
            IsInitialized = true;

            Id = (int) (0);

            prevX = (int) (0);

            prevY = (int) (0);

        }

        @Override
        public String toString() {
            // Builds the text form with BA.TypeToString, which is used when the value is logged or
            // shown.
            return BA.TypeToString(this, false);
        }
    }

    /**
     * The only instance of this class. Its module fields (_starter, _main, _localized) are read by
     * the language, font and settings methods; they start null here, and dereferencing them while
     * still null throws.
     */
    private static cpublic mostCurrent = new cpublic();
    /**
     * File names and setting keys below stay empty strings until _process_globals assigns them.
     * Any file method called before that would therefore work with a wrong name.
     */
    public static String _badgesfile = "";
    public static String _starfile = "";
    public static String _registerfile = "";
    /**
     * Null until _process_globals creates an uninitialized Map wrapper. _loadsetting and
     * _setsetting load it from the settings file, or initialize it empty, the first time either
     * one runs.
     */
    public static anywheresoftware.b4a.objects.collections.Map _mpsettings = null;
    public static String _settingsfilename = "";
    public static String _sawardfilename = "";
    public static String _settingkey_language = "";
    public static String _settingkey_sound = "";
    public static String _settingkey_music = "";

    /**
     * Count of award ids. With 21, _getremainingawards considers the ids 0 through 20.
     */
    public static int _number_of_awards = 0;
    public static String _guid_filename = "";
    /**
     * Cached device id. An empty string means it has not yet been read or created in this process.
     */
    public static String _sguid = "";
    /**
     * Links to the other modules, all null when this object is constructed.
     */
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public merrygoroundgame _merrygoroundgame = null;
    public starter _starter = null;
    public airballoongame _airballoongame = null;
    public bouncycastlegame _bouncycastlegame = null;
    public carouselwheelgame _carouselwheelgame = null;
    public donutgame _donutgame = null;
    public findandtracegame _findandtracegame = null;
    public findballgame _findballgame = null;
    public fishinggame _fishinggame = null;
    public localized _localized = null;
    public about _about = null;
    public awardmachine _awardmachine = null;
    public awards _awards = null;
    public hammergame _hammergame = null;
    public icecreamgame _icecreamgame = null;
    public matchpairsgame _matchpairsgame = null;
    public messageboard _messageboard = null;
    public photoboothgame _photoboothgame = null;
    public setting _setting = null;
    public shootingducksgame _shootingducksgame = null;
    public tracegame _tracegame = null;
    public firebasemessaging _firebasemessaging = null;

    /**
     * Callers always get a RuntimeException here. The module is reached only through its static
     * methods.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Asks an MLwifi object whether the device is on line and returns its answer. Exceptions are
     * not caught here.
     */
    public static boolean _checkforinternet(BA _ba) throws Exception {
        wifi.MLwifi _mlw = new wifi.MLwifi();
        // Passes the process-level BA when one exists, otherwise the BA it was given.
        return _mlw.isOnLine(_ba.processBA != null ? _ba.processBA : _ba);
    }

    /**
     * Subtracts the requested stars from the stored count and writes the result only when the
     * count would not go below zero. It returns true when the write happened and false on shortage
     * or failure.
     */
    public static boolean _consumestar(BA _ba, int _numofstar) throws Exception {
        try {
            int _amnt = 0;
            // Example: a stored count of 5 with _numofstar 3 gives 2, which is written, and the
            // method returns true. With _numofstar 6 it gives -1, so nothing is written. A
            // negative argument increases the count.
            _amnt = (int) (_getstarcount(_ba)-_numofstar);
            if (_amnt>=0) {
                anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_starfile,BA.NumberToString(_amnt));
                return anywheresoftware.b4a.keywords.Common.True;
            }
            else {
                return anywheresoftware.b4a.keywords.Common.False;
            }
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("633751054",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
            return anywheresoftware.b4a.keywords.Common.False;
        }
    }

    /**
     * Returns a new random UUID string in the standard 36-character hyphenated form, created
     * through reflection. It returns an empty string if reflection fails.
     */
    public static String _createguid(BA _ba) throws Exception {
        try {
            anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
            String _uniquiid = "";
            _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
            // The null argument and type arrays mean randomUUID is called with no parameters.
            _r.Target = _r.RunStaticMethod("java.util.UUID","randomUUID",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
            _uniquiid = BA.ObjectToString(_r.RunMethod("toString"));
            return _uniquiid;
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("635323910",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
            return "";
        }
    }

    /**
     * Removes the stored subscription data file if present. A missing file is not an error, and
     * the method always returns an empty string.
     */
    public static String _deletesubscriptiondata(BA _ba) throws Exception {
        try {
            if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sub_data.dat")) {
                anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sub_data.dat");
            };
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("636438023",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
        };
        return "";
    }

    /**
     * Appends the token, Base64 encoded, as one line of the register file, creating the file first
     * if it does not exist.
     */
    public static String _doregister(BA _ba,String _token) throws Exception {
        anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _w = null;
        try {
            _w = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
            // append to an existing register file, otherwise create it
            if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_registerfile)) {
                // Passing True opens the existing file in append mode, so earlier lines are kept.
                _w.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_registerfile,anywheresoftware.b4a.keywords.Common.True).getObject()));
            }
            else {
                _w.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_registerfile,anywheresoftware.b4a.keywords.Common.False).getObject()));
            };
            // One encoded token per line. Because Base64 output has no line breaks, one token
            // never spans two lines.
            _w.WriteLine(_tobase64(_ba,_token));
            _w.Flush();
            _w.Close();
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
        };
        return "";
    }

    /**
     * Maps each character 0 to 9 to the code point 1632 plus that digit and leaves every other
     * character as it is. For example, "12" becomes the characters 1633 and 1634.
     */
    public static String _farsidigit(BA _ba,String _number) throws Exception {
        try {
            // replaces the ASCII digits with Arabic-Indic digits (U+0660..U+0669)
            _number = _number.replace("0",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 1632)))).replace("1",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 1633)))).replace("2",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 1634)))).replace("3",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 1635)))).replace("4",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 1636)))).replace("5",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 1637)))).replace("6",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 1638)))).replace("7",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 1639)))).replace("8",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 1640)))).replace("9",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 1641)))).replace("0",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 1632))));
            return _number;
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
            // _number is only reassigned after the whole replace chain succeeds, so on failure the
            // input comes back unchanged.
            return _number;
        }
    }

    /**
     * Decodes Base64 text and reads the bytes as UTF-8, so "YWJj" returns "abc". Malformed input
     * gives an empty string.
     */
    public static String _frombase64(BA _ba,String _data) throws Exception {
        anywheresoftware.b4a.agraham.encryption.Base64 _b64 = null;
        try {
            _b64 = new anywheresoftware.b4a.agraham.encryption.Base64();
            return _b64.DecodeStoS(_data,"UTF8");
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
            return "";
        }
    }

    /**
     * Picks a banner height from the screen height in dip: 32 dip up to 400, 50 dip up to 720, and
     * 90 dip above that, converted to pixels.
     */
    public static int _getadmobheight(BA _ba) throws Exception {
        float _hpi = 0f;
        // screen height in dip decides the banner height
        _hpi = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Scale);
        if (_hpi<=400) {
            return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
        }
        else if (_hpi>400 && _hpi<=720) {
            return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
        }
        else if (_hpi>720) {
            return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
        };
        return (int) (0);
    }

    /**
     * Returns the banner bounds as {left, top, width, height} in pixels, with the banner placed
     * against the bottom edge. "left" and "right" use a fixed 320x50 dip box, and "center" spans
     * the full width with the height chosen by _getadmobheight.
     */
    public static int[] _getadmobsize(BA _ba,String _admobposition) throws Exception {
        int _l = 0;
        int _w = 0;
        int _h = 0;
        _l = 0;
        _w = 0;
        _h = 0;
        // Match is on the exact lower-case strings. Any other value leaves left, width and height
        // at zero.
        switch (BA.switchObjectToInt(_admobposition,"left","center","right")) {
            case 0: {
                _l = (int) (0);
                _w = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
                _h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
                break; }
            case 1: {
                _l = (int) (0);
                _w = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba);
                _h = _getadmobheight(_ba);
                break; }
            case 2: {
                // Example: on a 1080 px wide screen at scale 3, 320 dip is 960 px, so the box
                // starts at x = 120.
                _l = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
                _w = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
                _h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
                break; }
        }
;
        // left, top (bottom aligned), width, height
        return new int[]{_l,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba)-_h),_w,_h};
    }

    /**
     * Reads the award ids from the awards file and returns them in reverse of their stored order.
     * It returns an empty list when the file is absent or reading fails.
     */
    public static anywheresoftware.b4a.objects.collections.List  _getawards(BA _ba) throws Exception {
        anywheresoftware.b4a.objects.collections.List _mybadges = null;
        anywheresoftware.b4a.objects.collections.List _ret = null;
        int _i = 0;
        _mybadges = new anywheresoftware.b4a.objects.collections.List();
        _mybadges.Initialize();
        try {
            if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sawardfilename)) {
                _ret = new anywheresoftware.b4a.objects.collections.List();
                _ret.Initialize();
                _ret = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sawardfilename);
                // newest awards first
                {
                    final int step = (int) (-1);
                    final int limit = (int) (0);
                    // Walks from the last index down to 0. Example: stored [3, 7, 12] comes back
                    // as [12, 7, 3]. An empty file makes the start index -1, so the loop never
                    // runs.
                    _i = (int) (_ret.getSize()-1) ;
                    for (;_i >= limit ;_i = _i + step ) {
                        _mybadges.Add(_ret.Get(_i));
                    }
                }
                ;
            };
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("635061782",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
        };
        return _mybadges;
    }

    /**
     * Returns the colour names for the given language id. Every branch adds eleven names, and an
     * unknown id falls back to the English list.
     */
    public static anywheresoftware.b4a.objects.collections.List  _getcolorsname(BA _ba,int _langid) throws Exception {
        anywheresoftware.b4a.objects.collections.List _colorname = null;
        _colorname = new anywheresoftware.b4a.objects.collections.List();
        _colorname.Initialize();
        // The id is compared with the starter's language constants in the order Persian, English,
        // Armenian, Russian, Arabic, and case numbers follow that order.
        switch (BA.switchObjectToInt(_langid,mostCurrent._starter._lang_persian,mostCurrent._starter._lang_english,mostCurrent._starter._lang_armenian,mostCurrent._starter._lang_russian,mostCurrent._starter._lang_arabic)) {
            case 0: {
                _colorname.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0628\u0646\u0641\u0634","\u0622\u0628\u06cc","\u0633\u0628\u0632","\u0632\u0631\u062f","\u0646\u0627\u0631\u0646\u062c\u06cc","\u0642\u0631\u0645\u0632","\u0635\u0648\u0631\u062a\u06cc","\u0642\u0647\u0648\u0647 \u0627\u06cc","\u0633\u06cc\u0627\u0647","\u062e\u0627\u06a9\u0633\u062a\u0631\u06cc","\u0633\u0641\u06cc\u062f"}));
                break; }
            case 1: {
                _colorname.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Purple","Blue","Green","Yellow","Orange","Red","Pink","Brown","Black","Gray","White"}));
                break; }
            case 2: {
                _colorname.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0544\u0561\u0576\u0578\u0582\u0577\u0561\u056f","\u053f\u0561\u057a\u0578\u0582\u0575\u057f","\u053f\u0561\u0576\u0561\u0579","\u0534\u0565\u0572\u056b\u0576","\u0546\u0561\u0580\u0576\u057b\u0561\u0563\u0578\u0582\u0575\u0576","\u053f\u0561\u0580\u0574\u056b\u0580","\u054e\u0561\u0580\u0564\u0561\u0563\u0578\u0582\u0575\u0576","\u0547\u0561\u0563\u0561\u0576\u0561\u056f\u0561\u0563\u0578\u0582\u0575\u0576","\u054d\u0587","\u0544\u0578\u056d\u0580\u0561\u0563\u0578\u0582\u0575\u0576","\u054d\u057a\u056b\u057f\u0561\u056f"}));
                break; }
            case 3: {
                _colorname.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0444\u0438\u043e\u043b\u0435\u0442\u043e\u0432\u0430\u044f","\u0433\u043e\u043b\u0443\u0431\u0430\u044f","\u0437\u0435\u043b\u0451\u043d\u0430\u044f","\u0436\u0451\u043b\u0442\u0430\u044f","\u043e\u0440\u0430\u043d\u0436\u0435\u0432\u0430\u044f","\u043a\u0440\u0430\u0441\u043d\u0430\u044f","\u0440\u043e\u0437\u043e\u0432\u0430\u044f","\u043a\u043e\u0440\u0438\u0447\u043d\u0435\u0432\u0430\u044f","\u0447\u0451\u0440\u043d\u0430\u044f","\u0441\u0435\u0440\u044b\u0439","\u0431\u0435\u043b\u0430\u044f"}));
                break; }
            case 4: {
                _colorname.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0623\u0631\u062c\u0648\u0627\u0646\u064a","\u0623\u0632\u0631\u0642","\u0623\u062e\u0636\u0631","\u0623\u0635\u0641\u0631","\u0628\u0631\u062a\u0642\u0627\u0644\u064a","\u0623\u062d\u0645\u0631","\u0648\u0631\u062f\u064a","\u0628\u0646\u064a","\u0623\u0633\u0648\u062f","\u0631\u0645\u0627\u062f\u064a","\u0623\u0628\u064a\u0636"}));
                break; }
            default: {
                _colorname.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Purple","Blue","Green","Yellow","Orange","Red","Pink","Brown","Black","Gray","White"}));
                break; }
        }
;
        return _colorname;
    }

    /**
     * Returns the same id for the whole process and keeps it across runs through the guid file.
     */
    public static String _getdeviceid(BA _ba) throws Exception {
        // cached id, then stored id, otherwise a new one that gets stored
        if ((_sguid).equals("") == false) {
            return _sguid;
        };
        // Only when nothing is cached does it touch the file: it reads an existing id, or creates
        // one and saves it, so later calls return the cached value.
        if (_isguidexist(_ba)) {
            _sguid = _readguid(_ba);
        }
        else {
            _sguid = _createguid(_ba);
            _saveguid(_ba,_sguid);
        };
        return _sguid;
    }

    /**
     * Maps the default locale's language code to one of the starter's language constants. It uses
     * English when nothing matches or the code is empty.
     */
    public static int _getdevicelanguage(BA _ba) throws Exception {
        String _s = "";
        int _lang = 0;
        _s = _getdisplayname(_ba).toLowerCase();
        _lang = mostCurrent._starter._lang_english;
        try {
            // Tests use contains, not equality, and run in order, so the first code found in the
            // string wins.
            if ((_s.contains("fa"))) {
                _lang = mostCurrent._starter._lang_persian;
            }
            else if ((_s.contains("hy"))) {
                _lang = mostCurrent._starter._lang_armenian;
            }
            else if ((_s.contains("ru"))) {
                _lang = mostCurrent._starter._lang_russian;
            }
            else if ((_s.contains("ar"))) {
                _lang = mostCurrent._starter._lang_arabic;
            }
            else {
                _lang = mostCurrent._starter._lang_english;
            };
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("636175891",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
        };
        return _lang;
    }

    /**
     * Returns the default Locale's language code, such as "en", obtained through reflection. It
     * returns an empty string if reflection fails.
     */
    public static String _getdisplayname(BA _ba) throws Exception {
        anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
        String _result = "";
        _result = "";
        try {
            // language code of the default locale
            _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
            _r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
            _result = BA.ObjectToString(_r.RunMethod("getLanguage"));
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("636241417",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
            _result = "";
        };
        return _result;
    }

    public static String _getfilename(BA _ba,String _filepath) throws Exception {
        // Keeps the text after the last slash. "a/b/c.mp3" gives "c.mp3". With no slash,
        // lastIndexOf returns -1 and the whole string is kept, and a trailing slash gives an empty
        // string.
        return _filepath.substring((int) (_filepath.lastIndexOf("/")+1),_filepath.length());
    }

    /**
     * Returns a content folder prefix. "numbers" picks a Persian or English numbers folder,
     * "sounds" picks a per-language sound folder, and any other name gives "content/".
     */
    public static String _getfilepath(BA _ba,int _langid,String _filename) throws Exception {
        String _path = "";
        _path = "";
        switch (BA.switchObjectToInt(_filename,"numbers","sounds")) {
            case 0: {
                // Persian and Arabic share the Persian numbers folder, and every other id uses the
                // English one.
                switch (BA.switchObjectToInt(_langid,mostCurrent._starter._lang_persian,mostCurrent._starter._lang_arabic)) {
                    case 0: 
                    case 1: {
                        _path = "content/persian/numbers/";
                        break; }
                    default: {
                        _path = "content/english/numbers/";
                        break; }
                }
;
                break; }
            case 1: {
                // Stays the result when the language id matches none of the five constants, so an
                // unknown language ends up as "content\".
                _path = "content/";
                switch (BA.switchObjectToInt(_langid,mostCurrent._starter._lang_persian,mostCurrent._starter._lang_english,mostCurrent._starter._lang_armenian,mostCurrent._starter._lang_russian,mostCurrent._starter._lang_arabic)) {
                    case 0: {
                        _path = "content/persian/sound\\";
                        break; }
                    case 1: {
                        _path = "content/english/sound\\";
                        break; }
                    case 2: {
                        _path = "content/armenian/sound\\";
                        break; }
                    case 3: {
                        _path = "content/russian/sound\\";
                        break; }
                    case 4: {
                        _path = "content/arabic/sound\\";
                        break; }
                }
;
                // sound paths use backslashes as separators
                _path = _path.replace("/","\\");
                break; }
            default: {
                _path = "content/";
                break; }
        }
;
        return _path;
    }

    /**
     * Returns the lower-case name used in folder names for the five language constants, and an
     * empty string for any other id.
     */
    public static String _getlanguagename(BA _ba,int _langid) throws Exception {
        switch (BA.switchObjectToInt(_langid,mostCurrent._starter._lang_persian,mostCurrent._starter._lang_english,mostCurrent._starter._lang_armenian,mostCurrent._starter._lang_russian,mostCurrent._starter._lang_arabic)) {
            case 0: {
                return "persian";
            }
            case 1: {
                return "english";
            }
            case 2: {
                return "armenian";
            }
            case 3: {
                return "russian";
            }
            case 4: {
                return "arabic";
            }
        }
;
        return "";
    }

    /**
     * Returns the badge ids in stored order, or an empty list when the file is absent or cannot be
     * read. Unlike _getawards, it does not reverse the list.
     */
    public static anywheresoftware.b4a.objects.collections.List  _getmybadges(BA _ba) throws Exception {
        anywheresoftware.b4a.objects.collections.List _mybadges = null;
        _mybadges = new anywheresoftware.b4a.objects.collections.List();
        _mybadges.Initialize();
        try {
            if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_badgesfile)) {
                _mybadges = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_badgesfile);
            };
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("633947656",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
        };
        return _mybadges;
    }

    public static String _getnegativeresponsefilename(BA _ba) throws Exception {
        String _ret = "";
        _ret = "";
        try {
            // one of the files 0..3 in the "negetive" folder
            _ret = _getfilepath(_ba,mostCurrent._starter._intlanguage,"sounds")+"negetive\\"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4)))+".mp3";
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("635913734",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
            _ret = "";
        };
        return _ret;
    }

    /**
     * Reads the view's bottom padding in pixels by calling getPaddingBottom through a JavaObject.
     * Exceptions are not caught here.
     */
    public static int _getpaddingbottom(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _cv) throws Exception {
        anywheresoftware.b4j.object.JavaObject _jo = null;
        _jo = new anywheresoftware.b4j.object.JavaObject();
        _jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _cv.getObject());
        return (int) (BA.ObjectToNumber(_jo.RunMethod("getPaddingBottom",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
    }

    /**
     * Same as the bottom version, but for the top padding. _settextsize calls both.
     */
    public static int _getpaddingtop(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _cv) throws Exception {
        anywheresoftware.b4j.object.JavaObject _jo = null;
        _jo = new anywheresoftware.b4j.object.JavaObject();
        _jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _cv.getObject());
        return (int) (BA.ObjectToNumber(_jo.RunMethod("getPaddingTop",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
    }

    public static String _getpositiveresponsefilename(BA _ba) throws Exception {
        String _ret = "";
        _ret = "";
        try {
            // one of the files 0..10 in the "positive" folder
            _ret = _getfilepath(_ba,mostCurrent._starter._intlanguage,"sounds")+"positive\\"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (11)))+".mp3";
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("635848198",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
            _ret = "";
        };
        return _ret;
    }

    /**
     * Returns the award ids from 0 to _number_of_awards minus 1 that are not in the awards file. A
     * failure part way through returns whatever has been collected so far.
     */
    public static anywheresoftware.b4a.objects.collections.List  _getremainingawards(BA _ba) throws Exception {
        anywheresoftware.b4a.objects.collections.List _r = null;
        anywheresoftware.b4a.objects.collections.Map _m = null;
        anywheresoftware.b4a.objects.collections.List _awards = null;
        int _i = 0;
        int _j = 0;
        _r = new anywheresoftware.b4a.objects.collections.List();
        _r.Initialize();
        _m = new anywheresoftware.b4a.objects.collections.Map();
        _m.Initialize();
        try {
            // all award ids, minus the ones already won
            {
                final int step = 1;
                // The map is used as a set of candidate ids. The value 0 is never read.
                final int limit = (int) (_number_of_awards-1);
                _i = (int) (0) ;
                for (;_i <= limit ;_i = _i + step ) {
                    _m.Put((Object)(_i),(Object)(0));
                }
            }
            ;
            _awards = new anywheresoftware.b4a.objects.collections.List();
            _awards = _getawards(_ba);
            {
                final int step = 1;
                final int limit = (int) (_awards.getSize()-1);
                _j = (int) (0) ;
                for (;_j <= limit ;_j = _j + step ) {
                    // Ids read back from the file are converted to int so that they match the
                    // Integer keys added above. Ids outside the range, or repeated ids, remove
                    // nothing more.
                    _m.Remove((Object)((int) (BA.ObjectToNumber(_awards.Get(_j)))));
                }
            }
            ;
            {
                final int step = 1;
                final int limit = (int) (_m.getSize()-1);
                _i = (int) (0) ;
                for (;_i <= limit ;_i = _i + step ) {
                    // Example: with 21 awards and [5, 2] won, the result holds the 19 remaining
                    // ids from 0 through 20.
                    _r.Add(_m.GetKeyAt(_i));
                }
            }
            ;
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("635127327",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
        };
        return _r;
    }

    /**
     * Name of the language currently held in the starter's _intlanguage, or an empty string if it
     * is not one of the five constants.
     */
    public static String _getselectedlanguagename(BA _ba) throws Exception {
        return _getlanguagename(_ba,mostCurrent._starter._intlanguage);
    }

    /**
     * Returns the stored star count, creating the file with the starting amount the first time. It
     * returns 0 if the file cannot be read or parsed.
     */
    public static int _getstarcount(BA _ba) throws Exception {
        int _c = 0;
        try {
            _c = 0;
            // a new star file starts with 20 stars
            if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_starfile))) {
                anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_starfile,BA.NumberToString(20));
            };
            // The value is parsed as a double and then truncated, so a stored "12.0" reads as 12.
            _c = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_starfile)));
            return _c;
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("633816587",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
            return (int) (0);
        }
    }

    /**
     * Returns the stored subscriptionToken value, or an empty string with a log line when no
     * subscription file exists. File errors are not caught here.
     */
    public static String _getsubscriptiontoken(BA _ba) throws Exception {
        anywheresoftware.b4a.objects.collections.Map _data = null;
        if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sub_data.dat")) {
            _data = new anywheresoftware.b4a.objects.collections.Map();
            _data = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sub_data.dat");
            return BA.ObjectToString(_data.Get((Object)("subscriptionToken")));
        }
        else {
            anywheresoftware.b4a.keywords.Common.LogImpl("636569098","No subscription data available",0);
            return "";
        }
    }

    /**
     * Initializes the starter's analytics object only once. Repeated calls do nothing after the
     * first.
     */
    public static String _initanalytics(BA _ba) throws Exception {
        if (mostCurrent._starter._analytics.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
            mostCurrent._starter._analytics.Initialize();
        };
        return "";
    }

    /**
     * Loads typeface1 through _inittypeface2 and typefacelocalized from assets, each only if it is
     * not yet initialized.
     */
    public static String _inittypeface(BA _ba) throws Exception {
        if (mostCurrent._main._typeface1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
            _inittypeface2(_ba);
        };
        if (mostCurrent._main._typefacelocalized.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
            // The localized-language id is compared with the Persian constant, which is held as
            // text and parsed to a number for the comparison.
            if (mostCurrent._localized._getlocalizedlang(_ba)==Double.parseDouble(mostCurrent._localized._localized_persian)) {
                mostCurrent._main._typefacelocalized = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("skoodkbd.ttf"));
            }
            else {
                mostCurrent._main._typefacelocalized = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("arlrdbd.ttf"));
            };
        };
        return "";
    }

    /**
     * Sets the main module's typeface1 from the currently selected language. Languages beyond the
     * listed cases fall to the default branch.
     */
    public static String _inittypeface2(BA _ba) throws Exception {
        try {
            // Persian and Arabic use the skoodkbd font, all other languages arlrdbd
            switch (BA.switchObjectToInt(mostCurrent._starter._intlanguage,mostCurrent._starter._lang_persian,mostCurrent._starter._lang_arabic,mostCurrent._starter._lang_english,mostCurrent._starter._lang_armenian)) {
                case 0: 
                case 1: {
                    mostCurrent._main._typeface1 = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("skoodkbd.ttf"));
                    break; }
                case 2: {
                    mostCurrent._main._typeface1 = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("arlrdbd.ttf"));
                    break; }
                case 3: {
                    mostCurrent._main._typeface1 = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("arlrdbd.ttf"));
                    break; }
                default: {
                    mostCurrent._main._typeface1 = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("arlrdbd.ttf"));
                    break; }
            }
;
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("633488924",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
        };
        return "";
    }

    /**
     * Returns false only when the code is an exact key in the blocked map, so "IR" is blocked
     * while "ir" or an empty string is not.
     */
    public static boolean _isadmobavailablecountry(BA _ba,String _countrycode) throws Exception {
        anywheresoftware.b4a.objects.collections.Map _disabledcountries = null;
        // countries in which AdMob is not shown
        _disabledcountries = new anywheresoftware.b4a.objects.collections.Map();
        _disabledcountries.Initialize();
        _disabledcountries.Put((Object)("IR"), (Object)(""));
        _disabledcountries.Put((Object)("AF"), (Object)(""));
        // The map serves only as a set: keys are checked and the empty values are never read.
        return _disabledcountries.ContainsKey((Object)(_countrycode))==anywheresoftware.b4a.keywords.Common.False;
    }

    /**
     * Reports whether the guid file exists, and treats any error as absent.
     */
    public static boolean _isguidexist(BA _ba) throws Exception {
        try {
            if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_guid_filename)) {
                return anywheresoftware.b4a.keywords.Common.True;
            }
            else {
                return anywheresoftware.b4a.keywords.Common.False;
            }
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
            return anywheresoftware.b4a.keywords.Common.False;
        }
    }

    /**
     * Returns false for Persian and Arabic and true for every other id, including unknown ones.
     */
    public static boolean _isltr(BA _ba,int _langid) throws Exception {
        boolean _result = false;
        _result = false;
        switch (BA.switchObjectToInt(_langid,mostCurrent._starter._lang_persian,mostCurrent._starter._lang_arabic)) {
            case 0: 
            case 1: {
                _result = anywheresoftware.b4a.keywords.Common.False;
                break; }
            default: {
                _result = anywheresoftware.b4a.keywords.Common.True;
                break; }
        }
;
        return _result;
    }

    /**
     * Returns true when a line of the register file equals _token exactly. Lines are compared as
     * stored, and _doregister stores the Base64 form of its argument.
     */
    public static boolean _isregistered(BA _ba,String _token) throws Exception {
        boolean _isit = false;
        anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _r = null;
        String _l = "";
        try {
            _isit = anywheresoftware.b4a.keywords.Common.False;
            if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_registerfile)) {
                _r = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
                _r.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_registerfile).getObject()));
                _l = _r.ReadLine();
                // stop at the end of the file or at the first matching line
                while (_l!= null && _isit==anywheresoftware.b4a.keywords.Common.False) {
                    if (_l.equals(_token)) { 
                        _isit = anywheresoftware.b4a.keywords.Common.True;};
                    _l = _r.ReadLine();
                }
                ;
                // The reader is closed only on this path. Errors are recorded, and the method
                // returns whatever _isit held when the error happened.
                _r.Close();
            };
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
        };
        return _isit;
    }

    /**
     * Gets the PowerManager from the application context and returns its isScreenOn result.
     * Reflection errors propagate to the caller.
     */
    public static boolean _isscreenon(BA _ba) throws Exception {
        anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
        _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
        _r.Target = _r.GetContext(_ba.processBA != null ? _ba.processBA : _ba);
        // PowerManager service
        _r.Target = _r.RunMethod2("getSystemService","power","java.lang.String");
        return BA.ObjectToBoolean(_r.RunMethod("isScreenOn"));
    }

    /**
     * Returns true while the current time in milliseconds has not passed the stored expiry time,
     * and false with a log line when no subscription file exists.
     */
    public static boolean _issubscriptionvalid(BA _ba) throws Exception {
        anywheresoftware.b4a.objects.collections.Map _data = null;
        long _expirationtime = 0L;
        if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sub_data.dat")) {
            _data = new anywheresoftware.b4a.objects.collections.Map();
            _data = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sub_data.dat");
            _expirationtime = BA.ObjectToLongNumber(_data.Get((Object)("expiryTime")));
            // The comparison is inclusive, so the subscription still counts as valid at the exact
            // expiry millisecond.
            return DateTime.getNow()<=_expirationtime;
        }
        else {
            anywheresoftware.b4a.keywords.Common.LogImpl("636503571","No subscription data available",0);
            return anywheresoftware.b4a.keywords.Common.False;
        }
    }

    /**
     * Fills the starter's language, sound and music flags from the settings map, loading the map
     * first if needed. Missing keys get defaults: Persian language, and both mute flags false.
     */
    public static String _loadsetting(BA _ba) throws Exception {
        // The localized language is set to Persian every time, before and regardless of the stored
        // language setting.
        mostCurrent._localized._setlocalizedlang(_ba,(int)(Double.parseDouble(mostCurrent._localized._localized_persian)));
        try {
            // Loading happens only once, on the first call that finds the map uninitialized. This
            // needs the wrapper created by _process_globals, because the field starts null.
            if (_mpsettings.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
                if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename)) {
                    _mpsettings = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename);
                }
                else {
                    _mpsettings.Initialize();
                };
            };
            if (_mpsettings.ContainsKey((Object)(_settingkey_language))) {
                // Values read back from the file are text, so the language id is converted to a
                // number. The sound and music flags are converted from "true" or "false".
                mostCurrent._starter._intlanguage = (int) (BA.ObjectToNumber(_mpsettings.Get((Object)(_settingkey_language))));
            }
            else {
                mostCurrent._starter._intlanguage = mostCurrent._starter._lang_persian;
            };
            if (_mpsettings.ContainsKey((Object)(_settingkey_sound))) {
                mostCurrent._starter._mute = BA.ObjectToBoolean(_mpsettings.Get((Object)(_settingkey_sound)));
            }
            else {
                mostCurrent._starter._mute = anywheresoftware.b4a.keywords.Common.False;
            };
            if (_mpsettings.ContainsKey((Object)(_settingkey_music))) {
                mostCurrent._starter._music_mute = BA.ObjectToBoolean(_mpsettings.Get((Object)(_settingkey_music)));
            }
            else {
                mostCurrent._starter._music_mute = anywheresoftware.b4a.keywords.Common.False;
            };
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("634537529",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
        };
        return "";
    }

    /**
     * Assigns every file name, setting key and constant used above and creates the empty settings
     * wrapper. This must run before any other method here relies on them.
     */
    public static String _process_globals() throws Exception {
        _badgesfile = "badges.dat";
        _starfile = "star.sc";
        _registerfile = "reg.dat";
        _mpsettings = new anywheresoftware.b4a.objects.collections.Map();
        _settingsfilename = "setting.dat";
        _sawardfilename = "awards.dat";
        _settingkey_language = "language";
        _settingkey_sound = "sound";
        _settingkey_music = "music";
        _number_of_awards = (int) (21);
        _guid_filename = "guid.dat";
        _sguid = "";
        return "";
    }

    /**
     * Returns the guid file's contents, or an empty string if it cannot be read.
     */
    public static String _readguid(BA _ba) throws Exception {
        try {
            return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_guid_filename);
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
            return "";
        }
    }

    /**
     * Appends the id to the file's own order (oldest first, as _getawards reads it): a file holding
     * [1, 2] becomes [1, 2, 3] after saving 3. With no file yet, only the new id is written.
     */
    public static String _saveaward(BA _ba,int _award) throws Exception {
        anywheresoftware.b4a.objects.collections.List _ret = null;
        try {
            _ret = new anywheresoftware.b4a.objects.collections.List();
            _ret.Initialize();
            if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sawardfilename)) _ret = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sawardfilename);
            // There is no duplicate check, so winning the same id twice stores it twice.
            // _getremainingawards still excludes it once.
            _ret.Add((Object)(_award));
            anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sawardfilename,_ret);
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("634996234",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
        };
        return "";
    }

    /**
     * Appends the id to the stored badges list and rewrites the whole file. It does not check for
     * duplicates.
     */
    public static String _savebadge(BA _ba,int _id) throws Exception {
        anywheresoftware.b4a.objects.collections.List _mybadges = null;
        _mybadges = new anywheresoftware.b4a.objects.collections.List();
        _mybadges.Initialize();
        // Gets an empty list when no file exists, so the first badge creates the file.
        _mybadges = _getmybadges(_ba);
        _mybadges.Add((Object)(_id));
        try {
            anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_badgesfile,_mybadges);
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("633882123",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
        };
        return "";
    }

    /**
     * Overwrites the guid file with the given id. Errors are logged and the method still returns
     * normally.
     */
    public static String _saveguid(BA _ba,String _id) throws Exception {
        try {
            anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_guid_filename,_id);
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("635454980",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
        };
        return "";
    }

    /**
     * Writes the whole settings map to the settings file. If the map was never initialized,
     * nothing is saved.
     */
    public static String _savesettings(BA _ba) throws Exception {
        if (_mpsettings.IsInitialized()) {
            anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename,_mpsettings);};
        return "";
    }

    /**
     * Adds stars to the stored count. A first call creates the file with the starting 20 through
     * _getstarcount, so saving 5 then writes 25.
     */
    public static String _savestar(BA _ba,int _numofstar) throws Exception {
        try {
            int _amnt = 0;
            // There is no upper bound and no sign check. A negative argument lowers the count,
            // even below zero.
            _amnt = (int) (_getstarcount(_ba)+_numofstar);
            anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_starfile,BA.NumberToString(_amnt));
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("633685510",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
        };
        return "";
    }

    /**
     * Stores the token with an expiry time computed from the purchase time, both in milliseconds,
     * replacing any earlier subscription data.
     */
    public static String _savesubscriptiondata(BA _ba,String _token,long _purchasetime,int _subscriptionmonths) throws Exception {
        double _durationinmilliseconds = 0;
        anywheresoftware.b4a.objects.collections.Map _data = null;
        // a month is counted as 30.44 days
        _durationinmilliseconds = _subscriptionmonths*30.44*8.64E07;
        long _expirytime = 0L;
        _expirytime = (long) (_purchasetime+_durationinmilliseconds);
        _data = new anywheresoftware.b4a.objects.collections.Map();
        _data.Initialize();
        _data.Put((Object)("subscriptionToken"),(Object)(_token));
        // The expiry is stored as a long and read back by _issubscriptionvalid through
        // ObjectToLongNumber.
        _data.Put((Object)("expiryTime"),(Object)(_expirytime));
        anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sub_data.dat",_data);
        anywheresoftware.b4a.keywords.Common.LogImpl("636372493","SaveSubscriptionData",0);
        return "";
    }

    /**
     * Updates the starter's language at once and stores the id as decimal text, which _loadsetting
     * converts back on the next start.
     */
    public static String _setlanguagesetting(BA _ba,int _language) throws Exception {
        mostCurrent._starter._intlanguage = _language;
        _setsetting(_ba,_settingkey_language,BA.NumberToString(mostCurrent._starter._intlanguage));
        return "";
    }

    public static String _setlinespacing(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,double _add,double _mult) throws Exception {
        anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
        _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
        _r.Target = (Object)(_lbl.getObject());
        _r.RunMethod3("setLineSpacing",BA.NumberToString(_add),"java.lang.float",BA.NumberToString(_mult),"java.lang.float");
        return "";
    }

    /**
     * Updates the starter's music flag and persists it as "true" or "false" under the music key.
     */
    public static String _setmusicsetting(BA _ba,boolean _musicmute) throws Exception {
        mostCurrent._starter._music_mute = _musicmute;
        _setsetting(_ba,_settingkey_music,BA.ObjectToString(mostCurrent._starter._music_mute));
        return "";
    }

    /**
     * Puts one key and value into the settings map and saves the whole map to the file at once, so
     * every call rewrites the settings file.
     */
    public static String _setsetting(BA _ba,String _key,String _value) throws Exception {
        if (_mpsettings.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
            if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename)) {
                _mpsettings = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename);
            }
            else {
                _mpsettings.Initialize();
            };
        };
        // Keys are stored in lower case. The setting keys from _process_globals are already lower
        // case, so the lookups in _loadsetting find them.
        _mpsettings.Put((Object)(_key.toLowerCase()),(Object)(_value));
        _savesettings(_ba);
        return "";
    }

    /**
     * Stores the given flag in the starter's _mute field and persists it under the sound key.
     */
    public static String _setsoundsetting(BA _ba,boolean _sound) throws Exception {
        mostCurrent._starter._mute = _sound;
        _setsetting(_ba,_settingkey_sound,BA.ObjectToString(mostCurrent._starter._mute));
        return "";
    }

    /**
     * Sets the text and then adjusts the text size until the measured multi-line height plus
     * padding fits the label's height. Errors are logged and the label keeps its last size.
     */
    public static String _settextsize(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lblname,String _text) throws Exception {
        anywheresoftware.b4a.objects.StringUtils _strutils = null;
        int _paddingtop = 0;
        int _paddingbottom = 0;
        int _height = 0;
        int _textheightwithpadding = 0;
        int _totaltextheight = 0;
        float _delta = 0f;
        _strutils = new anywheresoftware.b4a.objects.StringUtils();
        try {
            _paddingtop = _getpaddingtop(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblname.getObject()))));
            _paddingbottom = _getpaddingbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblname.getObject()))));
            _height = _lblname.getHeight();
            // views that are not TextViews lose 15% of their height
            _textheightwithpadding = _paddingtop+_paddingbottom-((_lblname.getObjectOrNull() instanceof android.widget.TextView) ? 0 : (int) (_height*0.15));
            _lblname.setText(BA.ObjectToCharSequence(_text));
            // The search starts from 72, and the first step size is whatever text size the label
            // then reports.
            _lblname.setTextSize((float) (72));
            _delta = _lblname.getTextSize();
            _totaltextheight = (int) (_textheightwithpadding+_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblname.getObject()),BA.ObjectToCharSequence(_text)));
            // binary search for the text size that fits the label height
            while ((_delta>0.5 || _totaltextheight>_lblname.getHeight())) {
                // The loop continues while the step is above 0.5 or the last measured height is
                // still too tall.
                _delta = (float) (_delta/(double)2);
                _totaltextheight = (int) (_textheightwithpadding+_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblname.getObject()),BA.ObjectToCharSequence(_text)));
                if (_totaltextheight>_lblname.getHeight()) {
                    _lblname.setTextSize((float) (_lblname.getTextSize()-_delta));
                }
                else {
                    _lblname.setTextSize((float) (_lblname.getTextSize()+_delta));
                };
            }
            ;
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("636044831",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
        };
        return "";
    }

    /**
     * Encodes the UTF-8 bytes of the text as Base64, so "abc" gives "YWJj". It returns an empty
     * string on failure, and _doregister writes that empty string too.
     */
    public static String _tobase64(BA _ba,String _data) throws Exception {
        anywheresoftware.b4a.agraham.encryption.Base64 _b64 = null;
        try {
            _b64 = new anywheresoftware.b4a.agraham.encryption.Base64();
            return _b64.EncodeStoS(_data,"UTF8");
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
            return "";
        }
    }
}
