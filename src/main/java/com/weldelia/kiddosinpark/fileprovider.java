/*
 * Lets other apps read files from an app folder named "shared". _initialize creates the folder.
 * _getfileuri builds a content Uri with the authority "<package>.provider" and the file name as
 * its single path segment. The nested Provider maps such a Uri back to getFilesDir()/shared. The
 * two sides agree only because they use the same folder and authority, and the authority must
 * match the provider registered for the app. A file has to be written into _sharedfolder before
 * its Uri is handed out.
 */
package com.weldelia.kiddosinpark;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Class module that keeps a folder for files the app shares with other apps (the photo booth's
 * pictures) and gives the Uri of a file in it.
 */
public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table loaded once and shared by all instances.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinpark.fileprovider");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		// Resets _sharedfolder through class_globals, so _initialize sets it only after this call.
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", fileprovider.class).invoke(this, new Object[] {null});
		} else {
            ba.raiseEvent2(null, true, "class_globals", false);
		}
    }
    /**
     * Answers SubNotFound for every name; this class handles no sub by name.
     */
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
        }
public Common __c = null;
public String _sharedfolder = "";
/**
 * References to the app's other modules; none of them is used in this class.
 */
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
_sharedfolder = "";
return "";
}
/**
 * The content Uri of a file in the shared folder, served by Provider to the app it is shared with.
 */
public Object  _getfileuri(String _filename) throws Exception{
return (Object)(new android.net.Uri.Builder().scheme("content").authority(BA.applicationContext.getPackageName()+".provider").appendPath(_filename).build());
}
/**
 * Serves the files of the shared folder, read only, to apps that were given a Uri of one.
 */
public static class Provider extends android.content.ContentProvider {
    /**
     * Uses only the name part of the decoded last segment, so "a/b.png" resolves to shared/b.png.
     * The file need not exist here; a missing file only shows up in openFile or as length 0.
     */
    private java.io.File file(android.net.Uri uri) {
        return new java.io.File(new java.io.File(getContext().getFilesDir(), "shared"), new java.io.File(uri.getLastPathSegment()).getName());
    }
    /**
     * Nothing to set up, and returning true reports the provider as loaded.
     */
    @Override public boolean onCreate() { return true; }
    @Override public String getType(android.net.Uri uri) {
        // The type comes from the extension; for example, "x.jpg" gives image/jpeg. An unknown or
        // missing extension gives null.
        return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.getLastPathSegment()));
    }
    @Override public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
        // The requested mode is ignored and every open is read only. A missing file throws
        // FileNotFoundException.
        return android.os.ParcelFileDescriptor.open(file(uri), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
    }
    @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
        // Answers one row with the display name and size, whatever projection, selection or sort
        // is asked for. A missing file reports size 0.
        android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE});
        c.addRow(new Object[] {file(uri).getName(), file(uri).length()});
        return c;
    }
    /**
     * Insert, delete and update are refused, so nothing can be written through the provider.
     */
    @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { throw new UnsupportedOperationException(); }
    @Override public int delete(android.net.Uri uri, String selection, String[] args) { throw new UnsupportedOperationException(); }
    @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { throw new UnsupportedOperationException(); }
}
/**
 * The shared folder is "shared" under the internal folder; it is made here when missing.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// Kept as a path string that callers write into before asking for a Uri.
_sharedfolder = Common.File.Combine(Common.File.getDirInternal(),"shared");
// mkdirs also creates missing parents and leaves an existing folder as it is.
new java.io.File(_sharedfolder).mkdirs();
return "";
}
}
