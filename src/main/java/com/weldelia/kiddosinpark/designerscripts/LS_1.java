/*
 * Layout script that scales every view at a 0.3 scale rate, then centers btnrecord horizontally by
 * setting its left edge to half of oldWidth minus half its own width.
 */
package com.weldelia.kiddosinpark.designerscripts;

public class LS_1 {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues lv,
            java.util.Map vw,
            java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int oldWidth, int oldHeight, float oldScale) throws Exception{
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
(views.get("btnrecord").vw).setLeft((int)((oldWidth * 0.5) - ((views.get("btnrecord").vw.getWidth())/2)));
    }
}
