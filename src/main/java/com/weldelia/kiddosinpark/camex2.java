/*
 * Wraps a camera object behind a task index: _opencamera closes any earlier session through _stop,
 * opens the requested camera and, on success, raises the shared _taskindex and completes with it.
 * Later calls that take a task (_preparesurface, _startpreview, _focusandtakepicture,
 * _startvideorecording) compare it with _taskindex, so an index from before a reopen no longer
 * drives the camera. Each resumable body runs to its end inside _wrap before the wrapper is handed
 * back. Mode choices are kept per kind in _modes and fall back to the camera's first listed mode,
 * and two helpers turn picture bytes into a file or a bitmap.
 */
package com.weldelia.kiddosinpark;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Camera helper of photoboothgame. Every open gets a new task index (> 0); calls with an older
 * index do nothing. _opencamera, _preparesurface, _preparesurfaceforvideo and _focusandtakepicture
 * are resumable: wait for them with Wait For (...) Complete (result).
 */
public class camex2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first innerInitialize fills it from this class's methods
     * through loadHtSubs, and later instances reuse the same map instead of scanning again.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is created only while ba is null, so a second call keeps it, but class_globals runs
     * every time, either by reflection in shell mode or through raiseEvent2, so all fields are
     * reset.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinpark.camex2");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", camex2.class).invoke(this, new Object[] {null});
		} else {
            ba.raiseEvent2(null, true, "class_globals", false);
		}
    }
    /**
     * Records the sender and always answers SubNotFound; no sub is dispatched by name here.
     */
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
        }
		public Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpreview = null;
public anywheresoftware.b4a.objects.CameraStandIn _camera = null;
public anywheresoftware.b4a.objects.CameraStandIn.CameraSize _previewsize = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _cropregion = null;
public HashMap<String, String> _modes = null;
/**
 * Reset to 0 by class_globals and raised by one only on a successful open, so 0 never names a live
 * task and doubles as the failure result of _opencamera.
 */
public int _taskindex = 0;
public boolean _recordingvideo = false;
/**
 * Set by _preparesurfaceforvideo and read by _startvideorecording to build the output file.
 */
public String _videodir = "";
public String _videofile = "";
/**
 * A fresh _modes map means earlier mode choices are forgotten on every re-initialize.
 */
public String  _class_globals() throws Exception{
_pnlpreview = new anywheresoftware.b4a.objects.PanelWrapper();
_camera = new anywheresoftware.b4a.objects.CameraStandIn();
_previewsize = new anywheresoftware.b4a.objects.CameraStandIn.CameraSize();
_cropregion = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_modes = new HashMap<>();
_taskindex = 0;
_recordingvideo = false;
_videodir = "";
_videofile = "";
return "";
}
/**
 * _panel is where the preview would show; the stand-in camera previews nothing.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
// innerInitialize resets every field through class_globals, so the panel must be stored after it;
// in the other order the caller's panel would be replaced by an empty wrapper.
innerInitialize(_ba);
_pnlpreview = _panel;
return "";
}
// Wraps a resumable sub for Wait For.
private Common.ResumableSubWrapper  _wrap(BA.ResumableSub _rs) throws Exception{
// Resuming with a null result runs the whole body now, and the body calls ReturnFromResumableSub
// before the wrapper is built.
_rs.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), _rs);
}
/**
 * Completes with the new task index, or 0 when the camera cannot be opened.
 */
public Common.ResumableSubWrapper  _opencamera(final boolean _front) throws Exception{
return _wrap(new BA.ResumableSub() {
public void resume(BA ba, Object[] result) throws Exception{
// _stop runs first, so the old session is closed and the recording flag cleared even when the new
// open fails; in that case _taskindex keeps its old value and the result is 0.
_stop();
int _index = 0;
if (_camera.open(_front)) {
// Example: the first successful open after initialize yields 1, the next yields 2, after which
// calls still carrying 1 are ignored.
_taskindex = _taskindex+1;
_index = _taskindex;
 };
Common.ReturnFromResumableSub(this,(Object)(_index));
}});
}
/**
 * Completes with True when the camera of _task is open and ready for pictures.
 */
public Common.ResumableSubWrapper  _preparesurface(final int _task) throws Exception{
return _wrap(new BA.ResumableSub() {
public void resume(BA ba, Object[] result) throws Exception{
// Both the task match and _camera.opened must hold, so an index that is still current after a
// failed reopen still reports False when opened is false.
Common.ReturnFromResumableSub(this,(Object)(_task==_taskindex && _camera.opened));
}});
}
/**
 * Like _preparesurface; a recording will go to _dir/_filename.
 */
public Common.ResumableSubWrapper  _preparesurfaceforvideo(final int _task,final String _dir,final String _filename) throws Exception{
return _wrap(new BA.ResumableSub() {
public void resume(BA ba, Object[] result) throws Exception{
// Directory and file name are stored before the task check, whatever the result.
_videodir = _dir;
_videofile = _filename;
Common.ReturnFromResumableSub(this,(Object)(_task==_taskindex && _camera.opened));
}});
}
/**
 * Completes with the JPEG bytes of a picture of the preview size.
 */
