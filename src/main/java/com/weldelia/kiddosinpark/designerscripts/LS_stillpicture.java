/*
 * Layout script that sets the layout scale rate to 0.3 and scales every view in the views map; no
 * view is positioned individually.
 */
package com.weldelia.kiddosinpark.designerscripts;

public class LS_stillpicture {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues lv,
            java.util.Map vw,
            java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int oldWidth, int oldHeight, float oldScale) throws Exception{
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    }
}