public Common.ResumableSubWrapper  _focusandtakepicture(final int _task) throws Exception{
return _wrap(new BA.ResumableSub() {
public void resume(BA ba, Object[] result) throws Exception{
// A stale task completes with Null instead of bytes, so callers must test the result; the return
// keeps the body from completing a second time.
if (_task!=_taskindex) {
Common.ReturnFromResumableSub(this,Common.Null);
return;};
// Picture width and height come from _previewsize.
Common.ReturnFromResumableSub(this,(Object)(_camera.takePicture(_previewsize.Width,_previewsize.Height)));
}});
}
/**
 * Does nothing unless _task is the current index.
 */
public String  _startpreview(int _task,boolean _videomode) throws Exception{
if (_task==_taskindex) {
_camera.startPreview();};
return "";
}
/**
 * Takes no task, so it closes whatever is open for any caller; _opencamera relies on this.
 */
public String  _stop() throws Exception{
_recordingvideo = false;
_camera.close();
return "";
}
public String  _startvideorecording(int _task) throws Exception{
if (_task!=_taskindex) {
return "";};
// Dir and file are whatever the last _preparesurfaceforvideo stored, or the empty strings set by
// class_globals if it never ran.
_camera.record(new java.io.File(_videodir,_videofile));
_recordingvideo = true;
return "";
}
public String  _stopvideorecording(int _task) throws Exception{
_recordingvideo = false;
return "";
}
public String  _datatofile(byte[] _data,String _dir,String _filename) throws Exception{
// Append is False, so an existing file of that name is overwritten.
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = Common.File.OpenOutput(_dir,_filename,Common.False);
_out.getObject().write(_data);
_out.Close();
return "";
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _datatobitmap(byte[] _data) throws Exception{
// Decodes the whole array; a null _data fails at _data.length.
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), android.graphics.BitmapFactory.decodeByteArray(_data,0,_data.length));
}
/**
 * The stand-in sensor is as large as the preview.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper  _getactivearraysize() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Example: a 1280 x 720 preview gives the rectangle (0, 0, 1280, 720).
_r.Initialize(0,0,_previewsize.Width,_previewsize.Height);
return _r;
}
public float  _getmaxdigitalzoom() throws Exception{
return _camera.maxDigitalZoom();
}
public String  _setpreviewcropregion(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r) throws Exception{
// The rectangle is stored as passed.
_cropregion = _r;
return "";
}
// Modes by kind: autoexposure, effect, focus, scene. The first supported one is the default.
public anywheresoftware.b4a.objects.collections.List  _getsupportedmodes(String _kind) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// Each mode is copied into a new list, so the caller may change the returned list without touching
// the camera's.
for (String _m : _camera.modes(_kind)) {
_l.Add((Object)(_m));}
return _l;
}
public String  _getmode(String _kind) throws Exception{
// Example: after _setmode("focus", "auto"), _getmode("focus") gives "auto"; a kind never set gives
// the first entry of _camera.modes for that kind.
return _modes.containsKey(_kind) ? _modes.get(_kind) : _camera.modes(_kind).get(0);
}
public String  _setmode(String _kind,String _mode) throws Exception{
// Replaces any earlier choice for the kind; the mode is not checked against _getsupportedmodes.
_modes.put(_kind,_mode);
return "";
}
/**
 * These wrappers fix the kind strings, which must match those passed to _getmode and _setmode.
 */
public anywheresoftware.b4a.objects.collections.List  _getsupportedautoexposuremodes() throws Exception{
return _getsupportedmodes("autoexposure");
}
public anywheresoftware.b4a.objects.collections.List  _getsupportedeffectmodes() throws Exception{
return _getsupportedmodes("effect");
}
public anywheresoftware.b4a.objects.collections.List  _getsupportedfocusmodes() throws Exception{
return _getsupportedmodes("focus");
}
public anywheresoftware.b4a.objects.collections.List  _getsupportedscenemodes() throws Exception{
return _getsupportedmodes("scene");
}
public String  _getautoexposuremode() throws Exception{
return _getmode("autoexposure");
}
public String  _geteffectmode() throws Exception{
return _getmode("effect");
}
public String  _getfocusmode() throws Exception{
return _getmode("focus");
}
public String  _getscenemode() throws Exception{
return _getmode("scene");
}
public String  _setautoexposuremode(String _mode) throws Exception{
return _setmode("autoexposure",_mode);
}
public String  _seteffectmode(String _mode) throws Exception{
return _setmode("effect",_mode);
}
public String  _setfocusmode(String _mode) throws Exception{
return _setmode("focus",_mode);
}
public String  _setscenemode(String _mode) throws Exception{
return _setmode("scene",_mode);
}
}
